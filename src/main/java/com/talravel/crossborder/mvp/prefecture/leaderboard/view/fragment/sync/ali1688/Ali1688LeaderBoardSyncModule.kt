/*
 * Narrows the leaderboard sync module for the 1688 screen by replacing only the single-key table.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.ali1688

import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.PrefectureLeaderBoardModel

class Ali1688LeaderBoardSyncModule(type:String):PrefectureLeaderBoardModel(type) {
    override fun addAlternativeIds(alternativeIdMap: MutableMap<String, List<String>>) {
    }

    /**
     * Does not call super, so the parent's main industry, publish time and first-in-rank entries
     * are absent here, while the inherited multi-key table still maps the price interval.
     */
    override fun buildOneParamsSyncFilterItemTable(oneFilterOptions: MutableMap<String, String>) {
        oneFilterOptions["site_item_category"] = "categoryIdList"
        oneFilterOptions["site_item_origin_category"] = "originCategoryIdList"
        oneFilterOptions["site_item_1688_category_type"] = "categoryType"
        oneFilterOptions["site_item_goods_style"] = "style"
        oneFilterOptions["site_item_color"] = "color"
    }
}
