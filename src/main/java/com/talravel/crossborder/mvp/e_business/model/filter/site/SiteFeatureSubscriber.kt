/*
 * Maps a feature label list into filter children for one filter entry and sends them to the
 * fetcher's filter view. Nothing is sent when that view is null.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class SiteFeatureSubscriber(
    private val fetcher: SiteDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(view, true) {

    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
        // A missing result is treated as an empty list, so the view still receives a call.
        val result = mData.result ?: emptyList()

        fetcher.filterView?.onGetFilterItemDataSuccess(affectedItem,
            result.map { FilterChildItem(it.label ?: "",it) })
    }
}
