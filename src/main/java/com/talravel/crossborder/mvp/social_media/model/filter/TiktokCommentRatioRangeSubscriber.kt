/*
 * Builds range options for a comment-ratio filter. The server ranges are reversed and framed by a
 * "不限" entry and a "自定义" entry. Each entry is wrapped in an InputNumberBean and handed to the
 * fetcher's filter view when that view is non-null.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseRangeSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean

class TiktokCommentRatioRangeSubscriber(
    private val fetcher: SocialMediaDataFetcher,
    private val affectedItem: FilterEntity<*>,
    mView: FilterContract.View,
) : BaseSubscriber<BaseResponse<List<BaseRangeSelectionDto>?>>(mView, true) {

    override fun onSuccess(mData: BaseResponse<List<BaseRangeSelectionDto>?>) {
        val data = mutableListOf<BaseRangeSelectionDto>()
        // The framing entries are added only for a non-null result, so a null result sends an
        // empty list. asReversed gives a reversed view: server order A, B, C becomes 不限, C, B, A,
        // 自定义.
        mData.result?.let {
            data.add(BaseRangeSelectionDto(label = "不限", null, null))
            data.addAll(it.asReversed())
            data.add(BaseRangeSelectionDto(label = "自定义", null, null))
        }

        fetcher.filterView?.onGetFilterItemDataSuccess(affectedItem, data.map {
            // maxValue is parsed as Float and truncated to Long, and a missing or unparseable
            // value becomes 0, not null. So "2.7" gives 2, and the 不限 and 自定义 entries get max 0.
            // minValue is parsed as Long, so a decimal min such as "0.5" gives null.
            FilterChildItem(
                itemName = it.label ?: "",
                item = InputNumberBean(
                    title = it.label ?: "",
                    // a lower bound of 0 is treated as no lower bound
                    minNumber = if (it.minValue?.toLongOrNull() != 0L) it.minValue?.toLongOrNull() else null,
                    maxNumber = (it.maxValue?.toFloatOrNull() ?: 0f).toLong()
                ),
                isCustomItem = it.label.equals("自定义")
            )
        })
    }
}
