/*
 * Lists range options for one filter with a leading "不限" entry and no custom entry, passing each
 * range DTO itself as the item payload to the fetcher's current view.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseRangeSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class InvolvementRangeSubscriber(
    private val fetcher: SocialMediaDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseResponse<List<BaseRangeSelectionDto>>>(view, true) {

    override fun onSuccess(mData: BaseResponse<List<BaseRangeSelectionDto>>) {
        // With a null result the view receives just the "不限" item, whose bounds are null.
        val list = arrayListOf<BaseRangeSelectionDto>().apply {
            add(BaseRangeSelectionDto("不限", null, null))
            mData.result?.also {
                addAll(it)
            }
        }
        // Nothing is delivered when the fetcher has no view.
        val view = fetcher.filterView ?: return
        view.onGetFilterItemDataSuccess(
            affectedItem,
            list.map { FilterChildItem(it.label ?: "", it) }
        )
    }
}
