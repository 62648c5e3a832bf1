/*
 * Groups the site-item filter keys for the Site module. The override appends six named groups to
 * the list the base class passes in, 77 keys in all, keeping group order and key order as written.
 * FilterEntityGroupFactory returns this one shared object for every Site item type. Its contents
 * match Ali1688GoodsFilterEntityGrouper except for where two keys are filed.
 */
package com.talravel.crossborder.widget.filter.business.group

import com.talravel.crossborder.widget.filter.support.group.BaseFilterEntityGrouper
import com.talravel.crossborder.widget.filter.support.group.FilterEntityGroupRule

object SiteBorderFilterEntityGrouper : BaseFilterEntityGrouper() {

    /**
     * Appends without clearing or deduplicating. Entries already in ruleList stay ahead, and a
     * repeated call on the same list adds all six groups again.
     */
    override fun onInflateFilterGroupNameRule(ruleList: MutableList<FilterEntityGroupRule>) {
        // "设计特征" (design features) holds 26 keys. That is one more than the Ali1688 grouper,
        // because site_origin_item_shein_property is filed here rather than under product
        // features.
        ruleList.add(
            FilterEntityGroupRule(
                "设计特征",
                listOf(
                    "site_item_large_size",
                    "site_origin_item_style_switch",
                    "site_cross_item_style",
                    "site_origin_item_style",
                    "site_origin_item_shein_property",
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
                    "site_item_only_suit",
                    "site_item_only_plain_color",
                    "site_item_temu_shop_style",
                )
            )
        )
        // "商品特征" (product features) holds 15 keys. It includes site_item_main_sale_area, which the
        // Ali1688 grouper puts under sales features.
        ruleList.add(
            FilterEntityGroupRule(
                "商品特征",
                listOf(
                    "site_item_shelf_feature",
                    "site_item_on_sale",
                    "site_item_discount_information",
                    "site_item_free_shipping_information",
                    "site_item_leader_board_goods",
                    "site_item_manager_type",
                    "site_item_polychromatic",
                    "site_item_kid_clothing_stage",
                    "site_item_only_this_time_first_on_sale_goods",
                    "site_item_merge_regional_styles",
                    "site_item_only_new_color_on_shelves",
                    "site_item_main_sale_area",
                    "site_item_goods_shop_type",
                    "site_item_is_spu",
                    "site_item_only_current_area_items",
                )
            )
        )
        // "店铺特征" (shop features) holds 9 keys: shop type, fan, goods and follow-count ranges, shop
        // style, downstream platform, score, opening time and average customer price.
        ruleList.add(
            FilterEntityGroupRule(
                "店铺特征",
                listOf(
                    "site_item_shop_type",
                    "site_item_interval_fans_num",
                    "site_item_interval_goods_num",
                    "site_item_shop_style",
                    "site_item_interval_follow_count",
                    "site_item_downstream_platform",
                    "site_item_interval_score",
                    "site_item_opening_time",
                    "site_item_average_customer_price",
                )
            )
        )
        // "销售特征" (sales features) holds 12 keys for price range and movement, brand, sales volume
        // and amount windows, evaluations and monthly inventory change. Two of the keys keep
        // upper-case letters exactly as spelled.
        ruleList.add(
            FilterEntityGroupRule(
                "销售特征",
                listOf(
                    "site_item_interval_price",
                    "site_price_Change_Last30Days",
                    "site_item_brand",
                    "SITE_ITEM_PRICE_MOVEMENT",
                    "site_item_interval_recent_month_sales_volume",
                    "site_item_interval_shop_recent_month_sales_volume",
                    "site_item_interval_recent_month_sales_amount",
                    "site_item_interval_sales_volume",
                    "site_item_interval_7_day_sales_volume",
                    "site_item_interval_recent_month_evaluate",
                    "site_item_interval_evaluate",
                    "site_item_interval_recent_month_inventory_change",
                )
            )
        )
        // "站点特征" (site features) holds only the hot-category and goods-style keys.
        ruleList.add(
            FilterEntityGroupRule(
                "站点特征",
                listOf(
                    "site_item_hot_category",
                    "site_item_goods_style",
                )
            )
        )

        // "更多特征" (more features) ends the list with 13 keys: title keyword include and exclude
        // filters, ignore switches for discontinued, collected, viewed and site-excluded items,
        // goods-source flags, monthly ranges, site filter and shop score.
        ruleList.add(
            FilterEntityGroupRule(
                "更多特征",
                listOf(
                    "site_item_title_include_keyword",
                    "site_item_title_filter_keyword",
                    "site_item_ignore_discontinued_items",
                    "site_item_ignore_collect_items",
                    "site_item_ignore_viewed_items",
                    "site_item_is_meta_goods",
                    "site_item_is_facebook_goods",
                    "site_item_interval_monthly_new_item_count",
                    "site_item_interval_monthly_sale_volume",
                    "site_item_site_filter",
                    "site_item_interval_shop_score",
                    "site_item_ignore_shein_site",
                    "site_item_ignore_monitor_site"
                )
            )
        )
    }
}
