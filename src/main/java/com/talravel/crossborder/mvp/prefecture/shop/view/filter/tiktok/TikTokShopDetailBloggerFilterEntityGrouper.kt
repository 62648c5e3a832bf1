/*
 * Groups the TikTok blogger filter items under two headings: the three selling-related items under
 * 带货特征, and the fan count under 达人数据. The listed keys are the item types the blogger register in
 * this package adds, so renaming a key there requires the same change here.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.tiktok

import com.talravel.crossborder.widget.filter.support.group.BaseFilterEntityGrouper
import com.talravel.crossborder.widget.filter.support.group.FilterEntityGroupRule

class TikTokShopDetailBloggerFilterEntityGrouper : BaseFilterEntityGrouper() {
    override fun onInflateFilterGroupNameRule(ruleList: MutableList<FilterEntityGroupRule>) {
        ruleList.add(
            FilterEntityGroupRule(
                "带货特征",
                listOf(
                    "social_item_interval_sales_videos",
                    "social_item_interval_video_play_num",
                    "social_item_interval_estimated_sales_volume"
                )
            )
        )
        ruleList.add(
            FilterEntityGroupRule(
                "达人数据",
                listOf(
                    "social_item_interval_fans_num"
                )
            )
        )
    }
}
