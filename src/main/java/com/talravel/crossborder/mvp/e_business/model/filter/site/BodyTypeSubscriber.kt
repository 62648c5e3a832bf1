/*
 * Turns a body-type label list from the server into options for one filter entry and hands them to
 * the filter view held by the fetcher. When fetcher.filterView is null, nothing is delivered.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class BodyTypeSubscriber constructor(
    private val fetcher: SiteDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(view, true) {

    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
        // A null result becomes an empty list, so the view is still called, with no options.
        val data = mData.result.orEmpty()
        fetcher.filterView?.onGetFilterItemDataSuccess(
            affectedItem,
            data.map { labelVo ->
                val displayStr = when (labelVo.label) {
                    "正常体型" -> "不看大码"
                    "大码" -> "只看大码"
                    else -> labelVo.label.orEmpty()
                }
                FilterChildItem(displayStr, labelVo)
            }.toMutableList().apply {
                // The catch-all option has a null payload and is added last, only when there is at
                // least one real option. An empty result stays empty, with no lone catch-all.
                if (isNotEmpty()) {
                    add(FilterChildItem("不限", null))
                }
            }
        )
    }
}
