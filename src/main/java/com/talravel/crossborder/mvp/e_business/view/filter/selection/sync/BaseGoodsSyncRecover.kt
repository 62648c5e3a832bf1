/*
 * Gives BaseSyncRecover a table that pairs each goods site_item filter id with a local parameter
 * name. Its three conversion hooks add nothing. The class is open, and SheInGoodsSyncRecover
 * extends it and replaces the table.
 */
package com.talravel.crossborder.mvp.e_business.view.filter.selection.sync

import com.talravel.crossborder.utils.sync.model.SyncFilterItem
import com.talravel.crossborder.utils.sync.model.SyncFilterItemValue
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.utils.sync.recover.DirectCopyItem
import com.talravel.crossborder.utils.sync.recover.DirectCopyTable

open class BaseGoodsSyncRecover : BaseSyncRecover() {

    /**
     * These seven pairs match SiteGoodsModule's one-param table id for id, so keep the two in step
     * when either changes.
     */
    override fun buildChooseDirectionCopyTable(table: DirectCopyTable) {
        table.add(DirectCopyItem("site_item_main_industry", "categoryIdList"))
        table.add(DirectCopyItem("site_item_large_size", "bodyType"))
        table.add(DirectCopyItem("site_item_polychromatic", "multiColor"))
        table.add(DirectCopyItem("site_item_merge_regional_styles", "regionUnique"))
        table.add(DirectCopyItem("site_item_ignore_discontinued_items", "hasOffShelves"))
        table.add(DirectCopyItem("site_item_ignore_collect_items", "hasCollected"))
        table.add(DirectCopyItem("site_item_ignore_viewed_items", "hasDetailViewed"))
    }

    /**
     * Empty, so a subclass that does not override this puts no extra target parameters into
     * resultParams.
     */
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
