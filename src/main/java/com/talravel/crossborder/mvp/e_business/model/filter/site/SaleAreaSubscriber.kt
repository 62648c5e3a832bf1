package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

/**
 * Turns the sale-area label list into filter options for affectedItem. Results go through
 * fetcher.filterView, so nothing is delivered once that view is null.
 */
class SaleAreaSubscriber constructor(
    private val fetcher: SiteDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(view, true) {

    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
        // A null result becomes an empty list, so the view still gets an empty option list instead
        // of no call.
        val items = mData.result.orEmpty()
        fetcher.filterView?.onGetFilterItemDataSuccess(
            affectedItem,
            items.map { item -> FilterChildItem(item.label.orEmpty(), item) }.toMutableList()
        )
    }
}
