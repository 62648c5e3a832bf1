/*
 * Lists wholesale price tiers, each PriceBean row showing a formatted price and its quantity text.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.SpanUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.PriceBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.ext.getSpanPrice

class WholeSaleAdapter : BaseQuickAdapter<PriceBean, BaseViewHolder>(R.layout.adapter_whole_sale) {

    override fun convert(helper: BaseViewHolder, item: PriceBean) {
        // A null currency and a null result from getPrice both fall back to an empty string, so
        // getSpanPrice always receives two non-null strings.
        helper.itemView.findViewById<TextView>(R.id.tvPrice).text =
            SpanUtils.getSpanPrice(
                item.currency ?: "",
                CrossBorderNumberUtils.getPrice(item.sprice) ?: ""
            )
        helper.itemView.findViewById<TextView>(R.id.tvNum).text = item.numInfo
    }
}
