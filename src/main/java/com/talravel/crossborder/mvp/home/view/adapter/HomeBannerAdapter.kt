/*
 * Feeds the home banner carousel. Each HomeBannerBean becomes a page inflated from
 * adapter_home_banner, whose image is loaded from srcUrl through GlideUtil with 12dp rounded
 * corners. The holder keeps the ImageView found at creation, so binding needs no view lookup.
 * getData returns the list held by the base adapter.
 */
package com.talravel.crossborder.mvp.home.view.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.mine.model.HomeBannerBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil

class HomeBannerAdapter(private var mActivity: Activity, mDatas: List<HomeBannerBean>?) :
    BannerAdapter<HomeBannerBean, HomeBannerAdapter.BannerViewHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Inflating against the parent with attachToRoot false keeps the parent's layout params
        // without adding the view to it.
        val inflate = mActivity.layoutInflater.inflate(R.layout.adapter_home_banner, parent, false)
        return BannerViewHolder(inflate, inflate.findViewById(R.id.mIv))
    }

    override fun setDatas(datas: MutableList<HomeBannerBean>?) {
        super.setDatas(datas)
    }

    fun getData() = mDatas
    override fun onBindView(
        holder: BannerViewHolder?,
        data: HomeBannerBean,
        position: Int,
        size: Int
    ) {
        // A null holder is skipped instead of being bound.
        holder?.mIvCover?.let { iv ->
            GlideUtil.loadRoundedImage(data.srcUrl, iv,
                radius = AppUtils.dp2px(12f),
                foregroundColor = AppUtils.getColor(R.color.black_00_00))
        }
    }

    inner class BannerViewHolder constructor(view: View, iv: ImageView) : RecyclerView.ViewHolder(view) {
        var mIvCover = iv
    }
}
