/*
 * Builds kid clothing stage options for one filter entry, led by a catch-all option, and delivers
 * them to the fetcher's filter view.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.home.model.bean.GoodsKidStageListBean
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class KidClothStageSubscriber constructor(
    private val fetcher: SiteDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseListResponse<GoodsKidStageListBean>>(view, true) {
    override fun onSuccess(mData: BaseListResponse<GoodsKidStageListBean>) {
        // The possibly null result is copied into a new list, so a null result becomes an empty
        // one.
        val items = mutableListOf<GoodsKidStageListBean>().apply {
            mData.result?.apply {
                addAll(this)
            }
        }.map {
            FilterChildItem(it.displayName.orEmpty(), it)
        }.toMutableList().apply {
            // The null-payload catch-all goes at index 0, ahead of the stages, and only when at
            // least one stage exists. The body-type and multi-color lists add it last instead.
            if (isNotEmpty()) {
                add(0, FilterChildItem("不限", null))
            }
        }
        fetcher.filterView?.onGetFilterItemDataSuccess(affectedItem, items)
    }
}
