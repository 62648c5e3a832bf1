/*
 * Restores pattern library filter state between local choices and request parameters. All of the
 * mapping lives in the direct-copy table, which pairs each filter item key with the parameter
 * names it copies. The three conversion hooks are empty.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.sync

import com.talravel.crossborder.utils.sync.model.SyncFilterItem
import com.talravel.crossborder.utils.sync.model.SyncFilterItemValue
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.utils.sync.recover.DirectCopyItem
import com.talravel.crossborder.utils.sync.recover.DirectCopyTable

class PatternLibSyncRecover : BaseSyncRecover() {

    override fun buildChooseDirectionCopyTable(table: DirectCopyTable) {
        // The publish time item carries two parameters, start then end, the same pair the module
        // lists.
        table.add(DirectCopyItem("social_item_publish_time", "sourceTimeStart", "sourceTimeEnd"))
        table.add(DirectCopyItem("social_item_pattern_type", "patternTypeList"))
        table.add(DirectCopyItem("social_item_pattern_color", "patternColorList"))
        table.add(DirectCopyItem("social_design_type_list", "designTypeList"))
    }

    /**
     * Empty, so resultParams keeps whatever it held on entry.
     */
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

    override fun onConvertTargetParamsToLocalParams(
        params: Map<String, Any?>,
        resultMap: MutableMap<String, MutableList<SyncFilterItemValue>>
    ) {

    }
}
