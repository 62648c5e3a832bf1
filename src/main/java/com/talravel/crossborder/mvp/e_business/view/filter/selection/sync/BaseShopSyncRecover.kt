/*
 * Shop counterpart of BaseGoodsSyncRecover. It maps main industry to rootCategoryId rather than
 * categoryIdList, and shop type to hostType. Its conversion hooks are empty, and the class is
 * final, unlike the goods recover.
 */
package com.talravel.crossborder.mvp.e_business.view.filter.selection.sync

import com.talravel.crossborder.utils.sync.model.SyncFilterItem
import com.talravel.crossborder.utils.sync.model.SyncFilterItemValue
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.utils.sync.recover.DirectCopyItem
import com.talravel.crossborder.utils.sync.recover.DirectCopyTable

class BaseShopSyncRecover : BaseSyncRecover() {
    /**
     * The same two pairs as SiteShopModule, one for each id on getSiteShopSyncPage.
     */
    override fun buildChooseDirectionCopyTable(table: DirectCopyTable) {
        table.add(DirectCopyItem("site_item_main_industry", "rootCategoryId"))
        table.add(DirectCopyItem("site_item_shop_type", "hostType"))
    }

    /**
     * Adds nothing to resultParams for shop pages.
     */
    override fun onConvertLocalChooseParamsToTargetParams(data: List<SyncFilterItem>, resultParams: MutableMap<String, Any>) {

    }

    override fun onConvertTargetParamsToLocalParams(params: Map<String, Any?>, resultMap: MutableMap<String, MutableList<SyncFilterItemValue>>) {

    }

    override fun onConvertOuterLocalFilterParamsToTargetParams(list: List<SyncFilterItem>, resultParams: MutableMap<String, Any?>) {

    }
}
