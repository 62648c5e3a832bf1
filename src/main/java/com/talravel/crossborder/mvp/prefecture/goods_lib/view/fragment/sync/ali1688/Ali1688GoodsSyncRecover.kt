/*
 * Sync recovery for the 1688 goods library that works only through key-to-key copy rules.
 * buildChooseDirectionCopyTable fills the copy table, and the three conversion overrides here do
 * nothing.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.sync.ali1688

import com.talravel.crossborder.utils.sync.model.SyncFilterItem
import com.talravel.crossborder.utils.sync.model.SyncFilterItemValue
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.utils.sync.recover.DirectCopyItem
import com.talravel.crossborder.utils.sync.recover.DirectCopyTable

open class Ali1688GoodsSyncRecover : BaseSyncRecover() {
    override fun onConvertLocalChooseParamsToTargetParams(
        data: List<SyncFilterItem>,
        resultParams: MutableMap<String, Any>
    ) {
        //这里暂时不需要做任何处理
    }

    /**
     * Each DirectCopyItem pairs a "site_item_*" key with a parameter name, so the value under one
     * name is carried across under the other without conversion.
     */
    override fun buildChooseDirectionCopyTable(table: DirectCopyTable) {
        with(table) {
            add(DirectCopyItem("site_item_category", "categoryIdList"))
            add(
                DirectCopyItem(
                    "site_item_origin_category",
                    "originCategoryIdList"
                )
            )
            add(
                DirectCopyItem(
                    "site_item_large_size",
                    "bodyType"
                )
            )
            add(
                DirectCopyItem(
                    "site_item_1688_category_type",
                    "categoryType"
                )
            )
        }
    }

    override fun onConvertOuterLocalFilterParamsToTargetParams(
        list: List<SyncFilterItem>,
        resultParams: MutableMap<String, Any?>
    ) {
    }

    /**
     * Left empty, so this override adds nothing to resultMap.
     */
    override fun onConvertTargetParamsToLocalParams(
        params: Map<String, Any?>,
        resultMap: MutableMap<String, MutableList<SyncFilterItemValue>>
    ) {
    }
}
