/*
 * Binds recent-view site entries into fixed-height rows that show a circular platform logo and the
 * platform name.
 */
package com.talravel.crossborder.mvp.home.view.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.home.model.bean.HomeRecentViewSiteBean
import com.talravel.crossborder.utils.GlideUtil

/**
 * Any layout passed as resId must contain ivImg and tvName views, because convert looks them up by
 * those ids.
 */
class HomeRecentViewAdapter(val itemHeight: Int, resId: Int = R.layout.adapter_recent_view_site_item) : BaseQuickAdapter<HomeRecentViewSiteBean, BaseViewHolder>(resId) {
    override fun convert(helper: BaseViewHolder, item: HomeRecentViewSiteBean) {
        // This is set on every bind, so each row takes itemHeight whatever height the layout
        // declares.
        helper.itemView.layoutParams.height = itemHeight
        GlideUtil.loadUserCircle(item.platformLogo, helper.itemView.findViewById<ImageView>(R.id.ivImg))
        helper.itemView.findViewById<TextView>(R.id.tvName).text = item.platformName
    }
}
