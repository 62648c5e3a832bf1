/*
 * Builds numeric range options for one filter entry from a range selection response and delivers
 * them to the fetcher's filter view.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseRangeSelectionDto
import com.talravel.crossborder.mvp.e_business.model.IntervalModel
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class IntervalRangeSubscriber constructor(
    private val fetcher: SiteDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseListResponse<BaseRangeSelectionDto>>(view, true) {

    override fun onSuccess(mData: BaseListResponse<BaseRangeSelectionDto>) {
        // IntervalModel builds the option models from the raw result, which may be null. This
        // class only wraps them as filter items.
        val items = IntervalModel.generateInputNumberList(mData.result)
        fetcher.filterView?.onGetFilterItemDataSuccess(
            affectedItem,
            items.map { item ->
                FilterChildItem(
                    itemName = item.title,
                    item = item,
                    isCustomItem = item.title == "自定义"
                )
            }
        )
    }
}
