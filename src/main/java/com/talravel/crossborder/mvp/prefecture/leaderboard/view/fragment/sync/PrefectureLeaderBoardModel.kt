/*
 * Declares which local filter item ids correspond to which request parameter keys for the
 * leaderboard sync module. Single-key filters go in oneFilterOptions, and the price interval,
 * which spans two keys, goes in multiFilterOptions.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync

import com.talravel.crossborder.utils.sync.model.BaseSyncModule

/**
 * Open so that site variants such as Ali1688LeaderBoardSyncModule can replace one table and
 * inherit the rest; type is passed unchanged to BaseSyncModule.
 */
open class PrefectureLeaderBoardModel(type: String) : BaseSyncModule(type) {
    override fun addAlternativeIds(alternativeIdMap: MutableMap<String, List<String>>) {
    }

    override fun buildOneParamsSyncFilterItemTable(oneFilterOptions: MutableMap<String, String>) {
        oneFilterOptions["site_item_main_industry"] = "rootCategoryId"
        oneFilterOptions["site_item_category"] = "categoryIdList"
        oneFilterOptions["site_item_goods_style"] = "style"
        oneFilterOptions["site_item_color"] = "color"
        oneFilterOptions["site_item_publish_time"] = "startDate"
        oneFilterOptions["site_item_first_in_rank"] = "firstInRank"
    }

    override fun buildMultiParamsSyncFilterItemTable(multiFilterOptions: MutableMap<String, List<String>>) {
        multiFilterOptions["site_item_interval_price"] = listOf(
            "minSprice",
            "maxSprice"
        )
    }
}
