/*
 * Supplies 33 goods-library filter keys as FilterEntitySortRule entries, appended in source order
 * by the single override, with no fields or conditions. Most of these keys also appear in the site
 * sorter of this package, but in a different relative order, so each list has to be edited on its
 * own.
 */
package com.talravel.crossborder.widget.filter.business.sort

import com.talravel.crossborder.widget.filter.support.sort.BaseFilterEntitySorter
import com.talravel.crossborder.widget.filter.support.sort.FilterEntitySortRule

/**
 * TikTok商品库所使用的筛选项上下排序
 */
object TikTokGoodsLibFilterEntitySorter : BaseFilterEntitySorter() {

    /**
     * Appends only: rules already in ruleList stay ahead of these 33, and repeated calls on one
     * list duplicate them.
     */
    override fun onInflateSortList(ruleList: MutableList<FilterEntitySortRule>) {
        ruleList.add(FilterEntitySortRule("site_item_large_size"))
        ruleList.add(FilterEntitySortRule("site_cross_item_style"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_pattern"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_lining"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_ingredients"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_technology"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_silhouette"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_collar_type"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_sleeve_length"))
        ruleList.add(FilterEntitySortRule("site_design_item_considerations_sleeve_shape"))
        ruleList.add(FilterEntitySortRule("site_item_skin_color"))
        ruleList.add(FilterEntitySortRule("site_item_color"))
        ruleList.add(FilterEntitySortRule("site_item_only_plain_color"))
        ruleList.add(FilterEntitySortRule("site_item_interval_price"))
        // These three keys, from scoring value to retention rate at offsets 14 to 16, do not
        // appear in the site sorter.
        ruleList.add(FilterEntitySortRule("site_item_scoring_value"))
        ruleList.add(FilterEntitySortRule("site_item_grade_count"))
        ruleList.add(FilterEntitySortRule("site_item_retention_rate"))
        // Sales volumes run from the shortest window to the longest: 1 day, 7 days, month, then
        // all-time. The amounts below repeat that pattern, while the site sorter places a
        // recent-month amount before the all-time volume.
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_1_days_sales_volume"))
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_7_days_sales_volume"))
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_month_sales_volume"))
        ruleList.add(FilterEntitySortRule("site_item_interval_sales_volume"))
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_1_days_sales_amount"))
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_7_days_sales_amount"))
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_month_sales_amount"))
        ruleList.add(FilterEntitySortRule("site_item_interval_sales_amount"))
        // The recent-month and all-time keys for videos, hosts and play counts are interleaved
        // rather than grouped by window: month videos, videos, month hosts, month play counts,
        // hosts, then play counts.
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_month_sales_videos"))
        ruleList.add(FilterEntitySortRule("site_item_interval_sales_videos"))
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_month_sales_hosts"))
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_month_sales_videos_play_counts"))
        ruleList.add(FilterEntitySortRule("site_item_interval_sales_hosts"))
        ruleList.add(FilterEntitySortRule("site_item_interval_sales_videos_play_counts"))
        ruleList.add(FilterEntitySortRule("site_item_interval_sale_host_fans_count"))
        ruleList.add(FilterEntitySortRule("site_item_interval_estimated_sales_volume"))
    }
}
