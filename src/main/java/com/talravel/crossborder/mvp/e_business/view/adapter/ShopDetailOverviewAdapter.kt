/*
 * Binds each overview metric row: a name, a number formatted by the injected IDataFormatter
 * according to valueType, an optional 万 or 亿 unit split into its own view, and a chain-ratio label
 * styled by the nested formatter. The init block hands the same dataFormatter to the chain-ratio
 * formatter, so both halves of a row share one formatting strategy. convert relies on that
 * assignment having run before it calls format.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.SpanUtils
import com.talravel.aidata.common.widget.PriceTextView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.BaseChainRatioNumberFormatter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoBean
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.strategy.CrossBorderDataFormatter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.strategy.IDataFormatter
import com.talravel.crossborder.utils.ext.getSpanUnitPrice
import com.talravel.crossborder.utils.ext.changeVisibleState

class ShopDetailOverviewAdapter(layoutId: Int = R.layout.adapter_shop_data_info,
                                val chainRatioNumberFormatter: BaseChainRatioNumberFormatter = ShopDetailOverviewChainRatioNumberFormatter(),
                                val dataFormatter: IDataFormatter = CrossBorderDataFormatter())
    : BaseQuickAdapter<OverViewDataInfoBean, BaseViewHolder>(layoutId) {

    init {
        chainRatioNumberFormatter.dataFormatter = dataFormatter
    }

    override fun convert(helper: BaseViewHolder, item: OverViewDataInfoBean) {
        helper.itemView.findViewById<TextView>(R.id.tvName).text = item.typeName

        //取得符号 比如美金 + "$" 默认为"" 不填写则为""
        val preFix = if (item.valueCurrency.isNullOrBlank()) "" else item.valueCurrency!!

        //取得展示的数字
        var number = when(item.valueType){
            1 -> dataFormatter.getPrice(item.value.orEmpty())
            2 -> dataFormatter.getAmount(item.value.orEmpty())
            // Types 4 and 5 show the raw value, with null becoming an empty string, and later skip
            // the currency prefix.
            4, 5 -> item.value?:""
            else -> dataFormatter.getNumber(item.value.orEmpty(),item.typeName.contains("平均")||item.typeName.contains("场均"))
        }

        //没有环比标签时隐藏环比
        helper.itemView.findViewById<Group>(R.id.groupDataRatio).changeVisibleState(!item.chainRatioLabel.isNullOrEmpty())

        //拆出万、亿单位单独展示
        if (number.endsWith("万")) {
            // replace removes every 万 in the string, not only the trailing one; for example
            // "12.5万" becomes "12.5", and 万 is shown separately in tvDataSign.
            number = number.replace("万", "")
            helper.itemView.findViewById<TextView>(R.id.tvDataSign).text = "万"
        } else if (number.endsWith("亿")) {
            number = number.replace("亿", "")
            helper.itemView.findViewById<TextView>(R.id.tvDataSign).text = "亿"
        } else {
            // The sign is cleared explicitly because row views are recycled, so a row without a
            // unit would otherwise keep a previous row's 万 or 亿.
            helper.itemView.findViewById<TextView>(R.id.tvDataSign).text = ""
        }

        // Every branch sets the text size for the same recycling reason. Type 5 and the default
        // use 16f and type 4 uses 12f, and only the default branch prepends the currency prefix
        // through SpanUtils.
        helper.itemView.findViewById<PriceTextView>(R.id.stvData).text = when(item.valueType) {
            5 -> {
                helper.itemView.findViewById<PriceTextView>(R.id.stvData).textSize = 16f
                number
            }
            4 -> {
                helper.itemView.findViewById<PriceTextView>(R.id.stvData).textSize = 12f
                number
            }
            else -> {
                helper.itemView.findViewById<PriceTextView>(R.id.stvData).textSize = 16f
                wrapNumber(preFix, number)
            }
        }

        //处理环比样式
        chainRatioNumberFormatter.format(helper, item)
    }

    private fun wrapNumber(preFix: String, num: String): CharSequence {
        return SpanUtils.getSpanUnitPrice(preFix, num)
    }

    /**
     * Writes an arrow-prefixed percentage into ptvChainRatio and colours it by sign. It relies on
     * dataFormatter having been assigned by the adapter's init block before format runs.
     */
    class ShopDetailOverviewChainRatioNumberFormatter : BaseChainRatioNumberFormatter() {

        override fun format(helper: BaseViewHolder, item: OverViewDataInfoBean) {
            //获取环比
            val chainRatio = (item.chainRatio?.toDoubleOrNull() ?: 0.0)
            val proportionName = dataFormatter.getPercent(chainRatio)
            // When the formatted percent equals "0.00%", the label is just "-". Otherwise a
            // positive ratio gets " ↑" and zero or a negative ratio gets " ↓" before getPercent's
            // output.
            helper.itemView.findViewById<TextView>(R.id.ptvChainRatio).text = if (proportionName == "0.00%") "-" else{
                when {
                    chainRatio>0 -> " ↑"+proportionName
                    else -> " ↓"+proportionName
                }
            }

            // The colour follows the raw double, not the formatted text: positive, negative and
            // exactly zero each get their own colour, the last from the gray_727374 resource.
            if (chainRatio>0) {
                helper.itemView.findViewById<TextView>(R.id.ptvChainRatio).setTextColor(Color.parseColor("#FFFC5A5A"))
            } else if (chainRatio<0) {
                helper.itemView.findViewById<TextView>(R.id.ptvChainRatio).setTextColor(Color.parseColor("#FF31CF9A"))
            } else {
                helper.itemView.findViewById<TextView>(R.id.ptvChainRatio).setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.gray_727374))
            }
        }

    }

}
