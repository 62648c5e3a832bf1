/*
 * Reuses the normal overview number formatting, then resizes the value text in the stvData view so
 * that one value type is drawn smaller.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.strategy

import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.widget.PriceTextView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.NormalTextNumberFormatter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoBean

class TikTokHostDetailTextNumberFormatter : NormalTextNumberFormatter() {
    override fun format(helper: BaseViewHolder, item: OverViewDataInfoBean) {
        super.format(helper, item)
        // This runs after super.format, so this size wins over any size the base set. valueType 4
        // gets 10f and every other type gets 18f.
        helper.itemView.findViewById<PriceTextView>(R.id.stvData).setTextSize (if(item.valueType==4) 10f else 18f )
    }
}
