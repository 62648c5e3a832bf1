/*
 * Shows a swipeable gallery where each page is an ImageView inflated from a layout and filled by
 * GlideUtil from its bean's url. instantiateItem adds the view to the container and returns that
 * same view as the page key, so isViewFromObject compares by equality and destroyItem removes that
 * object. Tap and long-press both pass the page position and the whole data list to the callbacks
 * given at construction. setPrimaryItem records the currently shown ImageView for primaryItem, and
 * because getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds every page.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.ZyPictureDetailPageBean
import com.talravel.crossborder.utils.GlideUtil

class InspirationPicturePagerAdapter(data: ArrayList<ZyPictureDetailPageBean>,
                                     activity: Activity,
                                     click: ((position: Int, data: java.util.ArrayList<ZyPictureDetailPageBean>)-> Unit),
                                     longClick: ((position: Int, data: java.util.ArrayList<ZyPictureDetailPageBean>)-> Unit)): PagerAdapter() {

    var mClick: ((position: Int, data: java.util.ArrayList<ZyPictureDetailPageBean>)-> Unit)
    var mLongClick: ((position: Int, data: java.util.ArrayList<ZyPictureDetailPageBean>)-> Unit)
    var mData: java.util.ArrayList<ZyPictureDetailPageBean>
    var mLayoutInflater: LayoutInflater
    var mActivity: Activity

    private var mCurrentView: ImageView? = null

    /**
     * Null until the ViewPager first calls setPrimaryItem.
     */
    val primaryItem: ImageView?
        get() = mCurrentView

    init {
        mClick = click
        mData = data
        mActivity = activity
        mLongClick = longClick
        mLayoutInflater = activity.layoutInflater
    }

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
        // The layout's root must be an ImageView for this cast to work; because it is inflated
        // with a null parent, the root's XML layout params are not applied.
        val view = mLayoutInflater.inflate(R.layout.item_meinin_vp_big_picture, null) as ImageView
        val url = mData[position].url
        GlideUtil.loadImage(mActivity,url,view)
        container.addView(view)
        //单击
        view.setOnClickListener {
            // The position is captured when the page is created; since every page is rebuilt after
            // notifyDataSetChanged, the index stays in step with mData.
            mClick.invoke(position,mData)
        }
        view.setOnLongClickListener (View.OnLongClickListener {
            mLongClick.invoke(position,mData)
            // Returning false leaves the long press unconsumed, so releasing the finger can still
            // fire the click callback too.
            return@OnLongClickListener false
        })
        return view
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        mCurrentView = obj as ImageView?
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
