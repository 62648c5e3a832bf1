/*
 * Declares the Amazon leaderboard sync module's filter-to-parameter tables. It extends
 * BaseSyncModule directly, so none of PrefectureLeaderBoardModel's entries apply and only the
 * category filter is mapped.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.amazon

import com.talravel.crossborder.utils.sync.model.BaseSyncModule

class AmazonLeaderBoardSyncModule(type:String):BaseSyncModule(type) {
    override fun addAlternativeIds(alternativeIdMap: MutableMap<String, List<String>>) {
    }

    override fun buildMultiParamsSyncFilterItemTable(multiFilterOptions: MutableMap<String, List<String>>) {

    }

    override fun buildOneParamsSyncFilterItemTable(oneFilterOptions: MutableMap<String, String>) {
        oneFilterOptions["site_item_category"] = "categoryIdList"
    }
}
