/*
 * Writes a row's chain-ratio label and value as plain text rather than as a signed percentage,
 * using the inherited dataFormatter. The label is written on every bind, so a recycled view holder
 * never keeps an earlier item's label.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter.overview_info

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R

class HideLabelNormalTextNumberFormatter : BaseChainRatioNumberFormatter() {


    override fun format(helper: BaseViewHolder, item: OverViewDataInfoBean) {
        if (!item.chainRatioLabel.isNullOrBlank()){
            helper.itemView.findViewById<TextView>(R.id.tvChainLabel).text = item.chainRatioLabel
        }else{
            helper.itemView.findViewById<TextView>(R.id.tvChainLabel).text = ""
        }
        // Type 2 puts the non-blank currency before the getAmount output, and type 3 uses
        // getNumber. Any other type shows chainRatio unchanged, with null becoming empty text.
        when (item.chainRatioType) {
            2 -> {
                helper.itemView.findViewById<TextView>(R.id.ptvChainRatio).text =
                    "${item.valueCurrency.takeIf { !it.isNullOrBlank() } ?: ""}${
                        dataFormatter.getAmount(
                            item.chainRatio.orEmpty()
                        )
                    }"
            }
            3 -> {
                helper.itemView.findViewById<TextView>(R.id.ptvChainRatio).text =
                    dataFormatter.getNumber(item.chainRatio.orEmpty())
            }
            else -> {
                helper.itemView.findViewById<TextView>(R.id.ptvChainRatio).text =
                    (item.chainRatio) ?: ""

            }
        }
    }

}
