/*
 * Builds the options of one label filter from a server response and passes them to the fetcher's
 * filter view, if one is set. Each DTO is kept as the item of its FilterChildItem and named by its
 * label, or by an empty string when the label is null.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class NoteTypeSubscriber(
    private val fetcher: SocialMediaDataFetcher,
    private val affectedItem: FilterEntity<*>,
    mView: FilterContract.View,
) : BaseSubscriber<BaseResponse<List<BaseLabelSelectionDto>?>>(mView, true) {

    override fun onSuccess(mData: BaseResponse<List<BaseLabelSelectionDto>?>) {
        val data = mutableListOf<BaseLabelSelectionDto>()
        // A null result leaves the list empty, and the view then receives an empty list with no
        // extra option.
        mData.result?.let { data.addAll(it) }

        val newData = data.map {
            FilterChildItem(itemName = it.label ?: "", item = it)
        }.toMutableList()

        // the "unlimited" option is only offered when there are real options
        if (newData.isNotEmpty()) {
            // It is appended after the server options, so it always comes last, and it carries a
            // null item.
            newData.add(FilterChildItem("不限", null))
        }

        fetcher.filterView?.onGetFilterItemDataSuccess(affectedItem, newData)
    }
}
