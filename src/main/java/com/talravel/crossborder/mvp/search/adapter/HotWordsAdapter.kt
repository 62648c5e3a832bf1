/*
 * Fills a ranked list of hot search words, writing each word beside its rank and colouring that
 * rank by position.
 */
package com.talravel.crossborder.mvp.search.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.widget.PriceTextView
import com.talravel.crossborder.R

class HotWordsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_hot_words) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        // The rank is the holder's adapter position plus one, so the first row shows 1 and the
        // tenth shows 10.
        helper.itemView.findViewById<PriceTextView>(R.id.tvNum).text =
            (helper.adapterPosition + 1).toString()
        helper.itemView.findViewById<PriceTextView>(R.id.tvNum).setTextColor(
            mContext.getColor(
                when (helper.adapterPosition + 1) {
                    1 -> {
                        R.color.red_ed2c07
                    }
                    2 -> {
                        R.color.orange_ff7d03
                    }
                    3 -> {
                        R.color.yellow_ffa010
                    }
                    else -> {
                        R.color.gray_727374
                    }
                }
            )
        )

        helper.itemView.findViewById<TextView>(R.id.tvHotWords).text = item
    }
}
