/*
 * Gives the recover step for the 1688 leaderboard a table of direct copies from local filter item
 * ids to request parameter keys, in the same form as BaseLeaderBoardSyncRecover. Compared with
 * that table, it drops the main industry and first-in-rank entries and adds the origin category
 * and category type entries. The three hooks convert nothing, so every mapping this class declares
 * comes from the table.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.ali1688

import com.talravel.crossborder.utils.sync.model.SyncFilterItem
import com.talravel.crossborder.utils.sync.model.SyncFilterItemValue
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.utils.sync.recover.DirectCopyItem
import com.talravel.crossborder.utils.sync.recover.DirectCopyTable

class Ali1688LeaderBoardSyncRecover : BaseSyncRecover() {
    override fun buildChooseDirectionCopyTable(table: DirectCopyTable) {
        table.add(
            DirectCopyItem(
                "site_item_category",
                "categoryIdList"
            )
        )
        table.add(
            DirectCopyItem(
                "site_item_origin_category",
                "originCategoryIdList"
            )
        )
        table.add(
            DirectCopyItem(
                "site_item_1688_category_type",
                "categoryType"
            )
        )
        table.add(
            DirectCopyItem(
                "site_item_publish_time",
                "startDate"
            )
        )
        table.add(
            DirectCopyItem(
                "site_item_color",
                "color"
            )
        )
        table.add(
            DirectCopyItem(
                "site_item_goods_style",
                "style"
            )
        )
        // The price interval has two keys, minSprice and maxSprice, matching the multi-key table
        // that Ali1688LeaderBoardSyncModule inherits from PrefectureLeaderBoardModel.
        table.add(
            DirectCopyItem(
                "site_item_interval_price",
                "minSprice",
                "maxSprice"
            )
        )
    }

    override fun onConvertTargetParamsToLocalParams(
        params: Map<String, Any?>,
        resultMap: MutableMap<String, MutableList<SyncFilterItemValue>>
    ) {
    }

    override fun onConvertLocalChooseParamsToTargetParams(
        data: List<SyncFilterItem>,
        resultParams: MutableMap<String, Any>
    ) {
    }

    /**
     * Left empty like the other two hooks, so resultParams goes back to the caller untouched.
     */
    override fun onConvertOuterLocalFilterParamsToTargetParams(
        list: List<SyncFilterItem>,
        resultParams: MutableMap<String, Any?>
    ) {

    }

}
