/*
 * Turns a server list of like-ratio ranges into child items for an InputNumberBean filter entity,
 * wrapping the list with a leading "不限" entry and a trailing "自定义" entry, then hands the items to
 * the fetcher's filter view.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseRangeSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean

/**
 * The view is cast to BaseContract.BaseView at construction, so a view that does not implement it
 * throws right away.
 */
class TiktokLikeRatioRangeSubscriber(
    private val fetcher: SocialMediaDataFetcher,
    private val affectedItem: FilterEntity<InputNumberBean>,
    view: FilterContract.View
) : BaseSubscriber<BaseResponse<List<BaseRangeSelectionDto>>>(
    view as BaseContract.BaseView, true
) {

    override fun onSuccess(mData: BaseResponse<List<BaseRangeSelectionDto>>) {
        val data = arrayListOf<BaseRangeSelectionDto>()
        // A null result skips both placeholder entries, so an empty list is delivered.
        mData.result?.apply {
            data.add(BaseRangeSelectionDto("不限", null, null))
            data.addAll(this)
            data.add(BaseRangeSelectionDto("自定义", null, null))
        }
        // Nothing is delivered when the fetcher holds no filter view.
        fetcher.filterView?.apply {
            // Only the trailing "自定义" entry is flagged as custom. For bounds: min "0" gives null,
            // "5" gives 5 and "5.5" gives null; max "12.7" gives 12, and non-numeric text gives
            // null.
            onGetFilterItemDataSuccess(affectedItem, data.map {
                FilterChildItem(
                    it.label.orEmpty(), InputNumberBean(
                        it.label.orEmpty(),
                        // a minimum of 0 is treated as "no lower bound"
                        it.minValue.takeIf { value -> value?.toLongOrNull() != 0L }
                            ?.toLongOrNull(),
                        it.maxValue?.toFloatOrNull()?.toLong()
                    ),
                    isCustomItem = it.label == "自定义"
                )
            })
        }
    }

}
