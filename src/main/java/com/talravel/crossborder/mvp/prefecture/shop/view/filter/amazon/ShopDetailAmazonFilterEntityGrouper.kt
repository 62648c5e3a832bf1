/*
 * Places the Amazon shop-detail filter items under section headings. onInflateFilterGroupNameRule
 * appends three FilterEntityGroupRule objects to the list the base grouper passes in, and each
 * rule pairs a heading with the item type strings that belong under it. These are the same strings
 * ShopDetailAmazonGoodsItemRegister gives its entities.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.amazon

import com.talravel.crossborder.widget.filter.support.group.BaseFilterEntityGrouper
import com.talravel.crossborder.widget.filter.support.group.FilterEntityGroupRule

/**
 * 分组
 */
class ShopDetailAmazonFilterEntityGrouper : BaseFilterEntityGrouper() {
    /**
     * Appends in place, adding the headings in the order 款式特征, 销售特征, 其他特征. The first heading takes
     * body shape, the style switch and style items, the upper-garment and shoe design attributes,
     * skin colour, colour, tiling type and the set-only switch. Under 其他特征,
     * site_item_shelf_feature comes before site_item_on_sale, whereas the sorter and the register
     * put site_item_on_sale first.
     */
    override fun onInflateFilterGroupNameRule(ruleList: MutableList<FilterEntityGroupRule>) {
        //款式特征
        ruleList.add(
            FilterEntityGroupRule(
                filterGroupName = "款式特征",
                itemTypes = listOf(
                    "site_item_large_size",//体型
                    "site_origin_item_style_switch",//原始风格开关
                    "site_cross_item_style",//风格
                    //原始风格
                    "site_origin_item_style",
                    //上装
                    "site_design_considerations_pattern",
                    "site_design_considerations_lining",
                    "site_design_considerations_ingredients",
                    "site_design_considerations_technology",
                    "site_design_considerations_silhouette",
                    "site_design_considerations_collar_type",
                    "site_design_considerations_sleeve_length",
                    "site_design_item_considerations_sleeve_shape",
                    //鞋
                    "site_design_item_shoe_considerations_lining",
                    "site_design_item_shoe_design_decoration",
                    "site_design_item_shoes_heel",
                    "site_design_item_shoes_lace",
                    "site_design_item_shoes_upper",
                    "site_design_item_shoes_head",
                    "site_design_item_shoes_open",
                    "site_design_item_shoes_cylinder_height",
                    "site_item_skin_color",//肤色
                    "site_item_color",//颜色
                    "site_item_tiling_type",//铺货方式
                    "site_item_only_suit",//只看套装
                )
            )
        )
        //销售特征
        ruleList.add(
            FilterEntityGroupRule(
                filterGroupName = "销售特征",
                itemTypes = listOf(
                    "site_item_interval_recent_7_days_sales_volume",//近7天销量
                    "site_item_interval_evaluate",//评价数
                    "site_item_interval_score",//评分值
                    "site_item_stock_feature",//库存特征
                )
            )
        )
        //其他特征
        ruleList.add(
            FilterEntityGroupRule(
                filterGroupName = "其他特征",
                itemTypes = listOf(
                    "site_item_goods_label",//商品标签
                    "site_item_shelf_feature",//上架特征
                    "site_item_on_sale",//是否在售
                )
            )
        )
    }
}
