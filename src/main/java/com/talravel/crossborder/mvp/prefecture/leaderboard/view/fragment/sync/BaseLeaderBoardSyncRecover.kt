/*
 * Gives the leaderboard's recover step a table of direct copies. Each DirectCopyItem pairs one
 * local filter item id with the request parameter key or keys it corresponds to. The id-to-key
 * pairs match those declared in PrefectureLeaderBoardModel, so a key renamed in one place must
 * also be renamed in the other to keep them aligned. The three conversion hooks add nothing, which
 * leaves resultMap and resultParams as they were passed in.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync

import com.talravel.crossborder.utils.sync.model.SyncFilterItem
import com.talravel.crossborder.utils.sync.model.SyncFilterItemValue
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.utils.sync.recover.DirectCopyItem
import com.talravel.crossborder.utils.sync.recover.DirectCopyTable

class BaseLeaderBoardSyncRecover : BaseSyncRecover() {
    override fun buildChooseDirectionCopyTable(table: DirectCopyTable) {
        table.add(
            DirectCopyItem(
                "site_item_main_industry",
                "rootCategoryId"
            )
        )
        table.add(
            DirectCopyItem(
                "site_item_category",
                "categoryIdList"
            )
        )
        table.add(
            DirectCopyItem(
                "site_item_goods_style",
                "style"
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
                "site_item_first_in_rank",
                "firstInRank"
            )
        )

        table.add(
            DirectCopyItem(
                "site_item_color",
                "color"
            )
        )
        // The price interval is the only entry with two keys, minSprice and maxSprice, for its
        // single filter item; every other entry in this table has one key.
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

    override fun onConvertOuterLocalFilterParamsToTargetParams(
        list: List<SyncFilterItem>,
        resultParams: MutableMap<String, Any?>
    ) {
    }


}
