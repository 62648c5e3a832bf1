/*
 * Builds the fan-count range options for a filter entity, framing the server's ranges with fixed
 * first and last entries, and passes them to the fetcher's filter view. Each range becomes an
 * InputNumberBean holding its label and numeric bounds.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseRangeSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean

internal class FansRangeSubscriber(
    private val mFetcher: SocialMediaDataFetcher,
    private val mAffectedItem: FilterEntity<*>,
    view: FilterContract.View,
) :
    BaseSubscriber<BaseResponse<List<BaseRangeSelectionDto>>>(view, true) {
    override fun onSuccess(mData: BaseResponse<List<BaseRangeSelectionDto>>) {
        // The list always starts with "不限" and ends with "自定义", both without bounds, so an empty
        // or null result still gives two options.
        val list = arrayListOf<BaseRangeSelectionDto>().apply {
            add(
                BaseRangeSelectionDto("不限", null, null)
            )
            addAll(mData.result ?: emptyList())
            add(
                BaseRangeSelectionDto("自定义", null, null)
            )
        }
        mFetcher.filterView?.apply {
            onGetFilterItemDataSuccess(
                mAffectedItem,
                list.map {
                    // Bounds are parsed as Long, and text that does not parse becomes null. For
                    // example, min "0" and max "1000" give bounds null and 1000.
                    FilterChildItem(
                        it.label ?: "",
                        InputNumberBean(
                            it.label ?: "",
                            // a zero lower bound is treated as unset
                            it.minValue?.toLongOrNull().takeIf { it != 0L },
                            it.maxValue?.toLongOrNull()
                        ),
                        isCustomItem = it.label == "自定义"
                    )
                })
        }
    }
}
