/*
 * Supplies one grouping rule for Temu shop filter items, placing nine keys, from manager type to
 * evaluation interval, under a single shop-feature group.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.grouper

import com.talravel.crossborder.widget.filter.support.group.BaseFilterEntityGrouper
import com.talravel.crossborder.widget.filter.support.group.FilterEntityGroupRule

class TemuShopFilterEntityGrouper: BaseFilterEntityGrouper() {
    override fun onInflateFilterGroupNameRule(ruleList: MutableList<FilterEntityGroupRule>) {
        // Keys not listed here receive no group from this class.
        ruleList.add(FilterEntityGroupRule(filterGroupName = "店铺特征", itemTypes = listOf(
            "site_item_manager_type",
            "site_item_interval_fans_num",
            "site_item_interval_goods_num",
            "site_item_temu_shop_style",
            "site_item_interval_follow_count",
            "site_item_downstream_platform",
            "site_item_interval_shop_score",
            "site_item_opening_time",
            "site_item_interval_evaluate"
        )))
    }
}
