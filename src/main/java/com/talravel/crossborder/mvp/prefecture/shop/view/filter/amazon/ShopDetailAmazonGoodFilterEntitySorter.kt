/*
 * Supplies the ordering for the Amazon shop-detail filter items. onInflateSortList appends one
 * FilterEntitySortRule per item type to the list the base sorter provides, and the order of these
 * calls is the only ordering this method gives. The sequence follows the grouper's three sections:
 * style items first, then sales items, then other items.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.amazon

import com.talravel.crossborder.widget.filter.support.sort.BaseFilterEntitySorter
import com.talravel.crossborder.widget.filter.support.sort.FilterEntitySortRule

class ShopDetailAmazonGoodFilterEntitySorter : BaseFilterEntitySorter() {
    /**
     * Item types that the grouper lists but this method does not, such as
     * site_origin_item_style_switch and site_origin_item_style, get no rule here.
     */
    override fun onInflateSortList(ruleList: MutableList<FilterEntitySortRule>) {
        //款式特征
        ruleList.add(FilterEntitySortRule("site_item_large_size"))//体型
        ruleList.add(FilterEntitySortRule("site_cross_item_style"))//风格
        //设计属性
        ruleList.add(FilterEntitySortRule("site_design_considerations_pattern"))
        // The design attributes follow the grouper's order, with the upper-garment items first and
        // then the shoe items starting at site_design_item_shoe_considerations_lining.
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
        ruleList.add(FilterEntitySortRule("site_item_skin_color"))//肤色
        ruleList.add(FilterEntitySortRule("site_item_color"))//颜色
        ruleList.add(FilterEntitySortRule("site_item_tiling_type"))//铺货方式
        ruleList.add(FilterEntitySortRule("site_item_only_suit"))//只看套装
        //销售特征
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_7_days_sales_volume"))//近7天销量
        ruleList.add(FilterEntitySortRule("site_item_interval_evaluate"))//评价数
        ruleList.add(FilterEntitySortRule("site_item_interval_score"))//评分值
        ruleList.add(FilterEntitySortRule("site_item_stock_feature"))//库存特征
        //其他特征
        ruleList.add(FilterEntitySortRule("site_item_goods_label"))//商品标签
        // Here site_item_on_sale comes before site_item_shelf_feature, the reverse of the
        // grouper's 其他特征 list.
        ruleList.add(FilterEntitySortRule("site_item_on_sale"))//在售状态
        ruleList.add(FilterEntitySortRule("site_item_shelf_feature"))//上架特征
    }
}
