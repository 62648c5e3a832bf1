/*
 * Builds the filter items for a shop-item monitor by appending, after the inherited items, size,
 * style, skin tone, color, sets, shelving, kids stage, attribute and region choices, followed by a
 * run of numeric range inputs. Each entry is keyed by an itemType string, and its layoutType picks
 * how its options render. An optional affectedRule ties an entry to other items' selections.
 * Several entries call getNewAffectRule, so they all depend on the same goods-type condition, and
 * the new entries land in the list in the order they are added.
 */
package com.talravel.crossborder.mvp.monitor.view.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.base.filter.BaseCrossBorderDesignLabelItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.AssociateRuleGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.GroupStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

class Monitor1688ShopItemRegister(
    activity: FragmentActivity,
) :
    BaseCrossBorderDesignLabelItemRegister(activity) {


    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // This call comes first, so the inherited items stay ahead of everything appended below.
        super.injectFilterItem(list)

        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_large_size",
                groupName = "大码"
            )
        )


        // The outer OR wraps only one AND group, so it reduces to that group. Both the category
        // rule and the platform-type rule take part, each with the any value and isMatchValue
        // false.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_cross_item_style",
                groupName = "风格",
                affectedRule = AssociateRuleGroup(
                    rules = listOf(
                        AssociateRuleGroup(
                            rules = listOf(
                                AssociateRule(
                                    "site_item_category",
                                    listOf("any"),
                                    false,
                                    FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                                ),
                                AssociateRule(
                                    "site_item_platform_type",
                                    listOf("any"),
                                    false,
                                    FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                                )
                            ),
                            groupStrategy = GroupStrategy.AND
                        )
                    ),
                    groupStrategy = GroupStrategy.OR,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )


        // Skin tone and color have no affectedRule and differ only in layout, with color using the
        // four-column color layout.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_item_skin_color",
                groupName = "肤色"
            )
        )

        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
                itemType = "site_item_color",
                groupName = "颜色"
            )
        )


        // This is a switch entry with the check layout and no dependency on other items.
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_suit",
                groupName = "只看套装",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )


        // Shared rule: shown only while goods type is "new", since isMatchValue is true.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_shelf_feature",
                groupName = "上架特征",
                affectedRule = getNewAffectRule()
            )
        )


        // Passes the same "new" group as the items above; no divider is drawn below it.
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_new_color_on_shelves",
                groupName = "只看新颜色上架",
                layoutType = FilterLayoutType.TITLE_CHECK,
                affectedRule = getNewAffectRule()
            )
        )

        // Depends only on site_item_category. It uses the same rule as the first one inside the
        // style group, without the platform-type condition.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_kid_clothing_stage",
                groupName = "童装阶段",
                affectedRule = AssociateRule(
                    "site_item_category",
                    listOf("any"),
                    false,
                    FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )

        // Uses the same single category rule as the kids stage, with a two-level multi-select
        // layout.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                itemType = "site_origin_item_shein_property",
                groupName = "属性",
                affectedRule = AssociateRule(
                    "site_item_category",
                    listOf("any"),
                    false,
                    FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )


        // Has no affectedRule, so no other selection is tied to it.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_item_main_sale_area",
                groupName = "主销地区"
            )
        )

        // The 30-day sales, 7-day new sales, 30-day reviews and monthly inventory ranges carry the
        // goods-type group. The total sales and total reviews ranges carry no rule.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_sales_volume",
                groupName = "近30天销量",
                affectedRule = getNewAffectRule()
            )
        )

        // Has no affectedRule, unlike the 30-day sales range just above it.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_sales_volume",
                groupName = "总销量"
            )
        )

        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_7_day_sales_volume",
                groupName = "上新7天销量",
                affectedRule = getNewAffectRule()
            )
        )

        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_evaluate",
                groupName = "近30天评价",
                affectedRule = getNewAffectRule()
            )
        )

        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_evaluate",
                groupName = "总评价"
            )
        )

        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_inventory_change",
                groupName = "月库存变化",
                affectedRule = getNewAffectRule()
            )
        )
    }

    /**
     * Builds a fresh group on each call instead of sharing one instance among the entries. It
     * matches site_item_goods_type against new with isMatchValue true, and it uses FILTER_VISIBLE
     * rather than the refresh-data strategy given to the category rules.
     */
    private fun getNewAffectRule(): AssociateRuleGroup {
        return AssociateRuleGroup(
            rules = listOf(
                AssociateRule("site_item_goods_type", listOf("new"), isMatchValue = true)
            ),
            groupStrategy = GroupStrategy.AND,
            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
        )
    }
}
