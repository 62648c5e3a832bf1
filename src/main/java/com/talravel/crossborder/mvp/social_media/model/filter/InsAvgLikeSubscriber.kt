/*
 * Builds like-count range options for one filter: a "不限" entry, the server's ranges, and a "自定义"
 * entry, each carrying an InputNumberBean with parsed bounds, then sends them to the fetcher's
 * current filter view.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseRangeSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean

class InsAvgLikeSubscriber(
    private val fetcher: SocialMediaDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseResponse<List<BaseRangeSelectionDto>>>(view, true) {

    override fun onSuccess(mData: BaseResponse<List<BaseRangeSelectionDto>>) {
        // Order is fixed: "不限" first, server ranges in their given order, "自定义" last; a null
        // result leaves only these two.
        val list = arrayListOf<BaseRangeSelectionDto>().apply {
            add(BaseRangeSelectionDto("不限", null, null))
            mData.result?.also {
                addAll(it)
            }
            add(BaseRangeSelectionDto("自定义", null, null))
        }
        // A missing view on the fetcher drops the result.
        val view = fetcher.filterView ?: return
        view.onGetFilterItemDataSuccess(
            affectedItem,
            list.map {
                // Bounds parse as whole numbers with no scaling, so a decimal such as "1.5" gives
                // null, the same as no bound; a zero maximum is kept, unlike the minimum.
                FilterChildItem(
                    it.label ?: "",
                    InputNumberBean(
                        title = it.label ?: "",
                        // a zero minimum is left empty
                        minNumber = it.minValue?.toLongOrNull()?.let { if (it == 0L) null else it },
                        maxNumber = it.maxValue?.toLongOrNull()
                    ),
                    false,
                    it.label == "自定义"
                )
            }
        )
    }
}
