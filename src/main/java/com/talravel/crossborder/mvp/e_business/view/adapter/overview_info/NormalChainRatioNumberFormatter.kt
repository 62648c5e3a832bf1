/*
 * Shows the chain ratio as a signed percentage that is colored by its sign. The raw string is
 * parsed once, and that same Double drives both the text from dataFormatter.getPercent and the
 * color branch below.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter.overview_info

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R

class NormalChainRatioNumberFormatter : BaseChainRatioNumberFormatter() {


    override fun format(helper: BaseViewHolder, item: OverViewDataInfoBean) {
        // Null or unparseable text, such as "abc", becomes 0.0. This takes the gray resource color
        // and shows "0" when getPercent yields "0.00%".
        val chainRatio = item.chainRatio?.toDoubleOrNull() ?: 0.0

        val percentNumStr = dataFormatter.getPercent(chainRatio)
        // Only positive values gain an explicit "+". A negative value keeps whatever sign
        // getPercent produced.
        helper.itemView.findViewById<TextView>(R.id.ptvChainRatio).text =
            if (percentNumStr == "0.00%") "0" else if (chainRatio > 0) "+$percentNumStr" else percentNumStr

        // Color follows the unrounded Double, not the displayed text.
        when {
            chainRatio > 0 -> {
                helper.itemView.findViewById<TextView>(R.id.ptvChainRatio)
                    .setTextColor(Color.parseColor("#FFFF7272"))
            }

            chainRatio < 0 -> {
                helper.itemView.findViewById<TextView>(R.id.ptvChainRatio)
                    .setTextColor(Color.parseColor("#FF3DAC06"))
            }

            else -> {
                helper.itemView.findViewById<TextView>(R.id.ptvChainRatio)
                    .setTextColor(
                        ContextCompat.getColor(
                            helper.itemView.context,
                            R.color.gray_727374
                        )
                    )
            }
        }
    }

}
