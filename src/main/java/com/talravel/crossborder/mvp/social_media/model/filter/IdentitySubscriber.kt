/*
 * Turns an identity label response into flat filter options and passes them to the fetcher's
 * filter view for its entity, with no extra entry added.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

internal class IdentitySubscriber(
    private val mFetcher: SocialMediaDataFetcher,
    private val mAffectedItem: FilterEntity<*>,
    view: FilterContract.View,
) :
    BaseSubscriber<BaseResponse<List<BaseLabelSelectionDto>>>(view, true) {
    override fun onSuccess(mData: BaseResponse<List<BaseLabelSelectionDto>>) {
        // A null result becomes an empty list, so the view still gets a success call with no
        // options.
        val result = mData.result ?: emptyList()
        mFetcher.filterView?.apply {
            onGetFilterItemDataSuccess(
                mAffectedItem,
                result.map {
                    // A null label is shown as an empty string, and the DTO is kept as the
                    // option's data.
                    FilterChildItem(it.label ?: "", it)
                })
        }
    }
}
