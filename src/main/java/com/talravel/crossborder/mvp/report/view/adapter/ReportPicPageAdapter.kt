/*
 * Pages through zoomable report pictures, with one PhotoView for each URL in mData. The pager
 * calls instantiateItem to inflate a page, start its image load and attach it to the container,
 * and calls destroyItem to detach it. The page view itself is the key object, which is why
 * isViewFromObject only checks equality. Taps and zoom changes reach the caller through mClick: a
 * confirmed single tap sends false and any scale change sends true. setPrimaryItem records the
 * page on screen, and primaryItem exposes it.
 */
package com.talravel.crossborder.mvp.report.view.adapter

import android.app.Activity
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.GlideUtil

class ReportPicPageAdapter(var mData: ArrayList<String>
, private val mActivity: Activity
, private val mClick: (Boolean) -> Unit) : PagerAdapter() {

    /**
     * Set only by setPrimaryItem, so it stays null until the pager first reports a primary page.
     */
    private var mCurrentView: ImageView? = null
    var mLayoutInflater: LayoutInflater
    val primaryItem: ImageView?
        get() = mCurrentView

    init {
        this.mLayoutInflater = mActivity.layoutInflater
    }

    // 很简单，直接比较就行
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    // 返回所显示的页面数
    override fun getCount(): Int {
        return mData.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated without a parent and added to the container below; the cast throws
        // if the layout root is not a PhotoView.
        val view = mLayoutInflater.inflate(R.layout.item_vp_report_picture, null) as PhotoView
        val url = mData[position]
        GlideUtil.loadImage(mActivity,url,view)
        container.addView(view)


        view.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                mClick.invoke(false)
                return false
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                try {
                    val scale = view.scale
                    val x = e.x
                    val y = e.y
                    // A double tap cycles zoom around the tap point: below medium goes to medium,
                    // medium up to just under maximum goes to maximum, and maximum or more drops
                    // back to minimum.
                    if (scale < view.mediumScale) {
                        view.setScale(view.mediumScale, x, y, true)
                    } else if (scale >= view.mediumScale && scale < view.maximumScale) {
                        view.setScale(view.maximumScale, x, y, true)
                    } else {
                        view.setScale(view.minimumScale, x, y, true)
                    }
                } catch (e: ArrayIndexOutOfBoundsException) {
                }

                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return false
            }
        })

        // This fires on every scale change, including the ones made by the double-tap handler.
        view.setOnScaleChangeListener { scaleFactor, focusX, focusY ->  mClick.invoke(true) }

        return view
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        mCurrentView = obj as ImageView
    }

    // 要重写这个方法，不然调用notifyDataSetChanged不会刷新界面
    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE marks every existing page as gone, so all pages are rebuilt from the
        // current mData.
        return POSITION_NONE
    }
}
