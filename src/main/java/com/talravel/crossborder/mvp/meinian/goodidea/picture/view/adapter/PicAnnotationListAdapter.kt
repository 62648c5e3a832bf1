/*
 * Shows one zoomable image per URL in a ViewPager and draws annotation boxes over each image,
 * placing them from fractional coordinates stored per URL in mDataHash. Each page's PhotoView
 * reports every change to its displayed rectangle; the adapter stores that rectangle and redraws
 * the boxes in screen pixels. setEditModel, refreshView(url) and setSelectId redraw one page from
 * the stored rectangle, or from the view's displayRect if none is stored. Box views are cached per
 * URL and reused by annotation id. Dragging or resizing a box converts its pixels back to
 * fractions and reports them through the size callback. Selection and delete go out through
 * mSelectFunction and the delete callback.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter

import android.app.Activity
import android.graphics.RectF
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.PicAnnotationBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.SelectBoxBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.widget.SelectBoxView
import com.talravel.crossborder.widget.SelectBoxViewLayout

class PicAnnotationListAdapter(
    data: ArrayList<String>,
    hashMap: HashMap<String, PicAnnotationBean>,
    activity: Activity,
    selectId: String,
    deleteClick: (PicAnnotationBean.BaseBlogAnnotationDTO) -> Unit,
    changeSizeFunction: (PicAnnotationBean.BaseBlogAnnotationDTO) -> Unit
) : PagerAdapter() {
    var mData = data
    var mDataHash = hashMap
    var mActivity = activity
    /**
     * Only value 3 shows the shadow and the delete and resize icons, and uses each annotation's
     * stored num. Any value other than 1 wires the resize and select callbacks on the boxes.
     */
    var mIsEditMode = 1 //1 预览模式, 2 非编辑模式, 3 编辑模式
    private val mDeleteClick = deleteClick
    private val mChangeSizeFunction = changeSizeFunction
    private var mSelectId = selectId
    /**
     * Filled in instantiateItem. Each PhotoView's tag holds its page position, which the redraw
     * entry points read back.
     */
    private var mViewMap = hashMapOf<String, PhotoView>()
    /**
     * Keyed by URL. Holds the box views already inflated for that page, so a redraw can update
     * them in place, matched by annotation id, instead of inflating them again.
     */
    var mViewListMap = hashMapOf<String, ArrayList<View>>()
    /**
     * Holds the last image rectangle reported by each page's matrix listener, so a redraw lines
     * the boxes up with the current zoom and pan.
     */
    private var mRectMap = hashMapOf<String, RectF>()
    var mSelectFunction: ((PicAnnotationBean.BaseBlogAnnotationDTO, Int) -> Unit)? = null
    private var mCurrentView: View? = null
    var mLayoutInflater: LayoutInflater = mActivity.layoutInflater
    /**
     * When true, every new box gets true as its ninth SelectBoxBean argument, whatever the
     * annotation's userId.
     */
    var mIsHasAuth = false

    /**
     * mIsEditMode is updated even when the page for url has not been instantiated. In that case
     * the method returns without redrawing.
     */
    fun setEditModel(isEdit: Boolean, url: String) {
        mIsEditMode = if(isEdit) 3 else 2
        val photoView = mViewMap[url] ?: return
        val position = photoView.tag as Int
        // This clears the cached boxes of every page, not just this one, so the redraw builds new
        // SelectBoxBean objects through the constructor branch.
        mViewListMap.clear()
        try {
            // Any exception raised here, including a failed cast of the parent, is caught and
            // logged, so the redraw is skipped.
            val rectF = mRectMap[url] ?: photoView.displayRect
            // refreshView looks up mViewShadow and mFlContent under this view, so the PhotoView's
            // parent must contain both.
            val parent = photoView.parent as View
            refreshView(rectF, position, parent)
        } catch (e: Exception) {
            Log.d("displayRect", e.toString())
        }
    }

    /**
     * Same redraw as setEditModel, but mIsEditMode is left unchanged.
     */
    fun refreshView(url: String) {
        val photoView = mViewMap[url] ?: return
        val position = photoView.tag as Int
        mViewListMap.clear()
        try {
            val rectF = mRectMap[url] ?: photoView.displayRect
            val parent = photoView.parent as View
            refreshView(rectF, position, parent)
        } catch (e: Exception) {
            Log.d("displayRect", e.toString())
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return mData.size
    }

    /**
     * Only the view is removed. mViewMap, mRectMap and mViewListMap keep their entries for the
     * URL.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent and added to the container further down. The returned root is
        // the object that isViewFromObject compares.
        val cl = mLayoutInflater.inflate(R.layout.item_vp_annotation_list, null) as ConstraintLayout
        val photoView = cl.findViewById<PhotoView>(R.id.mIvPicture)
        photoView.tag = position
        val url = mData[position]
        // A freshly instantiated page starts with no cached boxes, so boxes tied to an earlier
        // root view for the same URL are not reused.
        mViewListMap[url] = arrayListOf()
        GlideUtil.loadImage(mActivity, url, photoView)
        // Fires whenever the displayed image rectangle changes, such as on load, zoom or pan. The
        // values are copied into one RectF kept per URL, and then the boxes are redrawn against
        // the new rectangle.
        photoView.setOnMatrixChangeListener { rect ->
            val rectF = mRectMap[url] ?: RectF(0f, 0f, 0f, 0f)
            rectF.left = rect.left
            rectF.right = rect.right
            rectF.top = rect.top
            rectF.bottom = rect.bottom
            mRectMap[url] = rectF
            refreshView(rect, position, cl)
        }
        container.addView(cl)
        mViewMap[url] = photoView
        return cl
    }

    /**
     * Maps each annotation's fractions into rect. For example, with rect.left=100, right=500,
     * xmin=0.25 and xmax=0.5, minX is 100+400*0.25=200 and maxX is 300 plus 12dp.
     */
    private fun refreshView(
        rect: RectF,
        position: Int,
        cl: View
    ) {

        if(mIsEditMode == 3) {
            cl.findViewById<View>(R.id.mViewShadow).visibility = View.VISIBLE
        }else {
            cl.findViewById<View>(R.id.mViewShadow).visibility = View.GONE
        }

        val s = mData[position]
        val bean = mDataHash[s]
        val layout =
            cl.findViewById<SelectBoxViewLayout>(R.id.mFlContent)
        // After this call the cached views have no parent, so the parent check further down adds
        // them back.
        layout.removeAllViews()
        bean?.baseBlogAnnotationDTOList?.forEachIndexed { index, it ->
            var view: View?
            val userId: Int by SpUserInfoUtils("userId", 0)
            val listView: ArrayList<View> = (mViewListMap[s] ?: arrayListOf())
            val findList = listView.filter { child -> (child.tag as? SelectBoxBean?)?.id == it.id }
            if (findList.isNotEmpty()) {
                view = listView.filter { child -> (child.tag as? SelectBoxBean?)?.id == it.id }.getOrNull(0)
                (view?.tag as? SelectBoxBean?)?.apply {
                    minX = (rect.left + (rect.right - rect.left) * (it.xmin ?: 0f)).toInt()
                    maxX =
                        (rect.left + (rect.right - rect.left) * (it.xmax ?: 0f)).toInt() + AppUtils.dp2px(
                            12f
                        )
                    minY = (rect.top + (rect.bottom - rect.top) * (it.ymin ?: 0f)).toInt()
                    maxY =
                        (rect.top + (rect.bottom - rect.top) * (it.ymax ?: 0f)).toInt() + AppUtils.dp2px(
                            12f
                        )
                    // Bumping the max by one pixel keeps the box at least one pixel wide or tall
                    // when both edges round to the same value.
                    if (minX == maxX) {
                        maxX++
                    }
                    if (minY == maxY) {
                        maxY++
                    }
                    // The update branch computes selection differently from the constructor
                    // branch. Here a box is selected if it is the only annotation or its id
                    // matches mSelectId, and the annotation's isSelected flag is ignored.
                    isSelect = bean.baseBlogAnnotationDTOList?.size == 1 || mSelectId == it.id
                    imageMinY = rect.top.toInt()
                    imageMaxY = rect.bottom.toInt()
                    imageMinX = rect.left.toInt()
                    imageMaxX = rect.right.toInt()
                    isEditMode = mIsEditMode
                    // In mode 3 the box shows the annotation's stored num when it has one.
                    // Otherwise it shows the 1-based list index.
                    this.num = if (mIsEditMode == 3 && it.num != null) it.num!! else index + 1
                }
                // The bean is assigned again so the SelectBoxView picks up the fields just changed
                // on the same object.
                view?.findViewById<SelectBoxView>(R.id.mCl)?.boxData = view?.tag as? SelectBoxBean
                view?.tag = view?.tag as? SelectBoxBean
            } else {
                val boxBean = SelectBoxBean(
                    (rect.left + (rect.right - rect.left) * (it.xmin ?: 0f)).toInt(),
                    (rect.left + (rect.right - rect.left) * (it.xmax ?: 0f)).toInt() + AppUtils.dp2px(
                        12f
                    ),
                    (rect.top + (rect.bottom - rect.top) * (it.ymin ?: 0f)).toInt(),
                    (rect.top + (rect.bottom - rect.top) * (it.ymax ?: 0f)).toInt() + AppUtils.dp2px(
                        12f
                    ),
                    if (mIsEditMode == 3 && it.num != null) it.num!! else index + 1,
                    it.isSelected || mSelectId == it.id, s, it.id ?: "",
                    if (mIsHasAuth) true else (it.userId == userId || it.id == ""),
                    mIsEditMode,
                    rect.left.toInt(),
                    rect.right.toInt(),
                    rect.top.toInt(),
                    rect.bottom.toInt()
                )
                view = createView(layout, boxBean)
                view.findViewById<SelectBoxView>(R.id.mCl).boxData = boxBean
                view.tag = boxBean
            }
            val boxBean = view?.tag as SelectBoxBean
            initBoxStatus(
                boxBean,
                view.findViewById(R.id.mIconSize),
                view.findViewById(R.id.mIconDelete),
                view.findViewById(R.id.mViewBackGround),
                view.findViewById(R.id.mTvNum),
                view.findViewById(R.id.mViewDelete),
                view.findViewById(R.id.mViewWhiteLine)
            )
            // Adding a view that already has a parent would throw, so only parentless views,
            // meaning new or just removed by removeAllViews, are added.
            if (view.parent == null) {
                layout.addView(view)
                if (!listView.contains(view)) {
                    listView.add(view)
                }
            }
            if (mIsEditMode != 1) {
                // The callback compares the result with the box's current pixel bounds and does
                // nothing when they are equal. Because the lambda captures this rect, results are
                // measured against the rectangle of this redraw.
                view?.findViewById<SelectBoxView>(R.id.mCl)?.mSizeFunction = { result ->
                    if(!(result.minX == (rect.left + (rect.right - rect.left) * (it.xmin ?: 0f)).toInt()
                            && result.maxX == (rect.left + (rect.right - rect.left) * (it.xmax ?: 0f)).toInt() + AppUtils.dp2px(12f)
                            && result.minY == (rect.top + (rect.bottom - rect.top) * (it.ymin ?: 0f)).toInt()
                            && result.maxY == (rect.top + (rect.bottom - rect.top) * (it.ymax ?: 0f)).toInt() + AppUtils.dp2px(12f))) {

                        // This reverses the mapping. With rect.left=100 and width 400,
                        // result.minX=200 gives 0.25, and 12dp is subtracted from the max edges
                        // before dividing.
                        var minX = (result.minX - rect.left) / (rect.right - rect.left)
                        var maxX =
                            (result.maxX - AppUtils.dp2px(12f) - rect.left) / (rect.right - rect.left)
                        var minY = (result.minY - rect.top) / (rect.bottom - rect.top)
                        var maxY =
                            (result.maxY - AppUtils.dp2px(12f) - rect.top) / (rect.bottom - rect.top)

                        // Negative fractions are clamped to 0. There is no upper clamp, so values
                        // above 1 pass through.
                        if (minX < 0) {
                            minX = 0f
                        }
                        if (maxX < 0) {
                            maxX = 0f
                        }
                        if (minY < 0) {
                            minY = 0f
                        }
                        if (maxY < 0) {
                            maxY = 0f
                        }
                        // The annotation is only changed and reported through mChangeSizeFunction
                        // when a fraction actually differs.
                        if (it.xmax != maxX || it.xmin != minX || it.ymin != minY || it.ymax != maxY) {
                            it.xmax = maxX
                            it.xmin = minX
                            it.ymin = minY
                            it.ymax = maxY
                            mChangeSizeFunction(it)
                        }
                    }

                }
                // Marks only the tapped annotation as selected in this page's list and reports it
                // with its index. mSelectId itself changes only through setSelectId.
                view?.findViewById<SelectBoxView>(R.id.mCl)?.mSelectFunction = {
                    val id = (view.tag as? SelectBoxBean?)?.id ?: ""
                    if (mSelectId != id) {
                        bean.baseBlogAnnotationDTOList?.forEach {
                            it.isSelected = it.id == id
                            if (it.id == id) {
                                mSelectFunction?.invoke(it, index)
                            }
                        }
                    }
                }
                if (mIsEditMode == 3) {
                    view?.findViewById<View>(R.id.mViewDelete)?.setOnClickListener { _ ->
                        mDeleteClick(it)
                    }
                }
            } else {
                // In mode 1, tapping anywhere on the box reports its annotation, unless it is
                // already the selected one or no annotation has that id.
                view.setOnClickListener {
                    val id = (view.tag as? SelectBoxBean?)?.id ?: ""
                    if (mSelectId == id) {
                        return@setOnClickListener
                    }
                    mSelectFunction?.invoke(
                        bean?.baseBlogAnnotationDTOList?.filter { it.id == id }?.getOrNull(0) ?: return@setOnClickListener,
                        index
                    )
                }
            }
            mViewListMap[s] = listView
        }
    }

    /**
     * Returns early when the id is unchanged or the URL is not in mData. mSelectId is set before
     * the PhotoView lookup, so it changes even if the page is not instantiated.
     */
    fun setSelectId(mainUrl: String, selectId: String) {
        if (mSelectId == selectId) {
            return
        }
        val position = mData.indexOf(mainUrl)
        if (position < 0) {
            return
        }
        mSelectId = selectId
        val photoView = mViewMap[mainUrl] ?: return
        val bean = mDataHash[mainUrl]
        // The cache is not cleared here, so existing boxes go through the update branch, which
        // takes selection from mSelectId.
        bean?.baseBlogAnnotationDTOList?.forEach {
            it.isSelected = mSelectId == it.id
        }
        Log.d("refresh", "111")
        try {
            val rectF = mRectMap[mainUrl] ?: photoView.displayRect
            val parent = photoView.parent as View
            refreshView(rectF, position, parent)
        } catch (e: Exception) {
            Log.d("displayRect", e.toString())
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        mCurrentView = `object` as View?
    }

    /**
     * An unselected box outside mode 3 is dimmed to 25% opacity with a 1dp background margin. A
     * selected box, or any box in mode 3, is drawn at full opacity with a 2dp margin.
     */
    private fun initBoxStatus(
        boxBean: SelectBoxBean?,
        mIconSize: View?,
        mIconDelete: View?,
        mViewBackGround: View?,
        mTvNum: TextView?,
        mViewDelete: View?,
        mViewWhiteLine: View?
    ) {
        val isSelect = boxBean?.isSelect == true
        if (!isSelect && mIsEditMode != 3) {
            mTvNum?.alpha = 0.25f
            mViewWhiteLine?.alpha = 0.25f
            mViewBackGround?.alpha = 0.25f
            mViewBackGround?.layoutParams = (mViewBackGround?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                setMargins(AppUtils.dp2px(1f), AppUtils.dp2px(1f), AppUtils.dp2px(1f), AppUtils.dp2px(1f))
            }
        } else {
            mTvNum?.alpha = 1f
            mViewWhiteLine?.alpha = 1f
            mViewBackGround?.alpha = 1f
            mViewBackGround?.layoutParams =
                (mViewBackGround?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    setMargins(AppUtils.dp2px(2f), AppUtils.dp2px(2f), AppUtils.dp2px(2f), AppUtils.dp2px(2f))
                }
        }
        if (mIsEditMode == 3) {
            mViewDelete?.visibility = View.VISIBLE
            mIconSize?.visibility = View.VISIBLE
            mIconDelete?.visibility = View.VISIBLE
        } else {
            mViewDelete?.visibility = View.GONE
            mIconSize?.visibility = View.GONE
            mIconDelete?.visibility = View.GONE
        }
        // Falls back to 1 when boxBean is null.
        mTvNum?.text = (boxBean?.num ?: 1).toString()
    }


    private fun createView(framelayout: FrameLayout, bean: SelectBoxBean): View {
        // Inflated with attachToRoot false, because refreshView decides when to add the view to
        // the layout.
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_select_box_shape, framelayout, false)
        // Hands the SelectBoxView its mViewDelete child from the same inflated layout.
        inflate.findViewById<SelectBoxView>(R.id.mCl).mViewDelete = inflate.findViewById(R.id.mViewDelete)
        inflate.findViewById<TextView>(R.id.mTvNum).text = bean.num.toString()

        return inflate
    }

    /**
     * Returning POSITION_NONE makes ViewPager destroy and recreate every page on
     * notifyDataSetChanged, which runs instantiateItem again and resets each page's box cache.
     */
    override fun getItemPosition(`object`: Any): Int {
        //刷新的时候要用这个
        return POSITION_NONE
    }

}
