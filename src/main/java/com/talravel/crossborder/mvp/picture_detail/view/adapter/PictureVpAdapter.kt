/*
 * Feeds a ViewPager with one page per PictureDetailPageBean: each page loads and sizes the
 * picture, then after layout overlays one tag view per label box, anchored at the box centre
 * scaled to the image's measured size. Selection state lives in the isSelected flags on the shared
 * Image.Boxe objects, so tag taps rewrite those flags and report the choice through
 * mOnTagSelected. All three callback setters must be called before the listeners can fire, since
 * they back lateinit properties. formatLabelList builds and caches each label's grouped details,
 * which decide the next icon and whether a content tap is forwarded.
 */
package com.talravel.crossborder.mvp.picture_detail.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.picture_detail.model.DesignElementLabel
import com.talravel.crossborder.mvp.picture_detail.model.Image
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailPageBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.widget.TagLocation
import kotlinx.android.synthetic.main.item_picture_detail_vp.view.*
import kotlinx.android.synthetic.main.item_top_picture_tag_left.view.*

class PictureVpAdapter(
    var mData: List<PictureDetailPageBean>,
    var mVpList: ViewPager
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Each page object is the inflated root view returned by instantiateItem.
        return view == obj
    }

    override fun getCount(): Int = mData.size


    val currentUrl: String get() {
        // Reads the bean at the pager's current item and yields an empty string when its url is
        // null; with empty mData the index lookup throws.
        return mData.get(mVpList.currentItem).url?:""
    }

    /**
     * 初始化 Item UI View
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_picture_detail_vp, container, false)
        // The adapter adds the page to the container itself, and destroyItem removes it again.
        container.addView(inflate)
        val data = mData[position]
        val labelList = data.labels
        GlideUtil.loadImage(data.url ?: "", inflate.mIvPicture)

        val layoutParams = inflate.mIvPicture.layoutParams
        // A null height falls back to AppUtils.screenWidth.
        layoutParams.height = data.height ?: AppUtils.screenWidth
        inflate.mIvPicture.layoutParams = layoutParams

        // Measured width and height exist only after layout, so tag placement is posted; box
        // coordinates are multiplied by these sizes.
        inflate.mIvPicture.post {
            val height = inflate.mIvPicture.height
            val width = inflate.mIvPicture.width
            if (!labelList.isNullOrEmpty()){
                initBoxViews(labelList,width,height,inflate,context,position)
            }else{
                // With no labels, only the first page reports a null selection.
                if (position == 0){
                    mOnTagSelected(null)
                }
            }
        }

        //图片点击事件
        inflate.setOnClickListener { mOnItemClickListener(mData, position) }

        return inflate
    }


    /**
     *  创建图片标签 View
     */
    private fun initBoxViews(
        labelList: List<Image.Boxe>,
        width: Int,
        height: Int,
        inflate: View,
        context: Context,
        position: Int
    ){
        //确定最初指定的默认标签
        val selectTagList = labelList.filter { it.isSelected }
        // When no label is pre-selected, the first one is marked selected, so a non-empty list
        // always has at least one selection.
        if (selectTagList.getOrNull(0) == null) {
            labelList.getOrNull(0)?.isSelected = true
        }
        labelList.forEachIndexed { index, it ->
            val minX = it.xmin?.toDouble() ?: 0.00
            val maxX = it.xmax?.toDouble() ?: 0.00
            val minY = it.ymin?.toDouble() ?: 0.00
            val maxY = it.ymax?.toDouble() ?: 0.00

            //中心点坐标
            val centreX = minX + (maxX - minX) / 2
            // Box values act as fractions of the image: xmin 0.2 and xmax 0.6 give centreX 0.4,
            // and on a 1000 px wide image originPointX becomes 400.
            val centreY = minY + (maxY - minY) / 2

            //坐标转换
            val originPointX = width * centreX
            val originPointY = height * centreY
            // The 0.5 boundary picks the left or right tag layout, and the same test is stored as
            // the side flag in TagLocation.
            val view =
                if (centreX >= 0.5) LayoutInflater.from(context).inflate(R.layout.item_top_picture_tag_left,
                    inflate.mFlContent, false)
                else LayoutInflater.from(context)
                    .inflate(R.layout.item_top_picture_tag_right, inflate.mFlContent, false)

            // The pixel anchor and side travel with the view as its tag object.
            view.tag = TagLocation(originPointX.toFloat(), originPointY.toFloat(), centreX>=0.5)
            view.mTvName.text = it.category
            inflate.mFlContent.addView(view)

            // 查看此条标签下面相关的标签信息
            if (formatLabelList(it).isEmpty()) {
                // A label with no detail groups shows no next icon.
                view.mIconNext.text = ""
            } else {
                view.mIconNext.text = AppUtils.getResource().getText(R.string.icon_next)
            }
            if (it?.isSelected == true) {
                view.mGroupSelected.visibility = View.VISIBLE
                view.mViewCircle.visibility = View.GONE
                // Only the page currently shown reports its selected tag, so pages built ahead of
                // time do not report theirs.
                if (position == mVpList.currentItem){
                    mOnTagSelected(it)
                }
            } else {
                view.mGroupSelected.visibility = View.GONE
                view.mViewCircle.visibility = View.VISIBLE
            }

            //显示指定标签的其他细节
            view.mLlContent.setOnClickListener { _ ->
                labelList.forEach { label ->
                    if (label?.isSelected == true) {
                        //设计元素集合
                        if (formatLabelList(it).isNotEmpty()) {
                            // This forwards the page's selected label, but the gate checks the
                            // tapped tag's own details rather than the selected label's.
                            mOnTagClickListener(label)
                        }
                    }
                }
            }
            //切换标签事件
            view.setOnClickListener { _ ->
                labelList.forEachIndexed { indexSub, tag ->
                    tag?.isSelected = index == indexSub
                }
                // Flags on the shared Boxe objects change first, so a later notifyDesignList finds
                // this label.
                mOnTagSelected(it)
                view.mGroupSelected.visibility = View.VISIBLE
                view.mViewCircle.visibility = View.GONE

                // Every other child of mFlContent gets the unselected look; this assumes each
                // child carries the mGroupSelected and mViewCircle ids.
                val count = inflate.mFlContent.childCount
                for (indexItem in 0 until count) {
                    val childAt = inflate.mFlContent.getChildAt(indexItem)
                    if (childAt != view) {
                        childAt.mGroupSelected.visibility = View.GONE
                        childAt.mViewCircle.visibility = View.VISIBLE
                    }
                }
            }

        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * 标签选择事件
     */
    private lateinit var mOnTagSelected: (Image.Boxe?) -> Unit
    // Until this is called, any invocation of mOnTagSelected throws
    // UninitializedPropertyAccessException.
    fun setOnTagSelected(function: (Image.Boxe?) -> Unit) {
        mOnTagSelected = function
    }

    /**
     * 标签下其他细节点击事件
     */
    private lateinit var mOnTagClickListener: (Image.Boxe) -> Unit
    fun setOnTagClickListener(function: (Image.Boxe) -> Unit) {
        mOnTagClickListener = function
    }

    /**
     * 图片点击事件
     */
    private lateinit var mOnItemClickListener: (List<PictureDetailPageBean>, Int) -> Unit
    fun setOnItemClickListener(function: (List<PictureDetailPageBean>, Int) -> Unit) {
        mOnItemClickListener = function
    }

    /**
     *  封装标签的各项数据集合
     */
    private fun formatLabelList(label: Image.Boxe): Map<String, List<DesignElementLabel>> {
        // A cached non-empty map is returned as is; an empty one is rebuilt on every call.
        if (!label.labelMap.isNullOrEmpty()) {
            return label.labelMap ?: emptyMap()
        }
        val labelMap = mutableMapOf<String, List<DesignElementLabel>>()
        if (!(label.category.isNullOrBlank() && label.categories.isNullOrEmpty())) {
            // The category group holds category, or the first entry of categories when category is
            // blank, and is skipped only when both are empty.
            labelMap["品类"] =
                mutableListOf<DesignElementLabel>().apply {
                    add(
                        DesignElementLabel(
                            type = "品类",
                            tag = if (label.category.isNullOrBlank())
                                label.categories?.getOrNull(0) else label.category))
                }
        }
        val colorList = mutableListOf<DesignElementLabel>()
        label.colors?.forEach {
            colorList.add(
                DesignElementLabel(
                    type = "颜色",
                    tag = it?.colorName ?: "",
                    color = it?.hexCode ?: ""
                )
            )
        }
        if (colorList.isNotEmpty()) {
            labelMap["颜色"] = colorList
        }
        val styleList = mutableListOf<DesignElementLabel>()
        // A single non-blank style wins; otherwise at most the first three entries of styles are
        // used.
        if (!label.style.isNullOrBlank()) {
            styleList.add(DesignElementLabel(type = "风格", tag = label.style))
        } else {
            label.styles?.take(3)?.forEach {
                styleList.add(DesignElementLabel(type = "风格", tag = it))
            }
        }
        if (styleList.isNotEmpty()) {
            labelMap["风格"] = styleList
        }
        label.designs?.forEach {
            // Designs are grouped by labelName; a null name looks up nothing but stores under an
            // empty key, so each such entry replaces the last.
            val elementList = labelMap[it?.labelName]?.toMutableList() ?: mutableListOf()
            elementList.add(DesignElementLabel(type = it?.labelName ?: "", tag = it?.value ?: ""))
            labelMap[it?.labelName?:""] = elementList
        }
        // Caching on the label lets the repeated calls from the tag click handlers skip
        // rebuilding.
        label.labelMap = labelMap
        return labelMap
    }

    /**
     * 设置最初标签初始化信息
     */
    fun notifyDesignList(position: Int){
        val labelList = mData[position].labels
        // Reports the first selected label, or null when the page has no labels or none is
        // selected.
        val selectTagList = labelList?.firstOrNull { it?.isSelected == true }
        mOnTagSelected(selectTagList)
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page, which reruns tag placement
        // and the selection callbacks.
        return POSITION_NONE
    }

}
