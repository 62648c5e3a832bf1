/*
 * Groups four social_ filter keys into a goods-promotion group followed by a creator-data group.
 */
package com.talravel.crossborder.widget.filter.business.group

import com.talravel.crossborder.widget.filter.support.group.BaseFilterEntityGrouper
import com.talravel.crossborder.widget.filter.support.group.FilterEntityGroupRule

object TikTokGoodsDetailSaleHostFilterEntityGrouper : BaseFilterEntityGrouper() {

    override fun onInflateFilterGroupNameRule(ruleList: MutableList<FilterEntityGroupRule>) {
        // "带货特征" (goods-promotion features) holds the ranges for sales videos, video plays and
        // estimated sales volume.
        ruleList.add(
            FilterEntityGroupRule(
                "带货特征",
                listOf(
                    "social_item_interval_sales_videos",
                    "social_item_interval_video_play_num",
                    "social_item_interval_estimated_sales_volume",
                )
            )
        )
        // "达人数据" (creator data) holds only social_item_interval_fans_num, which
        // SocialPicFilterEntityGrouper files under creator features instead.
        ruleList.add(
            FilterEntityGroupRule(
                "达人数据",
                listOf(
                    "social_item_interval_fans_num",
                )
            )
        )
    }
}
