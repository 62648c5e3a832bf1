/*
 * Supplies one fixed, ordered list of 76 filter sort rules, each built from a single string key,
 * by overriding the only hook it implements from BaseFilterEntitySorter. The base class hands in a
 * mutable list and this object only appends to it, so the order of the add calls below is the
 * order the keys end up in that list. Being a Kotlin object, it is a single shared instance
 * created on first access, and it holds no fields of its own.
 */
package com.talravel.crossborder.widget.filter.business.sort

import com.talravel.crossborder.widget.filter.support.sort.BaseFilterEntitySorter
import com.talravel.crossborder.widget.filter.support.sort.FilterEntitySortRule

object Ali1688GoodsFilterEntitySorter : BaseFilterEntitySorter() {

    /**
     * Appends without reading, clearing or checking the list, so anything the caller put in it
     * beforehand stays ahead of these rules, and running this twice on the same list would add
     * every key a second time. Within this method each key occurs once.
     */
    override fun onInflateSortList(ruleList: MutableList<FilterEntitySortRule>) {
        // MutableList.add puts each rule at the end, so this first call lands at index 0. Swapping
        // the first two calls would give site_origin_item_style_switch index 0 and
        // site_item_large_size index 1.
        ruleList.add(FilterEntitySortRule("site_item_large_size"))
        ruleList.add(FilterEntitySortRule("site_origin_item_style_switch"))
        ruleList.add(FilterEntitySortRule("site_item_temu_shop_style"))
        ruleList.add(FilterEntitySortRule("site_item_amazon_shop_style"))
        ruleList.add(FilterEntitySortRule("site_cross_item_style"))
        ruleList.add(FilterEntitySortRule("site_origin_item_style"))
        // Clothing design keys share the site_design_considerations_ prefix, but the sleeve shape
        // key uses site_design_item_considerations_ instead, so a text search on the first prefix
        // alone will not find it.
        ruleList.add(FilterEntitySortRule("site_design_considerations_pattern"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_lining"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_ingredients"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_technology"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_silhouette"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_collar_type"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_sleeve_length"))
        ruleList.add(FilterEntitySortRule("site_design_item_considerations_sleeve_shape"))
        // The shoe design keys form one unbroken run, directly after the clothing design keys and
        // before the colour keys.
        ruleList.add(FilterEntitySortRule("site_design_item_shoe_considerations_lining"))
        ruleList.add(FilterEntitySortRule("site_design_item_shoe_design_decoration"))
        ruleList.add(FilterEntitySortRule("site_design_item_shoes_heel"))
        ruleList.add(FilterEntitySortRule("site_design_item_shoes_lace"))
        ruleList.add(FilterEntitySortRule("site_design_item_shoes_upper"))
        ruleList.add(FilterEntitySortRule("site_design_item_shoes_head"))
        ruleList.add(FilterEntitySortRule("site_design_item_shoes_open"))
        ruleList.add(FilterEntitySortRule("site_design_item_shoes_cylinder_height"))
        ruleList.add(FilterEntitySortRule("site_item_skin_color"))
        ruleList.add(FilterEntitySortRule("site_item_color"))
        ruleList.add(FilterEntitySortRule("site_item_only_suit"))
        ruleList.add(FilterEntitySortRule("site_item_only_this_time_first_on_sale_goods"))
        ruleList.add(FilterEntitySortRule("site_item_only_plain_color"))
        ruleList.add(FilterEntitySortRule("site_item_shelf_feature"))
        ruleList.add(FilterEntitySortRule("site_item_on_sale"))
        ruleList.add(FilterEntitySortRule("site_item_discount_information"))
        ruleList.add(FilterEntitySortRule("site_item_free_shipping_information"))
        ruleList.add(FilterEntitySortRule("site_item_leader_board_goods"))
        ruleList.add(FilterEntitySortRule("site_item_manager_type"))
        // The only all-uppercase key here; it is passed exactly as written, and changing its case
        // would hand FilterEntitySortRule a different string.
        ruleList.add(FilterEntitySortRule("SITE_ITEM_PRICE_MOVEMENT"))
        ruleList.add(FilterEntitySortRule("site_item_polychromatic"))
        ruleList.add(FilterEntitySortRule("site_item_kid_clothing_stage"))
        ruleList.add(FilterEntitySortRule("site_origin_item_shein_property"))
        ruleList.add(FilterEntitySortRule("site_item_merge_regional_styles"))
        ruleList.add(FilterEntitySortRule("site_item_only_current_area_items"))
        ruleList.add(FilterEntitySortRule("site_item_only_new_color_on_shelves"))
        ruleList.add(FilterEntitySortRule("site_item_main_sale_area"))
        ruleList.add(FilterEntitySortRule("site_item_goods_shop_type"))
        ruleList.add(FilterEntitySortRule("site_item_is_spu"))
        ruleList.add(FilterEntitySortRule("site_item_shop_type"))
        // Shop range keys such as fans, goods and follow counts are mixed in between shop type and
        // shop style keys rather than kept together, so reordering by name would change their
        // positions.
        ruleList.add(FilterEntitySortRule("site_item_interval_fans_num"))
        ruleList.add(FilterEntitySortRule("site_item_interval_goods_num"))
        ruleList.add(FilterEntitySortRule("site_item_shop_style"))
        ruleList.add(FilterEntitySortRule("site_item_interval_follow_count"))
        ruleList.add(FilterEntitySortRule("site_item_downstream_platform"))
        ruleList.add(FilterEntitySortRule("site_item_interval_score"))
        ruleList.add(FilterEntitySortRule("site_item_average_customer_price"))
        ruleList.add(FilterEntitySortRule("site_item_interval_price"))
        // Mixed-case key, passed exactly as written for the same reason as the uppercase key
        // above; the price range key just before it sits at index 51.
        ruleList.add(FilterEntitySortRule("site_price_Change_Last30Days"))
        ruleList.add(FilterEntitySortRule("site_item_brand"))
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_month_sales_volume"))
        ruleList.add(FilterEntitySortRule("site_item_interval_shop_recent_month_sales_volume"))
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_month_sales_amount"))
        ruleList.add(FilterEntitySortRule("site_item_interval_sales_volume"))
        ruleList.add(FilterEntitySortRule("site_item_interval_7_day_sales_volume"))
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_month_evaluate"))
        ruleList.add(FilterEntitySortRule("site_item_interval_evaluate"))
        ruleList.add(FilterEntitySortRule("site_item_hot_category"))
        ruleList.add(FilterEntitySortRule("site_item_goods_style"))
        // The two title keyword keys are adjacent and are followed by the three ignore switches
        // for discontinued, collected and viewed items.
        ruleList.add(FilterEntitySortRule("site_item_title_include_keyword"))
        ruleList.add(FilterEntitySortRule("site_item_title_filter_keyword"))
        ruleList.add(FilterEntitySortRule("site_item_ignore_discontinued_items"))
        ruleList.add(FilterEntitySortRule("site_item_ignore_collect_items"))
        ruleList.add(FilterEntitySortRule("site_item_ignore_viewed_items"))
        ruleList.add(FilterEntitySortRule("site_item_is_meta_goods"))
        ruleList.add(FilterEntitySortRule("site_item_is_facebook_goods"))
        ruleList.add(FilterEntitySortRule("site_item_interval_monthly_new_item_count"))
        ruleList.add(FilterEntitySortRule("site_item_interval_monthly_new_sku_count"))
        ruleList.add(FilterEntitySortRule("site_item_interval_monthly_sale_volume"))
        // The site selection key and the two site ignore switches close the list, at indices 73,
        // 74 and 75.
        ruleList.add(FilterEntitySortRule("site_item_site_filter"))
        ruleList.add(FilterEntitySortRule("site_item_ignore_shein_site"))
        ruleList.add(FilterEntitySortRule("site_item_ignore_monitor_site"))
    }

}
