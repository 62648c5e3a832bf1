/*
 * Converts a list of label DTOs into filter children and passes them, together with the filter
 * entry they belong to, to the fetcher's filter view.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class SkinColorSubscriber(val siteDataFetcher: SiteDataFetcher,
                          private val affectedItem: FilterEntity<*>, view: FilterContract.View)
    : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(view,true){

    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
        // A null result still reaches the view as an empty list; if filterView is null, nothing is
        // delivered.
        siteDataFetcher.filterView?.onGetFilterItemDataSuccess(affectedItem, mData
                .result
                .orEmpty()
                .map {
                    // Each child keeps the whole DTO as its value, not just a string taken from
                    // it.
                    val label = it.label ?: ""
                    FilterChildItem(
                            label,
                            it
                    )
                })
    }
}
