/*
 * Builds the options for one range filter: a "不限" entry, the server's ranges, then a "自定义" entry,
 * each wrapped with an InputNumberBean holding its bounds, and sends them to the fetcher's current
 * filter view.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseRangeSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean

class HotRatioRangeSubscriber(
    private val fetcher: SocialMediaDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseResponse<List<BaseRangeSelectionDto>>>(view, true) {

    override fun onSuccess(mData: BaseResponse<List<BaseRangeSelectionDto>>) {
        // The two added entries frame the server list, so a null result still yields two options.
        val list = arrayListOf<BaseRangeSelectionDto>().apply {
            add(BaseRangeSelectionDto("不限", null, null))
            addAll(mData.result ?: emptyList())
            add(BaseRangeSelectionDto("自定义", null, null))
        }
        // With no view on the fetcher the built list is discarded.
        val view = fetcher.filterView ?: return
        view.onGetFilterItemDataSuccess(
            affectedItem,
            list.map {
                // Bounds pass through Float and toLong truncates, so "0.125" becomes 12; the two
                // added entries have null bounds, which stay null. The last flag is true only for
                // an entry labelled "自定义", including any server entry with that label.
                FilterChildItem(
                    it.label ?: "",
                    // bounds are scaled by 100; an unparsable bound counts as 0
                    InputNumberBean(
                        it.label ?: "",
                        it.minValue?.let { min -> ((min.toFloatOrNull() ?: 0f) * 100).toLong() },
                        it.maxValue?.let { max -> ((max.toFloatOrNull() ?: 0f) * 100).toLong() }
                    ),
                    false,
                    it.label == "自定义"
                )
            }
        )
    }
}
