/*
 * Turns kid stage beans from a list response into goods kid stage beans built from label and
 * value, wraps them as filter items titled by displayName, and sends them to the fetcher's current
 * filter view.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.home.model.bean.GoodsKidStageListBean
import com.talravel.crossborder.mvp.home.model.bean.SocialMediaKidStageListBean
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class KidClothStageSubscriber(
    private val fetcher: SocialMediaDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseListResponse<SocialMediaKidStageListBean>>(view, true) {

    override fun onSuccess(mData: BaseListResponse<SocialMediaKidStageListBean>) {
        // A null result leaves this list empty.
        val list = arrayListOf<GoodsKidStageListBean>().apply {
            mData.result?.also {
                addAll(it.map { item->
                    GoodsKidStageListBean(item.label, item.value)
                })
            }
        }
        // The list is built first; if the fetcher has no view it is thrown away.
        val view = fetcher.filterView ?: return
        view.onGetFilterItemDataSuccess(
            affectedItem,
            list.map {
                FilterChildItem(
                    it.displayName?:"",
                    it
                )
            }.toMutableList().apply {
                // The "不限" item, with a null payload, goes first only when there is at least one
                // stage, so an empty or missing result sends an empty list with no "不限" entry.
                if(isNotEmpty()) {
                    add(0, FilterChildItem("不限", null))
                }
            }
        )
    }

}
