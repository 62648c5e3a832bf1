/*
 * Recovery for the SHEIN goods zone. It narrows the copy table to main industry alone and tags
 * every local-to-target conversion with a cross-border category type.
 */
package com.talravel.crossborder.mvp.e_business.view.filter.selection.sync

import com.talravel.crossborder.utils.sync.model.SyncFilterItem
import com.talravel.crossborder.utils.sync.model.SyncFilterItemValue
import com.talravel.crossborder.utils.sync.recover.DirectCopyItem
import com.talravel.crossborder.utils.sync.recover.DirectCopyTable
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType

open class SheInGoodsSyncRecover : BaseGoodsSyncRecover() {

    override fun onConvertLocalChooseParamsToTargetParams(
        data: List<SyncFilterItem>,
        resultParams: MutableMap<String, Any>
    ) {
        // Set on every call whatever data holds, using the enum constant's name string rather than
        // the enum value itself.
        resultParams["categoryType"] = CategoryType.CROSS_BORDER.name
    }

    override fun buildChooseDirectionCopyTable(table: DirectCopyTable) {
        // Does not call super, so the other six goods pairs from BaseGoodsSyncRecover are absent
        // here.
        table.add(DirectCopyItem("site_item_main_industry", "categoryIdList"))
    }

    override fun onConvertOuterLocalFilterParamsToTargetParams(
        list: List<SyncFilterItem>,
        resultParams: MutableMap<String, Any?>
    ) {

    }

    override fun onConvertTargetParamsToLocalParams(
        params: Map<String, Any?>,
        resultMap: MutableMap<String, MutableList<SyncFilterItemValue>>
    ) {

    }
}
