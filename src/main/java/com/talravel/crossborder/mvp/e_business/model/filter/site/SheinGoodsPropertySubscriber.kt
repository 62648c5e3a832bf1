/*
 * Turns a two-level design label list into grouped children for one filter entry and passes them
 * to the fetcher's filter view. Each label becomes a group, and its children become selectable
 * items that carry the original child bean.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.SocialDesignLabelBean
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity

class SheinGoodsPropertySubscriber(
    private val fetcher: SiteDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseListResponse<SocialDesignLabelBean>>(view, true) {

    override fun onSuccess(mData: BaseListResponse<SocialDesignLabelBean>) {
        fetcher.filterView?.onGetFilterItemDataSuccess(
            affectedItem,
            mData.result?.map {
                FilterChildItemGroup(
                    it.value ?: "",
                    it.value ?: "",
                    children = it.children?.map { FilterChildItem(it?.value ?: "", it) }
                )
            } ?: listOf()
        )
    }
}
