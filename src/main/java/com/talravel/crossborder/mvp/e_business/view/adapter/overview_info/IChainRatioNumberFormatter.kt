/*
 * Contract for writing an item's chain-ratio cell into a bound row view.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter.overview_info

import com.chad.library.adapter.base.BaseViewHolder

interface IChainRatioNumberFormatter {
    fun format(helper: BaseViewHolder, item: OverViewDataInfoBean)
}
