/*
 * Supplies the goods-level filter items for the SheIn monitor by appending five entries to a list
 * passed in from outside. The list order is the order of the add calls. Two entries hold associate
 * rules that name site_item_category and site_item_platform_type. This method does not add either
 * item type itself, so those types must come from elsewhere for the rules to point at anything.
 */
package com.talravel.crossborder.mvp.monitor.view.filter.register.shein

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.base.filter.BaseCrossBorderItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.AssociateRuleGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.GroupStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

/**
 * activity may be null and defaults to null; it is passed unchanged to
 * BaseCrossBorderItemRegister.
 */
class MonitorSheInGoodsFilterItemRegister(
    activity: FragmentActivity?= null,
): BaseCrossBorderItemRegister(activity) {

    /**
     * Only appends: it never reads, clears or reorders what the list already holds, so calling it
     * twice adds every entry twice.
     */
    override fun injectFilterItem(list:MutableList<FilterEntity<*>>) {
        // The rule group joins a category rule and a platform-type rule with AND. Unlike the site
        // register's entry of the same item type, it has no rule on site_origin_item_style_switch.
        // The platform rule gives no value list, so AssociateRule's default is used for it.
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
            itemType = "site_origin_item_style",
            groupName = "原站风格",
            affectedRule = AssociateRuleGroup(
                rules = listOf(
                    AssociateRule(
                        "site_item_category",
                        listOf("any"),
                        isMatchValue = false,
                        filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                    ),
                    AssociateRule(
                        "site_item_platform_type",
                        isMatchValue = false,
                        filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                    )
                ),
                groupStrategy = GroupStrategy.AND,
                filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
            )
        ))
        // Depends only on site_item_category through the same "any" rule with isMatchValue = false that
        // the style filter uses.
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
            itemType = "site_item_kid_clothing_stage",
            groupName = "童装阶段",
            affectedRule = AssociateRule(
                "site_item_category",
                listOf("any"),
                isMatchValue = false,
                filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
            )
        ))
        // This entry and the two after it carry no affectedRule, so nothing ties them to another
        // item's value.
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
            itemType = "site_item_goods_shop_type",
            groupName = "托管类型"
        ))
        // The same item type, label and TITLE_CHECK layout are used for the SPU switch in the site
        // register.
        list.add(SwitchFilterEntity("site_item_is_spu", "SPU粒度", layoutType = FilterLayoutType.TITLE_CHECK))
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
            itemType = "site_price_Change_Last30Days",
            groupName = "近30天价格变化",
        ))
    }
}
