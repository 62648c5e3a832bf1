/*
 * Binds each platform into a list row: the name text, a circular logo through GlideUtil, and a
 * selected state on the name view. Only one selected type code is stored, so at most the rows
 * carrying that code appear selected.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.SiteRelatedRegionBean
import com.talravel.crossborder.utils.GlideUtil

class AmazonRegionSwitchAdapter :
    BaseQuickAdapter<SiteRelatedRegionBean.Platform, BaseViewHolder>(R.layout.adapter_amazon_region_switch) {

    /**
     * Empty until select is called.
     */
    private var mSelectPlatformType = ""

    override fun convert(helper: BaseViewHolder, item: SiteRelatedRegionBean.Platform) {
        helper.itemView.findViewById<TextView>(R.id.tvName)
            .isSelected = (mSelectPlatformType == item.platformType)
        // Drops the fixed platform prefix and its trailing space, so only the region part of the
        // name shows; a null name leaves null text.
        helper.itemView.findViewById<TextView>(R.id.tvName).text = item.platformName?.replace("Amazon ","")
        GlideUtil.loadBloggerCircle(item.logo,helper.itemView.findViewById(R.id.ivLogo))
    }


    fun select(platformType: String) {
        mSelectPlatformType = platformType
        // A full refresh is needed so the previously selected row rebinds too and clears its
        // selected state.
        notifyDataSetChanged()
    }

}
