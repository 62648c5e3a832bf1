/*
 * Shows one social-media icon per list entry, where each entry is a lowercase platform key. Glide
 * loads the bundled drawable matching the key into the row's image view.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import kotlinx.android.synthetic.main.item_social_media_jump.view.*

class SiteDetailInfoSocialMediaAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_social_media_jump) {

    override fun convert(helper: BaseViewHolder, item: String) {
        // Keys are matched exactly and case-sensitively. Any other key loads nothing, so a
        // recycled row keeps the icon it showed before.
        when (item) {
            "tiktok" -> {
                Glide.with(mContext).load(R.drawable.ic_tiktok).into(helper.itemView.tvSocialMedia)
            }

            "pinterest" -> {
                Glide.with(mContext).load(R.drawable.ic_logo_pinterest).into(helper.itemView.tvSocialMedia)
            }

            "ins" -> {
                Glide.with(mContext).load(R.drawable.ic_include_ins).into(helper.itemView.tvSocialMedia)
            }

            "facebook" -> {
                Glide.with(mContext).load(R.drawable.ic_facebook).into(helper.itemView.tvSocialMedia)
            }
        }
    }
}
