/*
 * Binds each OverViewDataInfoBean to a row. It writes the name, then the main value formatted by
 * valueType and styled with its currency prefix through SpanUtils.getSpanUnitPrice, then the
 * chain-ratio cell through the injected formatter, and finally the next icon's visibility. The
 * adapter and its formatter share one IDataFormatter, which is set during init.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter.overview_info

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.SpanUtils
import com.talravel.aidata.common.widget.PriceTextView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.strategy.CrossBorderDataFormatter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.strategy.IDataFormatter
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.getSpanUnitPrice
import com.talravel.crossborder.widget.IconFontTextView

class OverViewDataInfoAdapter(
    layoutId: Int = R.layout.adapter_tiktok_data_info,
    val chainRatioNumberFormatter: BaseChainRatioNumberFormatter = NormalChainRatioNumberFormatter(),
    val dataFormatter: IDataFormatter = CrossBorderDataFormatter()
) :
    BaseQuickAdapter<OverViewDataInfoBean, BaseViewHolder>(layoutId) {

    /**
     * This overwrites the formatter's own dataFormatter, so a formatter instance passed to several
     * adapters keeps the one from the last adapter created.
     */
    init {
        chainRatioNumberFormatter.dataFormatter = dataFormatter
    }

    override fun convert(helper: BaseViewHolder, item: OverViewDataInfoBean) {

        helper.itemView.findViewById<TextView>(R.id.tvName).text = item.typeName
        val preFix = item.valueCurrency.takeIf { !it.isNullOrBlank() } ?: ""

        // Type 2 uses getAmount, type 1 uses getPrice, type 4 uses the raw value, and any other
        // type uses getNumber.
        val value = when (item.valueType) {
            2 -> {
                dataFormatter.getAmount(item.value.orEmpty())
            }

            1 -> {
                dataFormatter.getPrice(item.value.orEmpty())
            }

            4 -> {
                item.value ?: ""
            }

            else -> {
                // The second argument is true when typeName contains either of the two listed
                // substrings.
                dataFormatter.getNumber(
                    item.value.orEmpty(),
                    item.typeName.orEmpty().contains("平均") || item.typeName.orEmpty().contains("场均")
                )
            }
        }
        helper.itemView.findViewById<PriceTextView>(R.id.stvData).text = wrapNumber(preFix, value)

        chainRatioNumberFormatter.format(helper, item)
        helper.itemView.findViewById<IconFontTextView>(R.id.iconNext).changeVisibleState(item.showNextIcon)
    }

    private fun wrapNumber(preFix: String, num: String): CharSequence {
        return SpanUtils.getSpanUnitPrice(preFix, num)
    }

}
