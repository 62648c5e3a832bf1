/*
 * Binds goods rows for the prefecture list on top of the base goods adapter, adding per-platform
 * UI customizers looked up by platformType. Each view keeps its last bound position in a tag so a
 * later bind can undo the previous item's customizer changes before drawing the new item.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.view.adapter.GoodsAdapter
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.adapter.ui_customizer.GoodsAdapterUICustomizerFactory
import com.talravel.crossborder.utils.ext.changeVisibleState

class PrefectureGoodsAdapter(_sortReasons: Map<String, ISortReasonGenerate<GoodsItemBean>>) :
    GoodsAdapter(_sortReasons) {
    override fun convert(helper: BaseViewHolder, item: GoodsItemBean) {
        // Reset the platform-specific UI left over from the item previously bound to this view
        val lastPos: Int? = helper.itemView.getTag(R.id.lastBindPosition) as? Int
        // With no tag, -1 is passed; the reset runs only when getItem yields an item.
        getItem(lastPos ?: -1)?.let {
            GoodsAdapterUICustomizerFactory.obtainUICustomizer(it.platformType ?: "")?.resetUIState(helper, it)
        }
        // Stored so the next bind of this view can reset this item's platform UI.
        helper.itemView.setTag(R.id.lastBindPosition, helper.adapterPosition)
        super.convert(helper, item)

        // A blank record date or blank shop name shows the placeholder; a null shopName leaves the
        // text null.
        helper.itemView.findViewById<TextView>(R.id.tvSiteName).text = if (item.shopRecordDate.isNullOrBlank()) {
            "店铺未收录"
        } else {
            item.shopName?.let { shopName ->
                if (shopName.isBlank()) {
                    "店铺未收录"
                } else {
                    shopName
                }
            }
        }

        // Both views are re-shown first, since a reused view may still have them hidden by an
        // earlier item that was not included.
        helper.itemView.findViewById<TextView>(R.id.tvPublishName).changeVisibleState(true)
        helper.itemView.findViewById<TextView>(R.id.tvSkcCount).changeVisibleState(true)

        // This case overrides the site name set above.
        if (item.isGoodsNotIncluded) {
            helper.itemView.findViewById<TextView>(R.id.tvPublishName).changeVisibleState(false)
            helper.itemView.findViewById<TextView>(R.id.tvSkcCount).changeVisibleState(false)
            helper.itemView.findViewById<TextView>(R.id.tvSiteName).text = "商品未收录"
        }

        // Applied last so the platform's changes take precedence over the defaults above.
        GoodsAdapterUICustomizerFactory.obtainUICustomizer(item.platformType ?: "")?.convert(helper, item)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        getItem(holder.adapterPosition)?.let {
            GoodsAdapterUICustomizerFactory.obtainUICustomizer(it.platformType ?: "")?.resetUIState(holder, it)
        }
        // Clearing the tag stops the next convert from resetting again with a stale position.
        holder.itemView.setTag(R.id.lastBindPosition, null)
    }
}
