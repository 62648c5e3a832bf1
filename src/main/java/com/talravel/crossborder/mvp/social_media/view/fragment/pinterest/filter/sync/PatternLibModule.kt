/*
 * Declares the sync settings for pattern library filters, keyed by "sync_type_pattern_lib". Three
 * filter items map to one request parameter each, and the publish time item maps to a start and
 * end pair.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.sync

import com.talravel.crossborder.utils.sync.model.BaseSyncModule

/**
 * 图案库同步模式
 *
 */
object PatternLibModule : BaseSyncModule("sync_type_pattern_lib") {

    override fun addAlternativeIds(alternativeIdMap: MutableMap<String, List<String>>) {

    }

    override fun buildOneParamsSyncFilterItemTable(oneFilterOptions: MutableMap<String, String>) {
        oneFilterOptions["social_item_pattern_type"] = "patternTypeList"
        oneFilterOptions["social_item_pattern_color"] = "patternColorList"
        oneFilterOptions["social_design_type_list"] = "designTypeList"
    }

    override fun buildMultiParamsSyncFilterItemTable(multiFilterOptions: MutableMap<String, List<String>>) {
        // Start comes before end, matching the order in the recover's copy item.
        multiFilterOptions["social_item_publish_time"] =
            listOf("sourceTimeStart", "sourceTimeEnd")
    }
}
