/*
 * Supplies one fixed, ordered list of filter sort rules: the single override appends a
 * FilterEntitySortRule for each of 76 string keys, in source order, to a list it is handed. The
 * object has no fields of its own. Turning this sequence into an actual ordering of filter
 * entities is left to BaseFilterEntitySorter and whatever calls the override, so the whole
 * contract here is which keys appear and in what relative order.
 */
package com.talravel.crossborder.widget.filter.business.sort

import com.talravel.crossborder.widget.filter.support.sort.BaseFilterEntitySorter
import com.talravel.crossborder.widget.filter.support.sort.FilterEntitySortRule

/**
 * A Kotlin object, so there is exactly one instance per process, and any state inherited from
 * BaseFilterEntitySorter is shared by every caller of this sorter.
 */
object SiteFilterEntitySorter : BaseFilterEntitySorter() {

    /**
     * Appends only and never clears or reads ruleList, so entries already present stay ahead of
     * these, and a second call with the same list would add all 76 keys again. Each add's position
     * is its offset in the appended block, for example site_item_large_size at 0 and
     * site_item_ignore_monitor_site at 75, so inserting a rule shifts the offset of every rule
     * after it.
     */
    override fun onInflateSortList(ruleList: MutableList<FilterEntitySortRule>) {
        // Each rule is built from a key string alone, and nothing here validates, trims or
        // normalises the key, so it is carried exactly as typed.
        ruleList.add(FilterEntitySortRule("site_item_large_size"))
        ruleList.add(FilterEntitySortRule("site_origin_item_style_switch"))
        ruleList.add(FilterEntitySortRule("site_item_temu_shop_style"))
        ruleList.add(FilterEntitySortRule("site_item_amazon_shop_style"))
        ruleList.add(FilterEntitySortRule("site_cross_item_style"))
        ruleList.add(FilterEntitySortRule("site_origin_item_style"))
        ruleList.add(FilterEntitySortRule("site_origin_item_shein_property"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_pattern"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_lining"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_ingredients"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_technology"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_silhouette"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_collar_type"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_sleeve_length"))
        // Prefixes are not uniform in this block: this key and the shoe keys below use
        // site_design_item_, while the seven above use site_design_considerations_, so copying a
        // neighbour's prefix when adding an entry can produce a different key.
        ruleList.add(FilterEntitySortRule("site_design_item_considerations_sleeve_shape"))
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
        // Unlike its neighbours, this key is upper case, and because the string is passed as
        // written, any change of case makes it a different key.
        ruleList.add(FilterEntitySortRule("SITE_ITEM_PRICE_MOVEMENT"))
        ruleList.add(FilterEntitySortRule("site_item_polychromatic"))
        ruleList.add(FilterEntitySortRule("site_item_goods_shop_type"))
        ruleList.add(FilterEntitySortRule("site_item_kid_clothing_stage"))
        ruleList.add(FilterEntitySortRule("site_item_merge_regional_styles"))
        ruleList.add(FilterEntitySortRule("site_item_only_current_area_items"))
        ruleList.add(FilterEntitySortRule("site_item_only_new_color_on_shelves"))
        ruleList.add(FilterEntitySortRule("site_item_main_sale_area"))
        ruleList.add(FilterEntitySortRule("site_item_is_spu"))
        ruleList.add(FilterEntitySortRule("site_item_shop_type"))
        ruleList.add(FilterEntitySortRule("site_item_interval_fans_num"))
        ruleList.add(FilterEntitySortRule("site_item_interval_goods_num"))
        ruleList.add(FilterEntitySortRule("site_item_shop_style"))
        ruleList.add(FilterEntitySortRule("site_item_interval_follow_count"))
        ruleList.add(FilterEntitySortRule("site_item_downstream_platform"))
        ruleList.add(FilterEntitySortRule("site_item_interval_score"))
        ruleList.add(FilterEntitySortRule("site_item_average_customer_price"))
        ruleList.add(FilterEntitySortRule("site_item_interval_price"))
        // This key also mixes in capitals, so keep it character for character when moving or
        // copying the entry.
        ruleList.add(FilterEntitySortRule("site_price_Change_Last30Days"))
        ruleList.add(FilterEntitySortRule("site_item_brand"))
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_month_sales_volume"))
        ruleList.add(FilterEntitySortRule("site_item_interval_shop_recent_month_sales_volume"))
        // Here the recent-month sales amount comes before the all-time sales volume, while the
        // goods-library sorter in this package puts all amounts after all volumes; the two lists
        // share keys but not their relative order.
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_month_sales_amount"))
        ruleList.add(FilterEntitySortRule("site_item_interval_sales_volume"))
        ruleList.add(FilterEntitySortRule("site_item_interval_7_day_sales_volume"))
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_month_evaluate"))
        ruleList.add(FilterEntitySortRule("site_item_interval_evaluate"))
        ruleList.add(FilterEntitySortRule("site_item_hot_category"))
        ruleList.add(FilterEntitySortRule("site_item_goods_style"))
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
        ruleList.add(FilterEntitySortRule("site_item_site_filter"))
        ruleList.add(FilterEntitySortRule("site_item_ignore_shein_site"))
        ruleList.add(FilterEntitySortRule("site_item_ignore_monitor_site"))
    }
}
