/*
 * Builds the AliExpress shop-detail filter item list in place.
 * BaseCrossBorderDesignLabelItemRegister fills the list first, then one entity per filter is
 * appended in the order written. Each entity names an item type, a display group name and a layout
 * type. Two entries carry association rules that tie them to other item types, site_item_category
 * and site_item_publish_time, and the filter framework evaluates those rules. Nothing is returned,
 * and the caller reads the filled list.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.aliexpress

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.base.filter.BaseCrossBorderDesignLabelItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.AssociateRuleGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.GroupStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

/**
 * 速卖通侧边栏商品控件注册类
 */
class ShopDetailAliExpressGoodsItemRegister constructor(activity: FragmentActivity) :
    BaseCrossBorderDesignLabelItemRegister(activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // The base entries go in first, and every add below appends after them, so moving this
        // call changes the order of the list that is handed on.
        super.injectFilterItem(list)
        // This is a plain entry with no rule or uiOption. Every plain entry in this method uses
        // the Nothing type argument, and only the set-only switch uses a different class.
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_large_size",
                groupName = "体型"
            )
        )
        // Style carries an associate rule on site_item_category with value "any", so it is shown
        // and its data refreshed once any category is chosen (isMatchValue false: "any"
        // hides it).
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_cross_item_style",
                groupName = "风格",
                affectedRule = AssociateRule(
                    itemType = "site_item_category",
                    compareValue = listOf("any"),
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        // This is the only entry here with the four-column colour layout.
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
                itemType = "site_item_color",
                groupName = "颜色",
            )
        )
        // The layout TITLE_CHECK is passed explicitly here. The Amazon register builds the same
        // item type without a layoutType argument, so there it takes SwitchFilterEntity's default.
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_suit",
                groupName = "只看套装",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )
        // The rule here is an AssociateRuleGroup that applies AND to a single rule on
        // site_item_publish_time, with isMatchValue false, no compareValue and FILTER_VISIBLE. The
        // Amazon register uses a plain AssociateRule for the same item type, with
        // FILTER_VISIBLE_BUT_DISABLE_CLICKED and a disableClickTip, so the two sites treat this
        // filter differently.
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_shelf_feature",
                groupName = "上架特征",
                affectedRule = AssociateRuleGroup(
                    groupStrategy = GroupStrategy.AND,
                    rules = listOf(
                        AssociateRule(
                            itemType = "site_item_publish_time",
                            isMatchValue = false
                        )
                    ),
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )

        // This entry and the two after it are plain three-column entries with no association rule,
        // so nothing in this method ties their visibility to another item.
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_on_sale",
                groupName = "是否在售",
            )
        )
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_discount_information",
                groupName = "折扣信息",
            )
        )
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_free_shipping_information",
                groupName = "包邮信息",
            )
        )
        // This entry and the next use the numeric-input layout and count over 30 days, where the
        // Amazon register counts over 7 days. Neither sets a uiOption, unlike the Amazon score
        // entry, which limits decimal places and the maximum value.
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_evaluate",
                groupName = "近30天评价",
            )
        )
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_sales_volume",
                groupName = "近30天销量",
            )
        )
    }

}
