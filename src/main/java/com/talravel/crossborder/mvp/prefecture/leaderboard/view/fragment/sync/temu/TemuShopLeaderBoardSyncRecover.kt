/*
 * Restores shop leaderboard filter selections by copying values straight between local filter keys
 * and request parameter names. It uses the same five key and parameter pairs as
 * TemuPrefectureShopLeaderBoardModel, so renaming a key or parameter in one file means renaming it
 * in the other. The three conversion hooks add nothing of their own, so the direct copy table is
 * the only mapping this class contributes.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.temu

import com.talravel.crossborder.utils.sync.model.SyncFilterItem
import com.talravel.crossborder.utils.sync.model.SyncFilterItemValue
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.utils.sync.recover.DirectCopyItem
import com.talravel.crossborder.utils.sync.recover.DirectCopyTable

class TemuShopLeaderBoardSyncRecover : BaseSyncRecover() {
    override fun buildChooseDirectionCopyTable(table: DirectCopyTable) {
        table.add(DirectCopyItem("site_item_main_industry", "rootCategoryId"))
        table.add(DirectCopyItem("site_item_category", "categoryIdList"))
        table.add(DirectCopyItem("site_item_shop_type", "hostType"))
        table.add(DirectCopyItem("site_item_static_time", "startDate"))
        // The score interval copies to two parameters, in the same order as the model's
        // multi-parameter list.
        table.add(DirectCopyItem("site_item_interval_score", "minScore", "maxScore"))
    }

    override fun onConvertLocalChooseParamsToTargetParams(
        data: List<SyncFilterItem>,
        resultParams: MutableMap<String, Any>
    ) {

    }

    override fun onConvertTargetParamsToLocalParams(
        params: Map<String, Any?>,
        resultMap: MutableMap<String, MutableList<SyncFilterItemValue>>
    ) {

    }

    override fun onConvertOuterLocalFilterParamsToTargetParams(
        list: List<SyncFilterItem>,
        resultParams: MutableMap<String, Any?>
    ) {

    }
}
