/*
 * Builds the Temu monitor goods filter list on top of the design label base: the base items come
 * first, then a fixed sequence of choice, color, switch and numeric-input items. Several items
 * carry an AssociateRule or AssociateRuleGroup that names another item by its id, so whether they
 * show, and for some whether their data is refreshed, follows what is picked in goods type,
 * category, publish time or platform type. Each such id must keep matching the id of the item the
 * rule points at.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.register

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
 * Shares the design label base with the AliExpress register, while the Amazon registers use the
 * plain cross-border base.
 */
class TemuMonitorGoodsItemRegister(activity: FragmentActivity) :
    BaseCrossBorderDesignLabelItemRegister(activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Called first so the base's items lead the list; moving it after the adds would place
        // them behind these items.
        super.injectFilterItem(list)
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_large_size",
                groupName = "体型"
            )
        )
        // Same category rule as the style item in the AliExpress register, with "any" and
        // isMatchValue false.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_cross_item_style",
                groupName = "风格",
                affectedRule = AssociateRule(
                    "site_item_category",
                    listOf("any"),
                    false,
                    FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        // Skin color has no affectedRule, so no other selection is tied to it; the AliExpress
        // register has no such item.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_item_skin_color",
                groupName = "肤色"
            )
        )
        // Color uses the four-column color layout and the same id as the color item in the
        // AliExpress register.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
                itemType = "site_item_color",
                groupName = "颜色"
            )
        )
        // This switch takes no rule; the later first-on-sale switch is the one gated by an AND
        // group.
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_suit",
                groupName = "只看套装",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )
        // Here a single rule on goods type "new" with isMatchValue true uses the refresh strategy,
        // where the AliExpress shelf-feature item uses an AND group.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_shelf_feature",
                groupName = "上架特征",
                affectedRule = AssociateRule(
                    itemType = "site_item_goods_type", compareValue = listOf("new"), isMatchValue = true,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        // The AND group pairs goods type "new" with isMatchValue false and publish time with
        // isMatchValue false. It is the inverse flag of the shelf-feature item above.
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_this_time_first_on_sale_goods",
                groupName = "只看该时间上架商品",
                layoutType = FilterLayoutType.TITLE_CHECK,
                affectedRule = AssociateRuleGroup(
                    rules = listOf(
                        AssociateRule("site_item_goods_type", listOf("new"), false),
                        AssociateRule("site_item_publish_time", isMatchValue = false)
                    ),
                    groupStrategy = GroupStrategy.AND,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        // This item depends on site_item_platform_type matching either listed value, with
        // isMatchValue false and visibility only.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_2_COLUMN,
                itemType = "site_item_leader_board_goods",
                groupName = "入榜商品",
                affectedRule = AssociateRule(
                    itemType = "site_item_platform_type", compareValue = listOf("4422", "4423"), isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )
        // Management type and the price movement item below carry no rule.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_manager_type",
                groupName = "托管类型"
            )
        )
        // This id is the only upper-case one in this file, so anything that refers to it must use
        // the same spelling.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "SITE_ITEM_PRICE_MOVEMENT",
                groupName = "价格变动"
            )
        )
        // Unlike the AliExpress register, where the same 30-day sales item depends on goods type
        // "new", here it has no rule.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_sales_volume",
                groupName = "近30天销量"
            )
        )
        // Total sales uses the id that the AliExpress converter registers an interval for;
        // TemuMonitorGoodsParamsConvert adds no interval converter of its own.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_sales_volume",
                groupName = "总销量"
            )
        )
    }
}
