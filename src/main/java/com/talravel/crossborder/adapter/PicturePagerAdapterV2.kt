/*
 * Shows a swipeable set of pictures by inflating one page per ImgUrl in mData and loading its main
 * URL through GlideUtil. Each page sends its taps through a GestureDetector. A confirmed single
 * tap calls mClick, and a double tap calls the optional mDoubleClick. Both callbacks receive the
 * page position and the whole list. Because getItemPosition always reports POSITION_NONE, a
 * notifyDataSetChanged call rebuilds every page from mData.
 */
package com.talravel.crossborder.adapter

import android.app.Activity
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ImgUrl
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil

open class PicturePagerAdapterV2(
        var mData: ArrayList<ImgUrl>,
        var mActivity: Activity,
        var mClick: (Int, ArrayList<ImgUrl>) -> Unit,
        var mDoubleClick: ((Int, ArrayList<ImgUrl>) -> Unit)? = null
) : PagerAdapter() {

    private var mCurrentView: View? = null
    var mLayoutInflater: LayoutInflater = mActivity.layoutInflater

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return mData.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with no parent; the addView call below attaches the page to the pager
        // container.
        val view = mLayoutInflater.inflate(R.layout.item_vp_picture, null)
        val ivPicture = view.findViewById<ImageView>(R.id.ivPicture)
        GlideUtil.loadImage(mActivity, AppUtils.formatPictureUrlFromPx(mData[position].mainUrl, AppUtils.getScreenWidth()), ivPicture)
        container.addView(view)
        ivPicture.setOnClickListener { mClick(position, mData) }
        //添加双击响应
        val gestureDetector = GestureDetector(mActivity, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                mClick(position, mData)
                return false
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                mDoubleClick?.invoke(position, mData)
                return false
            }
        })
        // Returning true consumes every touch on the image, so taps reach the callbacks only
        // through the detector, whatever the detector callbacks themselves return.
        ivPicture.setOnTouchListener { v, event -> gestureDetector.onTouchEvent(event); true }
        return view
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        mCurrentView = `object` as View
    }

    override fun getItemPosition(`object`: Any): Int {
        // Makes ViewPager destroy and re-create all pages on each data change rather than keep
        // existing views.
        return POSITION_NONE
    }

}
