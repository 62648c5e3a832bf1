/*
 * Binds each site pack card by setting its title and background, hiding the second image layer,
 * and passing its pack items to the pack container. An empty or null pack list switches the card
 * to a no-data background and shows the placeholder icon.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.widget.CircleImageView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.SiteBagBean
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.CornerImageView
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.ImagePackContainer

class SitePackAdapter : BaseQuickAdapter<SiteBagBean, BaseViewHolder>(R.layout.adapter_blogger_pack) {

    override fun convert(helper: BaseViewHolder, item: SiteBagBean) {
        helper.itemView.findViewById<TextView>(R.id.tvName).text = item.title
        val bean = item.bgItem
        // The no-data drawable replaces the bgItem background whenever packItems is null or empty,
        // so an empty pack never shows its normal background.
        helper.itemView.findViewById<CornerImageView>(R.id.ivBg).setImageResource(
            if (item.packItems.isNullOrEmpty()) {
                R.drawable.ic_site_pack_no_data_bg
            } else
                bean.backgroundBgRes
        )
        helper.itemView.findViewById<CircleImageView>(R.id.ivBgLayer2)
            .changeVisibleState(false)

        // A null list becomes an empty one, so the container is always reset and a recycled card
        // never keeps the previous site's packs.
        helper.itemView.findViewById<ImagePackContainer>(R.id.packContainer).setPackList(item.packItems ?: emptyList())

        val emptyView = helper.itemView.findViewById<IconFontTextView>(R.id.placeIcon)
        // Shown only in the empty case, mirroring the background choice above.
        emptyView.changeVisibleState(item.packItems.isNullOrEmpty())
    }
}
