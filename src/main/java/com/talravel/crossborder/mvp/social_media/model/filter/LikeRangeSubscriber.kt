/*
 * Turns a server list of numeric ranges into the child options of one filter entry and hands them
 * to the fetcher's filter view. The list is framed by a leading "不限" entry and a trailing "自定义"
 * entry, both with null bounds. Every entry becomes a FilterChildItem that wraps an
 * InputNumberBean. Nothing is delivered when the fetcher's filterView is null.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseRangeSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean

class LikeRangeSubscriber(
    private val fetcher: SocialMediaDataFetcher,
    private val affectedItem: FilterEntity<*>,
    mView: FilterContract.View,
) : BaseSubscriber<BaseResponse<List<BaseRangeSelectionDto>?>>(mView, true) {

    override fun onSuccess(mData: BaseResponse<List<BaseRangeSelectionDto>?>) {
        // A null result still yields two options, "不限" then "自定义", so the user can always pick no
        // limit or enter a custom range.
        val data = mutableListOf<BaseRangeSelectionDto>()
        data.add(BaseRangeSelectionDto(label = "不限", null, null))
        mData.result?.let { data.addAll(it) }
        data.add(BaseRangeSelectionDto(label = "自定义", null, null))

        fetcher.filterView?.onGetFilterItemDataSuccess(affectedItem, data.map {
            // Bounds are parsed as Long, so null or non-numeric strings give null bounds. For
            // example, min "0" and max "1000" become min null and max 1000. Only the entry
            // labelled exactly "自定义" is flagged as the custom item.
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
