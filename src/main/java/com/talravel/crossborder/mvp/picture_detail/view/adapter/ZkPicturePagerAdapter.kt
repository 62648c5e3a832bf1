/*
 * Supplies ViewPager pages that each show one zoomable picture from mData, loaded by its URL
 * through GlideUtil. instantiateItem inflates a page, hides its error group, starts the load and
 * adds the page to the container. It also wires click and long-press callbacks that receive the
 * page position and the whole list. The inflated view itself is the page key, which
 * isViewFromObject and destroyItem rely on. setPrimaryItem keeps the page currently shown, and
 * getPrimaryItem returns it to callers.
 */
package com.talravel.crossborder.mvp.picture_detail.view.adapter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailPageBean
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState
import kotlinx.android.synthetic.main.item_vp_big_picture.view.*

class ZkPicturePagerAdapter(
    var mData: ArrayList<PictureDetailPageBean>,
    var mActivity: Activity,
    var mClick: (position: Int, Urls: ArrayList<PictureDetailPageBean>) -> Unit,
    var mLongClick: (position: Int, urls: ArrayList<PictureDetailPageBean>) -> Unit
) : PagerAdapter() {

    var mLayoutInflater: LayoutInflater = mActivity.layoutInflater
    // Last view passed to setPrimaryItem; it stays null until the pager first reports a primary
    // page.
    private var mCurrentView: View? = null

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int = mData.size

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.item_vp_big_picture, null)
        val url = mData[position].url
        // The error group is reset first, so a new page starts without the error overlay; only the
        // failure callback below shows it.
        itemView.findViewById<Group>(R.id.errorGroup).changeVisibleState(false)
        GlideUtil.loadImage(mActivity, url, itemView.ivPicture, listener = object :
            RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                itemView.findViewById<Group>(R.id.errorGroup).changeVisibleState(true)
                // Returning false lets Glide go on with its own failure handling for the target
                // after the error group has been shown.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
        container.addView(itemView)
        GlideUtil.loadImage(mActivity, url, itemView.ivPicture)
        itemView.ivPicture.setZoomable(true)
        itemView.ivPicture.setOnClickListener {
            mClick(position, mData)
        }

        itemView.ivPicture.setOnLongClickListener {
            mLongClick(position, mData)
            // Returning false reports the long press as not consumed.
            false
        }
        return itemView
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        mCurrentView = `object` as View?
    }

    fun getPrimaryItem() = mCurrentView

    // POSITION_NONE makes every existing page count as removed on notifyDataSetChanged, so all
    // pages are rebuilt from the current mData.
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
