/*
 * Maps tip labels from a list response into options for one filter entry, with a catch-all option
 * at the end, and sends them to the fetcher's filter view.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.TipLabelSelectionVo
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class MultiColorSubscriber constructor(
    private val fetcher: SiteDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseListResponse<TipLabelSelectionVo>>(view, true) {

    override fun onSuccess(mData: BaseListResponse<TipLabelSelectionVo>) {
        val items = mData.result.orEmpty()
        fetcher.filterView?.onGetFilterItemDataSuccess(
            affectedItem,
            items.map { item -> FilterChildItem(item.label.orEmpty(), item) }.toMutableList().apply {
                // Only a non-empty list gets the null-payload catch-all appended last. An empty or
                // null result is delivered as no options.
                if (isNotEmpty()) {
                    add(FilterChildItem("不限", null))
                }
            }
        )
    }
}
