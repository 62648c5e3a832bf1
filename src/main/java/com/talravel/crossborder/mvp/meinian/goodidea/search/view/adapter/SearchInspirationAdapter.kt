/*
 * Binds one inspiration-library search result per row. The header image comes from coverImgUrl,
 * falls back to the first lastBlogList entry's mainUrl, and shows a grey placeholder when both are
 * blank. The row then fills in the update date, the item count and the title, and decides whether
 * to show the sub-library and team badges.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.view.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil

import kotlinx.android.synthetic.main.item_search_inspiration.view.*

class SearchInspirationAdapter : BaseQuickAdapter<InspirationDetailBean, BaseViewHolder>(R.layout.item_search_inspiration) {
    override fun convert(helper: BaseViewHolder, item: InspirationDetailBean) {
        if (item.coverImgUrl.isNullOrBlank()) {
            if (item.lastBlogList?.getOrNull(0)?.mainUrl.isNullOrBlank()) {
                // Clearing the Glide target cancels any load still pending for a recycled view, so
                // an earlier row's image cannot appear here.
                Glide.with(helper.itemView.mIvHeader).clear(helper.itemView.mIvHeader)
                // Every branch sets mIvEmpty visibility and the header background explicitly,
                // because rows are reused and would otherwise keep the previous item's state.
                helper.itemView.mIvEmpty.visibility = View.VISIBLE
                helper.itemView.mIvHeader.setBackgroundResource(R.drawable.bg_corner_4_gray_shape)
            } else {
                GlideUtil.loadRoundedImage(
                    item.lastBlogList?.getOrNull(0)?.mainUrl,
                    helper.itemView.mIvHeader,
                    radius = AppUtils.dp2px(4f),
                    error = R.drawable.bg_corner_4_gray_f4_shape
                )
                helper.itemView.mIvEmpty.visibility = View.GONE
                helper.itemView.mIvHeader.setBackgroundResource(R.drawable.bg_translate_color)
            }
        } else {
            GlideUtil.loadRoundedImage(item.coverImgUrl, helper.itemView.mIvHeader, radius = AppUtils.dp2px(4f))
            helper.itemView.mIvEmpty.visibility = View.GONE
            helper.itemView.mIvHeader.setBackgroundResource(R.drawable.bg_translate_color)
        }
        helper.itemView.mTvUpdateTime.text = DateUtils.formatToYMDHM(item.updatedAt, "yyyy-MM-dd")
        helper.itemView.mTvCount.visibility = View.VISIBLE
        // A null blogNum renders as "0款".
        helper.itemView.mTvCount.text = "${item.blogNum ?: "0"}款"
        helper.itemView.mTvTitle.text = item.name.toString()
        //是否是子灵感库
        if ((item.parentId ?: 0) < 0) {
            helper.itemView.mTvSubFlag.visibility = View.GONE
        } else {
            helper.itemView.mTvSubFlag.visibility = View.VISIBLE
        }
        // Reads the stored userId through the SpUserInfoUtils delegate, with 0 as the default.
        val sharedUserId by SpUserInfoUtils("userId", 0)
        // The team sign needs both cooperation > 0 and an owner other than the stored user. For
        // example, cooperation 1 with the same userId stays hidden.
        if ((item.cooperation ?: 0) > 0 && item.userId != sharedUserId) {
            helper.itemView.mTvTeamSign.visibility = View.VISIBLE
        }else{
            helper.itemView.mTvTeamSign.visibility = View.GONE
        }
    }
}
