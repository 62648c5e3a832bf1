/*
 * Converts server collect-count ranges into the child options of one filter entry for the
 * fetcher's filter view. A "不限" entry is put first and a "自定义" entry last, both without bounds.
 * Each entry is wrapped in an InputNumberBean. Nothing is sent when filterView is null.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseRangeSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean

class PinterestCollectRangeSubscriber(
    private val fetcher: SocialMediaDataFetcher,
    private val affectedItem: FilterEntity<*>,
    mView: FilterContract.View,
) : BaseSubscriber<BaseResponse<List<BaseRangeSelectionDto>?>>(mView, true) {

    override fun onSuccess(mData: BaseResponse<List<BaseRangeSelectionDto>?>) {
        // Even with a null result the view gets the two framing options, "不限" and "自定义".
        val data = mutableListOf<BaseRangeSelectionDto>()
        data.add(BaseRangeSelectionDto(label = "不限", null, null))
        mData.result?.let { data.addAll(it) }
        data.add(BaseRangeSelectionDto(label = "自定义", null, null))

        fetcher.filterView?.onGetFilterItemDataSuccess(affectedItem, data.map {
            // Strings that are not whole numbers parse to null bounds. For example, min "0" and
            // max "500" give min null and max 500. Only the exact label "自定义" sets isCustomItem.
            FilterChildItem(
                itemName = it.label ?: "",
                item = InputNumberBean(
                    title = it.label ?: "",
                    // a lower bound of 0 is treated as no lower bound
                    minNumber = if (it.minValue?.toLongOrNull() != 0L) it.minValue?.toLongOrNull() else null,
                    maxNumber = it.maxValue?.toLongOrNull()
                ),
                isCustomItem = it.label.equals("自定义")
            )
        })
    }
}
