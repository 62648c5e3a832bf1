/*
 * Fills one row per PriceBean. tvPrice gets the currency and formatted sale price through
 * SpanUtils.getSpanPrice. tvOriginInfo shows the currency and original price with a strikethrough,
 * then a comma and numInfo.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.text.style.StrikethroughSpan
import android.widget.TextView
import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.SpanUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.PriceBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.ext.getSpanPrice

class SaleByOtherAdapter : BaseQuickAdapter<PriceBean, BaseViewHolder>(R.layout.adapter_sale_by_other) {
    override fun convert(helper: BaseViewHolder, item: PriceBean) {
        val textView = helper.itemView.findViewById<TextView>(R.id.tvPrice)
            // A null currency, or a null result from getPrice, becomes an empty string before the
            // price is spanned.
            textView.text = SpanUtils.getSpanPrice(item.currency?:"", CrossBorderNumberUtils.getPrice(item.sprice)?:"")
        val tvOriginInfo = helper.itemView.findViewById<TextView>(R.id.tvOriginInfo)
        // Only the currency-plus-original-price segment carries the StrikethroughSpan; the comma
        // and numInfo are appended as plain text.
        tvOriginInfo.text = Spanny()
            .append("${item.currency}${CrossBorderNumberUtils.getPrice(item.oprice.toString())}", StrikethroughSpan())
            .append(",")
            .append(item.numInfo)

    }

}
