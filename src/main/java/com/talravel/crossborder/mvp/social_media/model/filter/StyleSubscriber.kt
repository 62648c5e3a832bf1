/*
 * Passes label DTOs from a server response to the fetcher's filter view as child items of one
 * filter entry. No "不限" or "自定义" option is added, and each DTO stays as its item.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class StyleSubscriber(
    private val fetcher: SocialMediaDataFetcher,
    private val affectedItem: FilterEntity<*>,
    mView: FilterContract.View,
) : BaseSubscriber<BaseResponse<List<BaseLabelSelectionDto>?>>(mView, true) {

    override fun onSuccess(mData: BaseResponse<List<BaseLabelSelectionDto>?>) {
        // A null result is treated as empty, so the view still gets a call with an empty list
        // rather than no call.
        val data = mData.result ?: emptyList()
        fetcher.filterView?.onGetFilterItemDataSuccess(
            affectedItem, data.map {
                FilterChildItem(
                    itemName = it.label ?: "",
                    item = it
                )
            })
    }
}
