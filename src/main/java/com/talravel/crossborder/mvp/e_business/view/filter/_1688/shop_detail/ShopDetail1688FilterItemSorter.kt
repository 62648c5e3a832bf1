/*
 * Gives the order of the shop detail goods filter items as a list of FilterEntitySortRule keys.
 * They are appended as design, product and then sales features, in line with the three groups in
 * ShopDetail1688FilterEntityGrouper. Each rule here is built from a key alone, so the sequence of
 * add calls is the only thing that tells them apart.
 */
package com.talravel.crossborder.mvp.e_business.view.filter._1688.shop_detail

import com.talravel.crossborder.widget.filter.support.sort.BaseFilterEntitySorter
import com.talravel.crossborder.widget.filter.support.sort.FilterEntitySortRule

class ShopDetail1688FilterItemSorter : BaseFilterEntitySorter() {
    override fun onInflateSortList(ruleList: MutableList<FilterEntitySortRule>) {
        //设计特征
        //尺码
        ruleList.add(FilterEntitySortRule("site_item_large_size"))

        // Style follows large size here, although the grouper lists style first and large size
        // near the end of the design group.
        ruleList.add(FilterEntitySortRule("site_cross_item_style"))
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
        // Skin color comes before color, the reverse of their order in the grouper.
        ruleList.add(FilterEntitySortRule("site_item_skin_color"))
        ruleList.add(FilterEntitySortRule("site_item_color"))

        //商品特征
        ruleList.add(FilterEntitySortRule("site_item_kid_clothing_stage"))
        ruleList.add(FilterEntitySortRule("site_origin_item_shein_property"))

        //销售特征
        ruleList.add(FilterEntitySortRule("site_item_main_sale_area"))
        // This is the same goods-level 30-day sales key that the register and grouper use. The
        // score key below is converted by ShopDetail1688GoodsAllParamsConvert.
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_month_sales_volume"))
        ruleList.add(FilterEntitySortRule("site_item_interval_evaluate"))
        ruleList.add(FilterEntitySortRule("site_item_interval_score"))
    }
}
