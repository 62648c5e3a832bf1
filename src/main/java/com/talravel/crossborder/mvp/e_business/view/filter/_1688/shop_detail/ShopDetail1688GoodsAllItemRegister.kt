/*
 * Defines the filter entities for the goods list on a 1688 shop detail page, appended after the
 * entities the base design-label register supplies. Each FilterEntity fixes a layout type, an
 * item-type key and a displayed title. The keys are the ones ShopDetail1688FilterEntityGrouper
 * groups and ShopDetail1688FilterItemSorter orders. Style, children's clothing stage and property
 * carry an association rule on site_item_category with compareValue any, isMatchValue false and
 * FILTER_VISIBLE_AND_REFRESH_DATA, which ties their visibility and data to the category filter.
 */
package com.talravel.crossborder.mvp.e_business.view.filter._1688.shop_detail

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.base.filter.BaseCrossBorderDesignLabelItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.AssociateRuleGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.GroupStrategy
import com.talravel.crossborder.widget.filter.model.UIOptionBean

/**
 * Takes the hosting FragmentActivity only to pass it on to the base register.
 */
class ShopDetail1688GoodsAllItemRegister(activity: FragmentActivity) :
    BaseCrossBorderDesignLabelItemRegister(activity) {
    /**
     * Adds, in this order: large size, style, skin color, color, children's stage, a two-level
     * property list, main sale area, and three numeric ranges for 30-day sales, total reviews and
     * rating. Style wraps its one rule in an AssociateRuleGroup with AND; with a single rule the
     * condition is that same rule the others use bare. The rating input keeps one decimal place
     * with a maximum of 5, so 4.5 fits.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Keeps the base entities ahead of these in the list.
        super.injectFilterItem(list)

        //尺码
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN, "site_item_large_size", "大码"
            )
        )

        //风格
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN, "site_cross_item_style", "风格",
                affectedRule = AssociateRuleGroup(
                    rules = listOf(
                        AssociateRule(
                            itemType = "site_item_category",
                            compareValue = listOf("any"),
                            isMatchValue = false,
                            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                        )
                    ),
                    groupStrategy = GroupStrategy.AND,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                )
            )
        )

        //肤色
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN, "site_item_skin_color", "肤色"
            )
        )

        //颜色
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR, "site_item_color", "颜色"
            )
        )

        //童装阶段
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN, "site_item_kid_clothing_stage", "童装阶段",
                affectedRule = AssociateRule(
                    itemType = "site_item_category",
                    compareValue = listOf("any"),
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                )
            )
        )

        //属性
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL, "site_origin_item_shein_property", "属性",
                affectedRule = AssociateRule(
                    itemType = "site_item_category",
                    compareValue = listOf("any"),
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                )
            )
        )

        //主销地区
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN, "site_item_main_sale_area", "主销地区"
            )
        )

        //近30天销量
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "site_item_interval_recent_month_sales_volume", "近30天销量"
            )
        )

        //总评价
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "site_item_interval_evaluate", "总评价"
            )
        )

        //评分
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "site_item_interval_score", "评分",
                uiOption = UIOptionBean(
                    inputDecimalPlace = 1,
                    inputMaxValue = 5,
                )
            )
        )
    }
}
