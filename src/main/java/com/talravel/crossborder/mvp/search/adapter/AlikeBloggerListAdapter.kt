/*
 * Binds each AlikeBloggerBean into a row of item_search_alike_blogger_list, showing its nickname,
 * a circular avatar loaded through GlideUtil and an icon for the blogger's platform.
 */
package com.talravel.crossborder.mvp.search.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.search.model.AlikeBloggerBean
import com.talravel.crossborder.utils.GlideUtil

class AlikeBloggerListAdapter : BaseQuickAdapter<AlikeBloggerBean, BaseViewHolder>(R.layout.item_search_alike_blogger_list) {


    override fun convert(helper: BaseViewHolder, item: AlikeBloggerBean) {
        helper.itemView.findViewById<TextView>(R.id.tvBloggerName).text = item.nickName
        GlideUtil.loadBloggerCircle(item.logo, helper.itemView.findViewById(R.id.ivHeader))


        // Matching is exact and case-sensitive, so "tiktok" gives icon_tiktok while "TikTok", null
        // or any unlisted value falls to the generic site icon.
        val platResId = when (item.type) {
            "ins" -> {
                R.drawable.icon_circle_ins
            }
            "tiktok" -> {
                R.drawable.icon_tiktok
            }
            "pinterest" -> {
                R.drawable.icon_pinterest
            }
            else -> R.drawable.icon_circle_site
        }

        helper.itemView.findViewById<ImageView>(R.id.ivLogo).setImageResource(platResId)
    }
}
