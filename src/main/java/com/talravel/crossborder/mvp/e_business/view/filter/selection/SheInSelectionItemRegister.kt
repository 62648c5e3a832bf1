package com.talravel.crossborder.mvp.e_business.view.filter.selection

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.AssociateRuleGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.GroupStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

/**
 * Filter register for the SHEIN selection page, built on the shared selection item set with its
 * style filters swapped for SHEIN-specific ones.
 */
class SheInSelectionItemRegister(activity: FragmentActivity) :
    SelectionItemRegister(activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        // Drop the shared style entries first, because a "site_cross_item_style" entity is
        // re-added below and a duplicate itemType_2 would otherwise appear in the list.
        list.removeIf {
            it.itemType_2 == "site_item_merge_regional_styles"
                    || it.itemType_2 == "site_cross_item_style"
        }
        // Visibility here is driven by associate rules keyed on other items' itemType_2, so
        // renaming "site_item_platform_type", "site_item_category" or
        // "site_origin_item_style_switch" silently breaks these links.
        val newItems = listOf(
            SwitchFilterEntity(
                itemType_2 = "site_origin_item_style_switch",
                title = "原站风格",
                associateRule = AssociateRule(
                    "site_item_platform_type",
                    listOf("1"),
                    opStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                ),
                itemType = FilterLayoutType.TITLE_SWITCH,
                isChecked = false
            ),
            FilterEntity(
                itemType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType_2 = "site_cross_item_style",
                title = "风格",
                associateRule = AssociateRuleGroup(
                    associateRuleList = listOf(
                        AssociateRule(
                            key = "site_item_category",
                            values = listOf("any"),
                            isReverse = false,
                            opStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                        ),
                        AssociateRuleGroup(
                            groupStrategy = GroupStrategy.OR,
                            associateRuleList = listOf(
                                AssociateRule(
                                    key = "site_origin_item_style_switch",
                                    values = listOf("自定义"),
                                    isReverse = false
                                ),
                                AssociateRule(
                                    key = "site_item_platform_type",
                                    values = listOf("1"),
                                    isReverse = false
                                )
                            ),
                        )
                    ),
                    groupStrategy = GroupStrategy.AND,
                    opStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            ),
            FilterEntity(
                itemType =  FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType_2 = "site_origin_item_style",
                title = "原站风格",
                associateRule = AssociateRule(
                    key = "site_origin_item_style_switch",
                    values = listOf("自定义"),
                    isReverse = true,
                    opStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            ),
            FilterEntity(
                itemType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                itemType_2 = "site_origin_item_shein_property",
                title = "原站属性",
                associateRule = AssociateRuleGroup(
                    associateRuleList = listOf(
                        AssociateRule(key = "site_item_category", isReverse = false),
                        AssociateRule(
                            key = "site_item_platform_type",
                            values = listOf("0"),
                            isReverse = false
                        )
                    ),
                    opStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                    groupStrategy = GroupStrategy.AND
                )
            ),
            FilterEntity(
                itemType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType_2 = "site_item_manager_type",
                title = "托管类型",
            )
        )
        // The new items are appended after the inherited ones, so they show at the end of the
        // filter panel.
        list.addAll(newItems)
    }
}
