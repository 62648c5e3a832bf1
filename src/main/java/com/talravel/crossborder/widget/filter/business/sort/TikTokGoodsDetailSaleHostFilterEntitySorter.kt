/*
 * Appends four FilterEntitySortRule entries in a fixed order from its one override, after whatever
 * the supplied list already holds.
 */
package com.talravel.crossborder.widget.filter.business.sort

import com.talravel.crossborder.widget.filter.support.sort.BaseFilterEntitySorter
import com.talravel.crossborder.widget.filter.support.sort.FilterEntitySortRule

/**
 * TikTok挂车达人所使用的筛选项上下排序
 */
object TikTokGoodsDetailSaleHostFilterEntitySorter : BaseFilterEntitySorter() {

    override fun onInflateSortList(ruleList: MutableList<FilterEntitySortRule>) {
        ruleList.add(FilterEntitySortRule("social_item_interval_sales_videos"))
        ruleList.add(FilterEntitySortRule("social_item_interval_video_play_num"))
        // This key uses the social_item_ prefix, unlike the site_item_ key with the same suffix in
        // the goods-library sorter, so the two are distinct keys.
        ruleList.add(FilterEntitySortRule("social_item_interval_estimated_sales_volume"))
        ruleList.add(FilterEntitySortRule("social_item_interval_fans_num"))
    }
}
