/*
 * Groups filters by appending two rules to the list the base grouper passes in. The first is a
 * shop group holding a single style key, and the second is a promotion group holding three keys.
 */
package com.talravel.crossborder.widget.filter.business.group

import com.talravel.crossborder.widget.filter.support.group.BaseFilterEntityGrouper
import com.talravel.crossborder.widget.filter.support.group.FilterEntityGroupRule

object TikTokHostDetailCoopShopFilterEntityGrouper : BaseFilterEntityGrouper() {


    override fun onInflateFilterGroupNameRule(ruleList: MutableList<FilterEntityGroupRule>) {
        ruleList.add(
            FilterEntityGroupRule(
                "店铺特征",
                listOf(
                    "site_item_shop_style"
                )
            )
        )
        // Promotion group (带货特征): these three keys also appear in the goods-library promotion
        // group, which adds the host, fan and recent-month keys.
        ruleList.add(
            FilterEntityGroupRule(
                "带货特征",
                listOf(
                    "site_item_interval_sales_videos",
                    "site_item_interval_sales_videos_play_counts",
                    "site_item_interval_estimated_sales_volume"
                )
            )
        )
    }


}
