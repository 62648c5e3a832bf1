/*
 * Groups the filter keys for a goods library into six named groups, 59 keys in all. Compared with
 * the site groupers, it adds review, ranking-list and sales-performance groups. Its final
 * catch-all group holds the brand and price-range keys. The object declares no fields, so its
 * output never varies between calls.
 */
package com.talravel.crossborder.widget.filter.business.group

import com.talravel.crossborder.widget.filter.support.group.BaseFilterEntityGrouper
import com.talravel.crossborder.widget.filter.support.group.FilterEntityGroupRule

object AmazonGoodsLibFilterEntityGrouper : BaseFilterEntityGrouper() {

    /**
     * Appends unconditionally. Nothing already in ruleList is removed, so a second call on the
     * same list repeats all six groups.
     */
    override fun onInflateFilterGroupNameRule(ruleList: MutableList<FilterEntityGroupRule>) {
        // "设计特征" (design features) holds 24 keys. Unlike the site groupers, it includes
        // site_item_tiling_type and lacks the plain-colour-only and shop-style keys.
        ruleList.add(
            FilterEntityGroupRule(
                "设计特征",
                listOf(
                    "site_item_large_size",
                    "site_origin_item_style_switch",
                    "site_cross_item_style",
                    "site_origin_item_style",
                    "site_design_considerations_pattern",
                    "site_design_considerations_lining",
                    "site_design_considerations_ingredients",
                    "site_design_considerations_technology",
                    "site_design_considerations_silhouette",
                    "site_design_considerations_collar_type",
                    "site_design_considerations_sleeve_length",
                    "site_design_item_considerations_sleeve_shape",
                    "site_design_item_shoe_considerations_lining",
                    "site_design_item_shoe_design_decoration",
                    "site_design_item_shoes_heel",
                    "site_design_item_shoes_lace",
                    "site_design_item_shoes_upper",
                    "site_design_item_shoes_head",
                    "site_design_item_shoes_open",
                    "site_design_item_shoes_cylinder_height",
                    "site_item_skin_color",
                    "site_item_color",
                    "site_item_tiling_type",
                    "site_item_only_suit",
                )
            )
        )
        // "商品特征" (product features) holds 5 keys covering sale status, on-sale SKU count, SKC
        // count, off-code goods and category ranking.
        ruleList.add(
            FilterEntityGroupRule(
                "商品特征",
                listOf(
                    "site_item_on_sale",
                    "site_item_onsale_sku_count",
                    "site_item_skc_count",
                    "site_item_off_code_goods",
                    "site_item_category_ranking",
                )
            )
        )
        // "销售表现" (sales performance) holds 10 keys: volume and amount ranges over 7 days, a month
        // and 90 days, plus inventory, discount rate, 30-day price drop and coupon presence.
        ruleList.add(
            FilterEntityGroupRule(
                "销售表现",
                listOf(
                    "site_item_interval_recent_7_days_sales_volume",
                    "site_item_interval_recent_month_sales_volume",
                    "site_item_interval_recent_90DAYS_sales_volume",
                    "site_item_interval_recent_7_days_sales_amount",
                    "site_item_interval_recent_month_sales_amount",
                    "site_item_interval_shop_recent_90_days_sales_amount",
                    "site_inventory_characteristics",
                    "site_item_discount_rate",
                    "site_item_price_drop_last_30_days",
                    "site_item_have_coupon"
                )
            )
        )
        // "评价特征" (review features) holds 5 keys for grade count, evaluation range, retention rate,
        // bad rate and score.
        ruleList.add(
            FilterEntityGroupRule(
                "评价特征",
                listOf(
                    "site_item_grade_count",
                    "site_item_interval_evaluate",
                    "site_item_retention_rate",
                    "site_item_bad_rate",
                    "site_item_scoring_value",
                )
            )
        )
        // "榜单特征" (ranking-list features) holds 4 keys: newest rank, top rank, rank change and
        // debut time.
        ruleList.add(
            FilterEntityGroupRule(
                "榜单特征",
                listOf(
                    "site_item_newest_rank",
                    "site_item_top_rank",
                    "site_item_ranking_change",
                    "site_item_debut_time"
                )
            )
        )
        // "其他特征" (other features) ends the list with 11 keys. They include site_item_brand and
        // site_item_interval_price, which the site groupers file under sales features.
        ruleList.add(
            FilterEntityGroupRule(
                "其他特征",
                listOf(
                    "site_item_goods_label",
                    "site_item_shelf_feature",
                    "site_item_only_new_color_on_shelves",
                    "site_item_distribution_type",
                    "site_item_brand",
                    "site_item_seller_name",
                    "site_item_seller_nationality",
                    "site_item_add_shelf_on_multi_sites",
                    "site_item_none_other_views",
                    "site_item_property",
                    "site_item_interval_price",
                )
            )
        )
    }
}
