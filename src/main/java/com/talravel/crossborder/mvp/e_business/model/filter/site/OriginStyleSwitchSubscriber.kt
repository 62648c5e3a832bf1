/*
 * Builds the option list for one filter entry from a style response and hands it, possibly empty,
 * to the filter view held by the fetcher. A single custom child is offered unless the response
 * disables the origin style.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.GoodsStyleBean
import com.talravel.crossborder.mvp.e_business.support.type.StyleType
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class OriginStyleSwitchSubscriber(
    private val fetcher: SiteDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseResponse<GoodsStyleBean>>(view, true) {

    override fun onSuccess(mData: BaseResponse<GoodsStyleBean>) {
        val list = mutableListOf<String>()
        //原款未被禁用时才提供自定义选项
        if (mData.result?.disableStyleType != StyleType.ORIGIN.name) {
            list.add("自定义")
        }

        // The only possible item carries the custom flag. When filterView is null, nothing is
        // delivered.
        fetcher.filterView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(it, false, isCustomItem = true) })
    }
}
