/*
 * Extends SelectionItemRegister by taking the base filter list, dropping two entries and appending
 * five entries of its own: an origin-style switch, a style multi-select, an origin-style
 * multi-select, a two-level origin-property item and a hosting-type item. Most new entries carry
 * an AssociateRule or AssociateRuleGroup that names other items by their itemType string, such as
 * "site_item_category", "site_item_platform_type" or the new switch. These strings must stay
 * identical to the ones SheInSelectionParamsConvert and SheinDataFetcher switch on.
 */
package com.talravel.crossborder.mvp.e_business.view.filter.selection

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.AssociateRuleGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.GroupStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

class SheInSelectionItemRegister(activity: FragmentActivity) :
    SelectionItemRegister(activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // The base call must come first, because the removal below acts on the entries it
        // supplies.
        super.injectFilterItem(list)
        // "site_cross_item_style" is added again below with its own rule group, so removing the
        // old entry first leaves one entry for that key; running this after addAll would delete
        // the new entry as well.
        list.removeIf {
            it.itemType_2 == "site_item_merge_regional_styles"
                    || it.itemType_2 == "site_cross_item_style"
        }
        // The entries form a chain of conditions. The switch is tied to platform type "1". The
        // style item needs both a category rule ("any", isMatchValue false) and an OR of two
        // rules: the switch not being "自定义", or platform type not being "1". The origin-style item
        // is tied to the switch matching "自定义". The property item needs both a category rule with
        // no compareValue and platform type not being "0". The hosting-type item has no rule.
        val newItems = listOf(
            SwitchFilterEntity(
                itemType = "site_origin_item_style_switch",
                groupName = "原站风格",
                affectedRule = AssociateRule(
                    "site_item_platform_type",
                    listOf("1"),
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                ),
                layoutType = FilterLayoutType.TITLE_SWITCH,
                defaultCheck = false
            ),
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_cross_item_style",
                groupName = "风格",
                affectedRule = AssociateRuleGroup(
                    rules = listOf(
                        AssociateRule(
                            itemType = "site_item_category",
                            compareValue = listOf("any"),
                            isMatchValue = false,
                            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                        ),
                        AssociateRuleGroup(
                            groupStrategy = GroupStrategy.OR,
                            rules = listOf(
                                AssociateRule(
                                    itemType = "site_origin_item_style_switch",
                                    compareValue = listOf("自定义"),
                                    isMatchValue = false
                                ),
                                AssociateRule(
                                    itemType = "site_item_platform_type",
                                    compareValue = listOf("1"),
                                    isMatchValue = false
                                )
                            ),
                        )
                    ),
                    groupStrategy = GroupStrategy.AND,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            ),
            FilterEntity<Any>(
                layoutType =  FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_origin_item_style",
                groupName = "原站风格",
                affectedRule = AssociateRule(
                    itemType = "site_origin_item_style_switch",
                    compareValue = listOf("自定义"),
                    isMatchValue = true,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            ),
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                itemType = "site_origin_item_shein_property",
                groupName = "原站属性",
                affectedRule = AssociateRuleGroup(
                    rules = listOf(
                        AssociateRule(itemType = "site_item_category", isMatchValue = false),
                        AssociateRule(
                            itemType = "site_item_platform_type",
                            compareValue = listOf("0"),
                            isMatchValue = false
                        )
                    ),
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                    groupStrategy = GroupStrategy.AND
                )
            ),
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_manager_type",
                groupName = "托管类型",
            )
        )
        // The new entries go after every base entry, in the order listed above.
        list.addAll(newItems)
    }
}
