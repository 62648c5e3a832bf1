/*
 * Binds Amazon SKU goods rows: the base GoodsAdapter binding runs first, then each row gets an
 * ASIN label and a price styled with a resolved currency.
 */
package com.talravel.crossborder.mvp.prefecture.search.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.SpanUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.adapter.GoodsAdapter
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.ext.getSpanPrice

class AmazonSkuGoodsListAdapter(val _sortReasons: Map<String, ISortReasonGenerate<GoodsItemBean>>) :
    GoodsAdapter(_sortReasons) {

    override fun convert(helper: BaseViewHolder, item: GoodsItemBean) {
        super.convert(helper, item)

        // Shows an empty string, not a bare prefix, when skuId is null or empty.
        helper.setText(R.id.tvGoodsId, if (item.skuId.isNullOrEmpty()) "" else "ASIN:${item.skuId}")

        // Currency falls back from the item, to the current region's site config, to empty; a null
        // formatted price becomes empty, and 0.75f is passed straight through to getSpanPrice.
        helper.itemView.findViewById<TextView>(R.id.tvPrice).text = SpanUtils
            .getSpanPrice(
                item.currency ?: SiteConfigDataSource.getSiteConfig(RegionManager.getCurrentRegionId())?.currency ?: "",
                CrossBorderNumberUtils.getPrice(item.sprice) ?: "", 0.75f
            )
    }
}
