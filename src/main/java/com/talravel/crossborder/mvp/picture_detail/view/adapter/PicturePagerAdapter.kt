package com.talravel.crossborder.mvp.picture_detail.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.GlideUtil

/**
 * Pages of picture urls (item_vp_picture); a tap hands the position and the whole url list to
 * mClick. Subclasses may build their own page in instantiateItem.
 */
open class PicturePagerAdapter(
    var mData: ArrayList<String>,
    var mActivity: Activity,
    var mClick: (position: Int, urls: ArrayList<String>) -> Unit,
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
) : PagerAdapter() {

    var mLayoutInflater: LayoutInflater = mActivity.layoutInflater

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun getCount(): Int = mData.size

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.item_vp_picture, null)
        val ivPicture = itemView.findViewById<ImageView>(R.id.ivPicture)
        ivPicture.scaleType = scaleType
        GlideUtil.loadImage(mActivity, mData[position], ivPicture)
        container.addView(itemView)
        ivPicture.setOnClickListener { mClick(position, mData) }
        return itemView
    }

    /** Drops the page at position and returns its url. */
    fun remove(position: Int): String {
        val url = mData.removeAt(position)
        notifyDataSetChanged()
        return url
    }

    // Every page counts as changed, so notifyDataSetChanged rebuilds the pages after mData is replaced.
    override fun getItemPosition(`object`: Any) = POSITION_NONE
}
