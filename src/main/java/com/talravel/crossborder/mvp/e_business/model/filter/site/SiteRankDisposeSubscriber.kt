/*
 * Turns the server's site sort options into a single-group rank map and stores it in
 * EBusinessRankModel under TYPE_SITE.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.rank.EBusinessRankModel
import com.talravel.crossborder.widget.EmptyView
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class SiteRankDisposeSubscriber(view: EmptyView) : BaseSubscriber<BaseResponse<List<BaseLabelSelectionDto>>>(view) {

    override fun onSuccess(mData: BaseResponse<List<BaseLabelSelectionDto>>) {
        // A null result skips the update entirely; the lambda ignores the type string it is given.
        mData.result?.let { result ->
            EBusinessRankModel.updateRankList(EBusinessRankModel.TYPE_SITE) {
                val sortMap: LinkedHashMap<String, List<RankChildItem>> = linkedMapOf()
                val list = result.map { dto ->
                    val label = dto.label ?: ""
                    val value = dto.value ?: ""
                    // A null label or value becomes an empty string, and every item goes into the
                    // same "排序" group that buildSiteRankList uses.
                    RankChildItem(label, "排序", value)
                }
                if (list.isNotEmpty()) {
                    sortMap["排序"] = list
                }
                sortMap
            }
        }
    }
}
