/*
 * Builds zoomable full-image pages for a picture pager. Each page inflates its own view and loads
 * the URL at its position through GlideUtil into a PhotoView. A failed load reveals the page's
 * error group. The page is added to the container and returned as its key, and taps on the image
 * report the position and the whole list to the constructor's click callback.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.picture_detail.view.adapter.PicturePagerAdapter
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState

class BigPicturePagerAdapter(data: ArrayList<String>, activity: Activity, click: (Int, ArrayList<String>) -> Unit) : PicturePagerAdapter(data, activity, click) {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent; the page is attached by the addView call below.
        val view = mLayoutInflater.inflate(R.layout.item_vp_big_picture, null)
        // Each entry must be a String, or this cast throws.
        val url = mData[position] as String
        // Each new page starts with the error group hidden until a load fails.
        view.findViewById<Group>(R.id.errorGroup).changeVisibleState(false)
        GlideUtil.loadImage(mActivity, url, view.findViewById<PhotoView>(R.id.ivPicture), listener = object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                view.findViewById<Group>(R.id.errorGroup).changeVisibleState(true)
                // Returning false lets Glide carry on with its normal failure handling on the
                // target.
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                // Returning false lets Glide put the loaded drawable into the PhotoView.
                return false
            }
        })
        container.addView(view)
        view.findViewById<PhotoView>(R.id.ivPicture).setZoomable(true)
        view.findViewById<PhotoView>(R.id.ivPicture).setOnClickListener { mClick.invoke(position, mData) }
        return view
    }
}
