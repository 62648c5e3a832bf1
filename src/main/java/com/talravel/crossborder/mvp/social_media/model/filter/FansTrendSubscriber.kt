/*
 * Turns a fans-trend label response into filter options for its entity and passes them to the
 * fetcher's filter view, with a fixed first entry before the server's labels.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

internal class FansTrendSubscriber(
    private val mFetcher: SocialMediaDataFetcher,
    private val mAffectedItem: FilterEntity<*>,
    view: FilterContract.View,
) :
    BaseSubscriber<BaseResponse<List<BaseLabelSelectionDto>>>(view, true) {
    override fun onSuccess(mData: BaseResponse<List<BaseLabelSelectionDto>>) {
        // "不限" is built with only a label and always comes first. A null result leaves it as the
        // only option.
        val list = arrayListOf<BaseLabelSelectionDto>().apply {
            add(
                BaseLabelSelectionDto("不限")
            )
            mData.result?.let { addAll(it) }
        }
        mFetcher.filterView?.apply {
            onGetFilterItemDataSuccess(
                mAffectedItem,
                list.map {
                    // A null label shows as an empty string, and the DTO is kept as the option's
                    // data.
                    FilterChildItem(it.label ?: "", it)
                })
        }
    }
}
