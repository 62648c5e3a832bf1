/*
 * Binds InspirationBean cards into the item_worktab_inspiration layout. The cover is chosen in
 * order: the coverImgUrl, then the mainUrl of the first lastBlogList entry, and otherwise a
 * cleared image with the empty icon. Top-level items, whose parentId is null or not above 0, add a
 * role suffix to the count line and show a creator line. Child items show neither.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil

class WorkTabInspirationAdapter() :
    BaseQuickAdapter<InspirationBean, BaseViewHolder>(R.layout.item_worktab_inspiration) {
    override fun convert(helper: BaseViewHolder, item: InspirationBean) {

        // Only this first branch loads without a placeholder. Both image branches hide the empty
        // icon and set a transparent background on the header.
        if (!item.coverImgUrl.isNullOrEmpty()) {
            GlideUtil.loadRoundedImage(
                item.coverImgUrl,
                helper.itemView.findViewById(R.id.mIvHeader),
                radius = AppUtils.dp2px(12f)
            )
            helper.itemView.findViewById<ImageView>(R.id.mIvEmpty)
                .visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.mIvHeader)
                .setBackgroundResource(R.drawable.bg_translate_color)
        } else if (!item.lastBlogList?.getOrNull(0)?.mainUrl.isNullOrBlank()) {
            GlideUtil.loadRoundedImage(
                item.lastBlogList?.getOrNull(0)?.mainUrl,
                helper.itemView.findViewById(R.id.mIvHeader),
                placeholder = R.drawable.bg_corner_12_gray_f4_shape,
                radius = AppUtils.dp2px(12f)
            )
            helper.itemView.findViewById<ImageView>(R.id.mIvEmpty)
                .visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.mIvHeader)
                .setBackgroundResource(R.drawable.bg_translate_color)
        } else {
            // Clearing the Glide request cancels any pending load and removes the image a recycled
            // row may still be showing.
            Glide.with(helper.itemView.findViewById<ImageView>(R.id.mIvHeader))
                .clear(helper.itemView.findViewById<ImageView>(R.id.mIvHeader))
            helper.itemView.findViewById<ImageView>(R.id.mIvEmpty)
                .visibility = View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.mIvHeader)
                .setBackgroundResource(R.drawable.bg_corner_12_gray_shape)
        }


        // Only role codes "1" to "4" get a label. Any other value, or no user info, gives an empty
        // string, which suppresses the suffix.
        val mRole = when (item.loginUserInfo?.role) {
            "1" -> "可审核"
            "2" -> "可管理"
            "3" -> "可采集"
            "4" -> "可查看"
            else -> ""
        }

        helper.itemView.findViewById<TextView>(R.id.mTvCount).visibility = View.VISIBLE
        // A null blogNum shows as "0". With blogNum 12, role "2" and parentId 0, the text is "款式
        // 12丨可管理". With parentId 5, it is just "款式 12".
        helper.itemView.findViewById<TextView>(R.id.mTvCount).text = "款式 "+(item.blogNum ?: "0")+
                (if (!mRole.isBlank() && (item.parentId ?: 0) <= 0) ("丨" + mRole) else "")
        // A null name appears as the text "null" through the string template, and the same applies
        // to userName on the creator line.
        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = "${item.name}"
        // Uses the same top-level test as the role suffix, so the creator line and the suffix
        // always appear together.
        if ((item.parentId ?: 0) <= 0) {
            helper.itemView.findViewById<TextView>(R.id.mTvCreater).text =
                "创建者 ${item.userName}"
            helper.itemView.findViewById<TextView>(R.id.mTvCreater).visibility =
                View.VISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.mTvCreater).visibility =
                View.GONE
        }
    }


}
