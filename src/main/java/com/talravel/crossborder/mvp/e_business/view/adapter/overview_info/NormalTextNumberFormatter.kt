/*
 * Open formatter that writes the chain-ratio label and value as plain text through the inherited
 * dataFormatter.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter.overview_info

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R

open class NormalTextNumberFormatter : BaseChainRatioNumberFormatter() {


    override fun format(helper: BaseViewHolder, item: OverViewDataInfoBean) {
        // A null or blank label leaves whatever text tvChainLabel already holds.
        if (!item.chainRatioLabel.isNullOrBlank()) {
            helper.itemView.findViewById<TextView>(R.id.tvChainLabel).text = item.chainRatioLabel
        }

        // Type 2 puts the non-blank currency before the getAmount output, and type 3 uses
        // getNumber. Any other type leaves ptvChainRatio untouched.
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
        }
    }
}
