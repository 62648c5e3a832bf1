/*
 * Takes a label list from a request and turns it into child items for one filter entry, then hands
 * them to the filter view the fetcher holds at delivery time.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class BloggerSkinColorSubscriber(
    private val fetcher: SocialMediaDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseResponse<List<BaseLabelSelectionDto>>>(view, true) {

    override fun onSuccess(mData: BaseResponse<List<BaseLabelSelectionDto>>) {
        // A missing result becomes an empty list, so the view is still called, with no items.
        val list = mData.result ?: emptyList()
        // The view is read from the fetcher, not the one given to the constructor; if the fetcher
        // holds none, the result is dropped.
        val view = fetcher.filterView ?: return
        view.onGetFilterItemDataSuccess(
            affectedItem,
            list.map {
                FilterChildItem(it.label ?: "", it)
            }
        )
    }
}
