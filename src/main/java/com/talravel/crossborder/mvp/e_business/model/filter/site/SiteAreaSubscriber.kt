/*
 * Maps an area label list from the response into filter children for one filter entry and delivers
 * them through the fetcher's filter view. Delivery is skipped when that view is null.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class SiteAreaSubscriber(
    private val fetcher: SiteDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(view, true) {

    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
        // A null result becomes an empty list, so the view still gets a call with no items.
        val result = mData.result ?: emptyList()

        fetcher.filterView?.onGetFilterItemDataSuccess(
            affectedItem, result.map {
                // A null label gives an empty title, while the whole DTO is kept as the item's
                // payload.
                FilterChildItem(it.label ?: "", it)
            }
        )
    }
}
