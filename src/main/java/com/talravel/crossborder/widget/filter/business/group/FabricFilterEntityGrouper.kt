/*
 * Puts all 8 fabric filter keys into one "基本信息" (basic information) group, in the listed order
 * from pattern and season to price range and merchant recommendation.
 */
package com.talravel.crossborder.widget.filter.business.group

import com.talravel.crossborder.widget.filter.support.group.BaseFilterEntityGrouper
import com.talravel.crossborder.widget.filter.support.group.FilterEntityGroupRule

object FabricFilterEntityGrouper : BaseFilterEntityGrouper() {

    override fun onInflateFilterGroupNameRule(ruleList: MutableList<FilterEntityGroupRule>) {
        // This is the only add call, so every fabric key lands in this one group. Each call on the
        // same list appends the group once more.
        ruleList.add(
            FilterEntityGroupRule(
                "基本信息",
                listOf(
                    "fabric_item_pattern",
                    "fabric_item_season",
                    "fabric_item_craft",
                    "fabric_item_composition",
                    "fabric_item_purpose",
                    "fabric_item_functionality",
                    "fabric_item_interval_price",
                    "fabric_item_merchant_recommend",
                )
            )
        )
    }
}
