/*
 * Turns a range list from the response into numeric-range filter children for one filter entry
 * using IntervalModel.generateInputNumberList. It then passes them to the fetcher's filter view.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseRangeSelectionDto
import com.talravel.crossborder.mvp.e_business.model.IntervalModel
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class SiteMonthNewItemCountSubscriber(
    private val fetcher: SiteDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseListResponse<BaseRangeSelectionDto>>(view, true) {

    override fun onSuccess(mData: BaseListResponse<BaseRangeSelectionDto>) {
        val list = IntervalModel.generateInputNumberList(mData.result)
        fetcher.filterView?.onGetFilterItemDataSuccess(affectedItem,
            list.map { FilterChildItem(it.title, it, isCustomItem = it.title == "自定义") })
    }
}
