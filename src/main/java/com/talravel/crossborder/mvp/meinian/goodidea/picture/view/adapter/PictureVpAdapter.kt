/*
 * A ViewPager adapter that shows one picture per page and lays tappable tag views over it, placed
 * from each label's fractional bounding box. instantiateItem inflates and sizes a page, then
 * places the tags through initBoxViews once the image has been laid out. Selection lives in the
 * isSelected flags of each page's label list, which the tag click handlers, initBoxViews and
 * notifyDesignList all read and write. The three callbacks are lateinit, so their setters must run
 * before any page is instantiated.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.ZyPictureDetailPageBean
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.widget.TagLocation
import kotlinx.android.synthetic.main.item_picture_detail_vp.view.*
import kotlinx.android.synthetic.main.item_top_picture_tag_left.view.*

class PictureVpAdapter(data: MutableList<ZyPictureDetailPageBean>, vpList: ViewPager) : PagerAdapter() {
    var mData: MutableList<ZyPictureDetailPageBean> = data
    var mVpList: ViewPager = vpList
    // Calling any of these lambdas before its setter has run throws
    // UninitializedPropertyAccessException.
    private lateinit var mOnTagClickListener: (PictureDetailBean.BoxLabelRet?) -> Unit
    private lateinit var mOnTagSelected: (PictureDetailBean.BoxLabelRet?) -> Unit
    private lateinit var mOnItemClickListener: (MutableList<ZyPictureDetailPageBean>, Int) -> Unit

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return mData.size
    }

    // Indexes by the pager's current item, so the list must not be empty; a missing url yields an
    // empty string.
    fun getCurrentUrl() = mData[mVpList.currentItem].url ?: ""

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_picture_detail_vp, container, false)
        container.addView(view)

        val picture = mData[position]
        val boxArrays = picture.labels
        GlideUtil.loadImage(picture.url ?: "", view.mIvPicture)
        val layoutParams = view.mIvPicture.layoutParams
        // Pictures without a stored height fall back to the screen width.
        layoutParams.height = picture.height ?: AppUtils.getScreenWidth()
        view.mIvPicture.layoutParams = layoutParams

        // Deferred until after layout so width and height hold measured pixel sizes rather than
        // zero.
        view.mIvPicture.post {
            val imageHeight = view.mIvPicture.height
            val imageWidth = view.mIvPicture.width
            //有标签时按图片实际尺寸绘制标签
            if (!boxArrays.isNullOrEmpty()) {
                //没有选中的标签时默认选中第一个
                initBoxViews(boxArrays, imageWidth, imageHeight, view, context, position)
            } else {
                // Only the first page reports a null selection when it has no labels.
                if (position == 0) {
                    mOnTagSelected(null)
                }
            }
        }

        view.setOnClickListener {
            mOnItemClickListener(mData,position)
        }

        return view
    }

    private fun initBoxViews(list: List<PictureDetailBean.BoxLabelRet?>, width: Int, height: Int, view: View, context: Context, position: Int) {
        // A null entry also passes this filter and yields null, so it too leads to the first entry
        // being marked selected by default.
        val selectedBox = list.filter { it?.isSelected ?: true }.getOrNull(0)
        if (selectedBox == null) {
            list.getOrNull(0)?.isSelected = true
        }

        list.forEachIndexed { index, boxLabelRet ->
            val xMin = (boxLabelRet?.xmin?.toDouble() ?: 0.0)
            val xMax = (boxLabelRet?.xmax?.toDouble() ?: 0.0)
            val yMin = (boxLabelRet?.ymin?.toDouble() ?: 0.0)
            val yMax = (boxLabelRet?.ymax?.toDouble() ?: 0.0)

            // Box coordinates are fractions of the image. For example, xmin 0.6 and xmax 0.8 give
            // xCenter 0.7, which is 700 px on a 1000 px wide image, and the left-hand layout is
            // chosen because 0.7 is at least 0.5.
            val xCenter = xMin + (xMax - xMin) / 2
            val xCenterReal = xCenter * width
            val yCenterReal = (yMin + (yMax - yMin) / 2) * height
            val tagView = if (xCenter >= 0.5) {
                LayoutInflater.from(context).inflate(R.layout.item_top_picture_tag_left, view.mFlContent, false)
            } else {
                LayoutInflater.from(context).inflate(R.layout.item_top_picture_tag_right, view.mFlContent, false)
            }
            tagView.tag = TagLocation(xCenterReal.toFloat(), yCenterReal.toFloat(), xCenter >= 0.5)
            val infoList = boxLabelRet?.finalLabelArray
            var info = ""
            // The text is the first type-1 entry's tag. If finalLabelArray is null, the category
            // is used instead, and a list with no type-1 entry leaves the text empty.
            if (infoList != null) {
                infoList.forEach {
                    if (it != null && it.type == 1 && info == "") {
                        info = it.tag ?: ""
                    }
                }
            } else {
                info = boxLabelRet?.category ?: ""
            }
            tagView.mTvName.text = info
            view.mFlContent.addView(tagView)

            //判断后缀箭头是否显示
            if (AppUtils.sortLabel(formatLabelList(boxLabelRet)).size == 0) {
                // The arrow is shown only when grouping finds at least one label. The grouping may
                // also fill finalLabelArray on this entry as a side effect.
                tagView.mIconNext.text = ""
            } else {
                tagView.mIconNext.text = AppUtils.resource.getText(R.string.icon_next)
            }

            if (boxLabelRet?.isSelected ?: false) {
                tagView.mGroupSelected.visibility = View.VISIBLE
                tagView.mViewCircle.visibility = View.GONE
                // Pages built off screen stay silent so that they do not replace the visible
                // page's selection.
                if (position == mVpList.currentItem) {
                    mOnTagSelected(boxLabelRet)
                }
            } else {
                tagView.mGroupSelected.visibility = View.GONE
                tagView.mViewCircle.visibility = View.VISIBLE
            }

            tagView.mLlContent.setOnClickListener {
                //当前标签有标签信息时，回调选中的标签
                list.forEach {
                    if (it != null && it.isSelected) {
                        if (AppUtils.sortLabel(formatLabelList(boxLabelRet)).size > 0) {
                            mOnTagClickListener(it)
                        }
                    }
                }
            }

            tagView.setOnClickListener {
                // Makes this tag the only selected entry, reports it, and then resets every other
                // child of mFlContent to the unselected look.
                list.forEachIndexed { i, it ->
                    it?.isSelected = index == i
                }
                mOnTagSelected(boxLabelRet)
                tagView.mGroupSelected.visibility = View.VISIBLE
                tagView.mViewCircle.visibility = View.GONE

                for (i in 0 until view.mFlContent.childCount) {
                    val child = view.mFlContent.getChildAt(i)
                    if (child != tagView) {
                        child.mGroupSelected.visibility = View.GONE
                        child.mViewCircle.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun setOnTagSelected(function: (PictureDetailBean.BoxLabelRet?) -> Unit) {
        this.mOnTagSelected = function
    }

    fun setOnTagClickListener(function: (PictureDetailBean.BoxLabelRet?) -> Unit) {
        this.mOnTagClickListener = function
    }

    fun setOnItemClickListener(function: (MutableList<ZyPictureDetailPageBean>, Int) -> Unit){
        this.mOnItemClickListener = function
    }

    /**
     * 格式化图片标签分组列表
     * @param boxLabelRet PictureDetailBean.BoxLabelRet?
     * @return HashMap<Int, ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>>
     */
    private fun formatLabelList(boxLabelRet: PictureDetailBean.BoxLabelRet?): HashMap<Int, ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>> {
        // Groups labels by type. When finalLabelArray is empty but labelArray has raw entries, the
        // final list is first built from them and stored back, so later calls reuse it.
        var labelMap = HashMap<Int, ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>>()
        if (boxLabelRet?.finalLabelArray.isNullOrEmpty() && !boxLabelRet?.labelArray.isNullOrEmpty()) {
            val finalList = arrayListOf<PictureDetailBean.BoxLabelRet.FinalLabelArray>()
            // The category always leads the built list as a type-1 entry.
            finalList.add(
                PictureDetailBean.BoxLabelRet.FinalLabelArray(
                    tag = boxLabelRet?.category,
                    type = 1
                )
            )

            boxLabelRet?.labelArray?.forEach {
                val tagColor = if (it != null && it.contains("颜色")) {
                    ("#" + it.split(":").getOrNull(1)?.split("#")?.getOrNull(1)) ?: "FFFFFF"
                } else null
                // Each raw entry is read as key:tag#colour. For example, "a:b#123456" gives tag
                // "b" and a type looked up from "a", and the colour part is kept only for entries
                // that contain the colour keyword.
                val tag = it?.split(":")?.getOrNull(1)?.split("#")?.getOrNull(0)
                val type = AppUtils.getDesignElementKeyByName(it?.split(":")?.getOrNull(0) ?: "")
                finalList.add(
                    PictureDetailBean.BoxLabelRet.FinalLabelArray(
                        tagColor,
                        tag = tag,
                        type = type
                    )
                )
            }
            boxLabelRet?.finalLabelArray = finalList
        }
        //开始使用类型分组
        boxLabelRet?.finalLabelArray?.forEach { it ->
            val listLabelMap = labelMap[it?.type ?: 0] ?: null
            if (listLabelMap == null) {
                labelMap[it?.type ?: 0] = arrayListOf(it)
            } else {
                listLabelMap.add(it)
                labelMap[it?.type ?: 0] = listLabelMap
            }
        }
        return labelMap
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, which redraws
        // all tags from the current flags.
        return PagerAdapter.POSITION_NONE
    }

    // Reports the selected label of the given page, or null when it has no labels or none is
    // selected.
    fun notifyDesignList(position: Int) {
        val boxArrays = mData[position].labels
        val item = boxArrays?.filter { it != null && it.isSelected }?.getOrNull(0)
        mOnTagSelected(item)
    }
}
