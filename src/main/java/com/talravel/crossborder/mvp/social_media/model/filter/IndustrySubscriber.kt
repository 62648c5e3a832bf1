/*
 * Turns an industry label response into filter options for its entity and passes them to the
 * fetcher's filter view, with no leading entry added.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

internal class IndustrySubscriber(
    private val mFetcher: SocialMediaDataFetcher,
    private val mAffectedItem: FilterEntity<*>,
    view: FilterContract.View,
) :
    BaseSubscriber<BaseResponse<List<BaseLabelSelectionDto>>>(view, true) {
    override fun onSuccess(mData: BaseResponse<List<BaseLabelSelectionDto>>) {
        mFetcher.filterView?.apply {
            onGetFilterItemDataSuccess(
                mAffectedItem,
                arrayListOf<BaseLabelSelectionDto>().apply {
                    mData.result?.let { addAll(it) }
                }.map {
                    // The shown text falls back from label to value and then to an empty string,
                    // so a DTO with only a value still shows that value.
                    FilterChildItem(it.label ?: it.value ?: "", it)
                })
        }
    }
}
