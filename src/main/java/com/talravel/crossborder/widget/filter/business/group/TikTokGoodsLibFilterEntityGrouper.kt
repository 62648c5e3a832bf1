/*
 * Defines the filter grouping for the goods library. The base grouper hands a mutable rule list to
 * the override, and this object appends three rules to it. Each rule pairs a display group name
 * with the filter keys listed under it. The key strings must match the keys the filter entities
 * use, since nothing in this file checks them.
 */
package com.talravel.crossborder.widget.filter.business.group

import com.talravel.crossborder.widget.filter.support.group.BaseFilterEntityGrouper
import com.talravel.crossborder.widget.filter.support.group.FilterEntityGroupRule

/**
 * Declared as an object, so one instance serves every caller.
 */
object TikTokGoodsLibFilterEntityGrouper : BaseFilterEntityGrouper() {


    /**
     * Appends rather than clears, so any rules already in ruleList keep their place ahead of
     * these. The three added here follow in the order design, sales, promotion.
     */
    override fun onInflateFilterGroupNameRule(ruleList: MutableList<FilterEntityGroupRule>) {
        // Design group (设计特征): size, style, the design-consideration keys for pattern through
        // sleeve shape, then the skin-colour, colour and plain-colour keys.
        ruleList.add(
            FilterEntityGroupRule(
                "设计特征",
                listOf(
                    "site_item_large_size",
                    "site_cross_item_style",
                    "site_design_considerations_pattern",
                    "site_design_considerations_lining",
                    "site_design_considerations_ingredients",
                    "site_design_considerations_technology",
                    "site_design_considerations_silhouette",
                    "site_design_considerations_collar_type",
                    "site_design_considerations_sleeve_length",
                    "site_design_item_considerations_sleeve_shape",
                    "site_item_skin_color",
                    "site_item_color",
                    "site_item_only_plain_color"
                )
            )
        )
        // Sales group (销售特征): price, scoring, grade-count and retention keys come first. Then
        // sales volume and sales amount each run through 1 day, 7 days, a month and an unqualified
        // interval.
        ruleList.add(
            FilterEntityGroupRule(
                "销售特征",
                listOf(
                    "site_item_interval_price",
                    "site_item_scoring_value",
                    "site_item_grade_count",
                    "site_item_retention_rate",
                    "site_item_interval_recent_1_days_sales_volume",
                    "site_item_interval_recent_7_days_sales_volume",
                    "site_item_interval_recent_month_sales_volume",
                    "site_item_interval_sales_volume",
                    "site_item_interval_recent_1_days_sales_amount",
                    "site_item_interval_recent_7_days_sales_amount",
                    "site_item_interval_recent_month_sales_amount",
                    "site_item_interval_sales_amount"
                )
            )
        )

        // Promotion group (带货特征): video, host, play-count, host-fan and estimated-sales-volume
        // keys.
        ruleList.add(
            FilterEntityGroupRule(
                "带货特征",
                listOf(
                    "site_item_interval_recent_month_sales_videos",
                    "site_item_interval_sales_videos",
                    "site_item_interval_recent_month_sales_hosts",
                    "site_item_interval_recent_month_sales_videos_play_counts",
                    "site_item_interval_sales_hosts",
                    "site_item_interval_sales_videos_play_counts",
                    "site_item_interval_sale_host_fans_count",
                    "site_item_interval_estimated_sales_volume"
                )
            )
        )
    }



}
