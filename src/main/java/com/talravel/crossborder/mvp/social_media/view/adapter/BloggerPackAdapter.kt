/*
 * Binds each BloggerPackBean into an adapter_blogger_pack row with its title, two background color
 * layers and its pack images. The colors come from the item's own bgItem or, when that is null,
 * from entry 0 of BloggerPackBgColorDataSource. A placeholder icon's visibility follows whether
 * the pack list is null or empty.
 */
package com.talravel.crossborder.mvp.social_media.view.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.widget.CircleImageView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.social_media.model.BloggerPackBean
import com.talravel.crossborder.mvp.social_media.model.BloggerPackBgColorDataSource
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.CornerImageView
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.ImagePackContainer

class BloggerPackAdapter : BaseQuickAdapter<BloggerPackBean,BaseViewHolder>(R.layout.adapter_blogger_pack){

    override fun convert(helper: BaseViewHolder, item: BloggerPackBean) {
        helper.itemView.findViewById<TextView>(R.id.tvName).text = item.title
        // Items without a chosen background use index 0 of the shared color source, so every row
        // gets both a lower and a second layer color.
        val bgItemData = (item.bgItem ?: BloggerPackBgColorDataSource.getItem(0))
        helper.itemView.findViewById<CornerImageView>(R.id.ivBg).setBackgroundColor(Color.parseColor(bgItemData?.lowerLayerBgColor))
        helper.itemView.findViewById<CircleImageView>(R.id.ivBgLayer2).setImageDrawable(ColorDrawable(Color.parseColor(bgItemData?.secondLayerBgColor)))
        // A null packItems is replaced by an empty list, so setPackList is always called with a
        // non-null list.
        helper.itemView.findViewById<ImagePackContainer>(R.id.packContainer).setPackList(item.packItems ?: listOf())
        // The placeholder is passed true exactly when packItems is null or has no entries, and
        // false as soon as there is one pack.
        helper.itemView.findViewById<IconFontTextView>(R.id.placeIcon).changeVisibleState(item.packItems.isNullOrEmpty())
    }
}
