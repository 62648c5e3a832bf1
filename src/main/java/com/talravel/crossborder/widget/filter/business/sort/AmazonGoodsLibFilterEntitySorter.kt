/*
 * Supplies a fixed, ordered list of 64 filter sort rules through the same inflate hook of
 * BaseFilterEntitySorter, appending one rule per string key. Many keys match those of the other
 * goods sorter, but their order differs, and each sorter fills its own list independently. As a
 * Kotlin object it is a single shared instance with no fields of its own.
 */
package com.talravel.crossborder.widget.filter.business.sort

import com.talravel.crossborder.widget.filter.support.sort.BaseFilterEntitySorter
import com.talravel.crossborder.widget.filter.support.sort.FilterEntitySortRule

object AmazonGoodsLibFilterEntitySorter : BaseFilterEntitySorter() {

    /**
     * Only appends, so rules already in the list stay first and a repeat call on the same list
     * would duplicate every key. The key site_item_amazon_shop_style is not added here.
     */
    override fun onInflateSortList(ruleList: MutableList<FilterEntitySortRule>) {
        // The first call lands at index 0 because add appends to the end; every later position
        // follows purely from the order of these calls.
        ruleList.add(FilterEntitySortRule("site_item_large_size"))
        ruleList.add(FilterEntitySortRule("site_origin_item_style_switch"))
        ruleList.add(FilterEntitySortRule("site_item_temu_shop_style"))
        ruleList.add(FilterEntitySortRule("site_cross_item_style"))
        ruleList.add(FilterEntitySortRule("site_origin_item_style"))
        // Here the shein property key comes sixth, at index 5, whereas the other goods sorter adds
        // it at index 36; the two orders are kept separately.
        ruleList.add(FilterEntitySortRule("site_origin_item_shein_property"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_pattern"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_lining"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_ingredients"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_technology"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_silhouette"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_collar_type"))
        ruleList.add(FilterEntitySortRule("site_design_considerations_sleeve_length"))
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
        // The tiling type key appears only in this sorter and sits between the colour key and the
        // suit switch.
        ruleList.add(FilterEntitySortRule("site_item_tiling_type"))
        ruleList.add(FilterEntitySortRule("site_item_only_suit"))
        ruleList.add(FilterEntitySortRule("site_item_only_this_time_first_on_sale_goods"))
        ruleList.add(FilterEntitySortRule("site_item_only_plain_color"))
        ruleList.add(FilterEntitySortRule("site_item_on_sale"))
        // The sku and skc count keys follow the on-sale switch directly, ahead of the category
        // ranking key.
        ruleList.add(FilterEntitySortRule("site_item_onsale_sku_count"))
        ruleList.add(FilterEntitySortRule("site_item_skc_count"))
        ruleList.add(FilterEntitySortRule("site_item_off_code_goods"))
        ruleList.add(FilterEntitySortRule("site_item_category_ranking"))
        // The sales keys write the 90-day span two ways, 90DAYS and 90_days; both are passed
        // exactly as written, so each spelling is a different string.
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_7_days_sales_volume"))
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_month_sales_volume"))
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_90DAYS_sales_volume"))
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_7_days_sales_amount"))
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_month_sales_amount"))
        ruleList.add(FilterEntitySortRule("site_item_interval_shop_recent_90_days_sales_amount"))
        ruleList.add(FilterEntitySortRule("site_inventory_characteristics"))
        ruleList.add(FilterEntitySortRule("site_item_discount_rate"))
        ruleList.add(FilterEntitySortRule("site_item_price_drop_last_30_days"))
        ruleList.add(FilterEntitySortRule("site_item_have_coupon"))
        // Review keys run from grade count through scoring value, followed by the rank keys and
        // the debut time key.
        ruleList.add(FilterEntitySortRule("site_item_grade_count"))
        ruleList.add(FilterEntitySortRule("site_item_interval_evaluate"))
        ruleList.add(FilterEntitySortRule("site_item_interval_score"))
        ruleList.add(FilterEntitySortRule("site_item_retention_rate"))
        ruleList.add(FilterEntitySortRule("site_item_bad_rate"))
        ruleList.add(FilterEntitySortRule("site_item_scoring_value"))
        ruleList.add(FilterEntitySortRule("site_item_newest_rank"))
        ruleList.add(FilterEntitySortRule("site_item_top_rank"))
        ruleList.add(FilterEntitySortRule("site_item_ranking_change"))
        ruleList.add(FilterEntitySortRule("site_item_debut_time"))
        ruleList.add(FilterEntitySortRule("site_item_goods_label"))
        ruleList.add(FilterEntitySortRule("site_item_shelf_feature"))
        ruleList.add(FilterEntitySortRule("site_item_only_new_color_on_shelves"))
        ruleList.add(FilterEntitySortRule("site_item_distribution_type"))
        // Brand and seller keys sit together near the end, after the shelf and distribution keys.
        ruleList.add(FilterEntitySortRule("site_item_brand"))
        ruleList.add(FilterEntitySortRule("site_item_seller_name"))
        ruleList.add(FilterEntitySortRule("site_item_seller_nationality"))
        ruleList.add(FilterEntitySortRule("site_item_add_shelf_on_multi_sites"))
        ruleList.add(FilterEntitySortRule("site_item_none_other_views"))
        ruleList.add(FilterEntitySortRule("site_item_property"))
        // The price range key is added last, at index 63, while the other goods sorter places it
        // at index 51.
        ruleList.add(FilterEntitySortRule("site_item_interval_price"))
    }
}
