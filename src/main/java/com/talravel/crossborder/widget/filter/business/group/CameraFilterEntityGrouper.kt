/*
 * Groups the image-search filter keys into two groups, 14 keys in all. The search-specific
 * switches come first and the general item options after.
 */
package com.talravel.crossborder.widget.filter.business.group

import com.talravel.crossborder.widget.filter.support.group.BaseFilterEntityGrouper
import com.talravel.crossborder.widget.filter.support.group.FilterEntityGroupRule

object CameraFilterEntityGrouper : BaseFilterEntityGrouper() {

    override fun onInflateFilterGroupNameRule(ruleList: MutableList<FilterEntityGroupRule>) {
        // "图搜特征" (image-search features) holds 5 keys: mode and gender, plus the
        // merge-same-result, main-picture-only and merge-same-shop switches.
        ruleList.add(
            FilterEntityGroupRule(
                "图搜特征",
                listOf(
                    "image_search_item_mode",
                    "image_search_item_gender",
                    "image_search_item_merge_same_result",
                    "image_search_item_only_main_pic",
                    "image_search_item_merge_same_shop",
                )
            )
        )
        // "更多特征" (more features) holds the other 9 keys, including goods state, blogger area,
        // monitor state, post type and colour. Each call appends both groups again to the same
        // list.
        ruleList.add(
            FilterEntityGroupRule(
                "更多特征",
                listOf(
                    "image_search_item_goods_state",
                    "image_search_item_large_size",
                    "image_search_item_only_sale_site",
                    "image_search_item_blogger_area",
                    "image_search_item_monitor_state",
                    "image_search_item_merge_same_posts",
                    "image_search_item_posts_type",
                    "image_search_item_only_suit",
                    "image_search_item_color",
                )
            )
        )
    }
}
