/*
 * Delivers a label list from a request as child items for one filter entry, sent to whatever
 * filter view the fetcher holds when the response arrives.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class BloggerStyleSubscriber(
    private val fetcher: SocialMediaDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseResponse<List<BaseLabelSelectionDto>>>(view, true) {

    override fun onSuccess(mData: BaseResponse<List<BaseLabelSelectionDto>>) {
        // A null result is sent as an empty item list rather than skipped.
        val list = mData.result ?: emptyList()
        // Without a view on the fetcher the data is discarded; the constructor's view only goes to
        // the base subscriber.
        val view = fetcher.filterView ?: return
        view.onGetFilterItemDataSuccess(
            affectedItem,
            list.map {
                FilterChildItem(it.label ?: "", it)
            }
        )
    }
}
