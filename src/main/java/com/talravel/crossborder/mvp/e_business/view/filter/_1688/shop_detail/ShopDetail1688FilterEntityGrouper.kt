/*
 * Sorts the shop detail goods filter items into three titled groups: design features, product
 * features and sales features. Each FilterEntityGroupRule pairs a title with the item-type keys
 * listed under it. A key only lands in a group if it matches a FilterEntity key exactly, as the
 * keys added in ShopDetail1688GoodsAllItemRegister do.
 */
package com.talravel.crossborder.mvp.e_business.view.filter._1688.shop_detail

import com.talravel.crossborder.widget.filter.support.group.BaseFilterEntityGrouper
import com.talravel.crossborder.widget.filter.support.group.FilterEntityGroupRule

class ShopDetail1688FilterEntityGrouper : BaseFilterEntityGrouper() {

    override fun onInflateFilterGroupNameRule(ruleList: MutableList<FilterEntityGroupRule>) {

        // Design-features group: style, print, lining, material, craft, silhouette, collar and
        // sleeve details, the shoe-specific parts, large size, color and skin color.
        ruleList.add(
            FilterEntityGroupRule(
                "设计特征", listOf(
                    "site_cross_item_style",//风格
                    "site_design_considerations_pattern",//图案
                    "site_design_considerations_lining",//内里
                    "site_design_considerations_ingredients",//成分
                    "site_design_considerations_technology",//工艺
                    "site_design_considerations_silhouette",//廓形
                    "site_design_considerations_collar_type",//领型
                    "site_design_considerations_sleeve_length",//袖长
                    "site_design_item_considerations_sleeve_shape",//袖型
                    "site_design_item_shoe_considerations_lining",//内里
                    "site_design_item_shoe_design_decoration",//装饰细节
                    "site_design_item_shoes_heel",//鞋跟
                    "site_design_item_shoes_lace",//鞋带
                    "site_design_item_shoes_upper",//鞋面
                    "site_design_item_shoes_head",//鞋头
                    "site_design_item_shoes_open",//开口
                    "site_design_item_shoes_cylinder_height",//筒高
                    "site_item_large_size",//大码
                    "site_item_color",//颜色
                    "site_item_skin_color",//肤色
                )
            )
        )

        // Product-features group, holding children's clothing stage and the two-level property
        // filter.
        ruleList.add(
            FilterEntityGroupRule(
                "商品特征", listOf(
                    "site_item_kid_clothing_stage",//童装阶段
                    "site_origin_item_shein_property",//属性
                )
            )
        )

        // Sales-features group. Its 30-day sales key is the goods-level one, which
        // ShopDetail1688GoodsAllItemRegister also registers.
        ruleList.add(
            FilterEntityGroupRule(
                "销售特征", listOf(
                    "site_item_main_sale_area",//主销地区
                    "site_item_interval_recent_month_sales_volume",//近30天销量
                    "site_item_interval_evaluate",//总评价
                    "site_item_interval_score",//评分
                )
            )
        )
    }
}
