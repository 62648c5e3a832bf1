/*
 * Maps the shop leaderboard's filter keys to request parameter names for the sync base module.
 * Each single-value filter fills one parameter. The score interval fills a pair of bounds.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.temu

import com.talravel.crossborder.utils.sync.model.BaseSyncModule

open class TemuPrefectureShopLeaderBoardModel(type: String) : BaseSyncModule(type) {

    /**
     * Each entry pairs a local filter key with the single request parameter it fills.
     */
    override fun buildOneParamsSyncFilterItemTable(oneFilterOptions: MutableMap<String, String>) {
        oneFilterOptions["site_item_main_industry"] = "rootCategoryId"
        oneFilterOptions["site_item_category"] = "categoryIdList"
        oneFilterOptions["site_item_shop_type"] = "hostType"
        oneFilterOptions["site_item_static_time"] = "startDate"
    }

    /**
     * The interval filter splits into two parameters, "minScore" first and then "maxScore". This
     * is the same order TemuShopLeaderBoardSyncRecover uses in its copy table.
     */
    override fun buildMultiParamsSyncFilterItemTable(multiFilterOptions: MutableMap<String, List<String>>) {
        multiFilterOptions["site_item_interval_score"] = listOf("minScore", "maxScore")
    }

    override fun addAlternativeIds(alternativeIdMap: MutableMap<String, List<String>>) {
    }
}
