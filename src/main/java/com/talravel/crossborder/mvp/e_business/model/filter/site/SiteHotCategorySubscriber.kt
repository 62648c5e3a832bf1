/*
 * Converts a hot-category label list into filter children for one filter entry and hands them to
 * the fetcher's filter view, if that view is set.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class SiteHotCategorySubscriber(
    private val fetcher: SiteDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(view, true) {

    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
        //处理数据
        val result = mData.result ?: emptyList()

        //回调接口
        fetcher.filterView?.onGetFilterItemDataSuccess(affectedItem,
           result.map { FilterChildItem(it.label ?: "", it) })

    }
}
