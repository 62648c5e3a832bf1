/*
 * Builds the filter panel setup for the shop goods-all list by appending filter entries to a list
 * the caller supplies, after whatever the base register adds. Each entry pairs a layout type with
 * a string itemType key and a group label. Some entries also carry an affectedRule that names
 * another entry's key, optional compare values and an isMatchValue flag. These rules are how
 * entries depend on one another: the style switch gates the two style lists, site_item_is_shein
 * gates three entries, and site_item_publish_time gates two. No state is kept between calls, and
 * getNewAffectRule builds a new rule group each time it is used.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.base.filter.BaseCrossBorderDesignLabelItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.AssociateRuleGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.GroupStrategy
import com.talravel.crossborder.widget.filter.model.KeyWordsInputFilterEntity
import com.talravel.crossborder.widget.filter.model.ListJumpSelectorFilterEntity
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

/**
 * Holds no fields of its own. The activity goes straight to the base register, and all behaviour
 * here comes from overriding injectFilterItem.
 */
class ShopDetailGoodsAllFilterItemRegister(activity: FragmentActivity) :
    BaseCrossBorderDesignLabelItemRegister(activity) {
    /**
     * Only appends, in a fixed order, and never removes or looks up entries, so calling it twice
     * on the same list adds every entry twice. Its result is the side effect on the mutable list
     * passed in.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Runs first so the base entries come before these in the list. Moving this call to the
        // end would place them after, which changes the order of the combined list.
        super.injectFilterItem(list)
        // Has no affectedRule, so nothing in this list makes this entry depend on another.
        // FilterEntity<Any> leaves its value type open.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_large_size",
                groupName = "\u5927\u7801",
            )
        )
        // Style switch with its title hidden. Its own visibility is tied to the platform type
        // filter through an isMatchValue = false rule, and a change refreshes data.
        list.add(
            SwitchFilterEntity(
                itemType = "site_origin_item_style_switch",
                groupName = "\u539f\u7ad9\u98ce\u683c",
                defaultCheck = false,
                layoutType = FilterLayoutType.TITLE_SWITCH,
                affectedRule = AssociateRule(
                    itemType = "site_item_platform_type",
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        // Combines two rules under GroupStrategy.AND: one on site_item_category (compare value
        // any, isMatchValue false) and one on the style switch (isMatchValue false). Under AND, if
        // the category rule is met but the switch rule is not, the group as a whole is not met.
        // The switch rule's compare value is the same one that site_origin_item_style uses with
        // isMatchValue true.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_cross_item_style",
                groupName = "\u98ce\u683c",
                affectedRule = AssociateRuleGroup(
                    rules = listOf(
                        AssociateRule(
                            itemType = "site_item_category",
                            compareValue = listOf("any"),
                            isMatchValue = false,
                            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                        ),
                        AssociateRule(
                            itemType = "site_origin_item_style_switch",
                            compareValue = listOf("\u81ea\u5b9a\u4e49"),
                            isMatchValue = false,
                            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                        )
                    ),
                    groupStrategy = GroupStrategy.AND,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        // Mirror of the item above: isMatchValue = true on the same switch and the same default value.
        // So exactly one of the two style lists responds to any given switch state.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_origin_item_style",
                groupName = "\u539f\u7ad9\u98ce\u683c",
                affectedRule = AssociateRule(
                    itemType = "site_origin_item_style_switch",
                    compareValue = listOf("\u81ea\u5b9a\u4e49"),
                    isMatchValue = true,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        // Unlike the style group above, the inner rules set no filterOpStrategy of their own and
        // leave it to the group. This method adds neither site_item_category nor
        // site_item_is_shein. The site_item_is_shein rule here is the same condition used on the
        // SPU and current-area switches further down.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                itemType = "site_origin_item_shein_property",
                groupName = "\u539f\u7ad9\u5c5e\u6027",
                affectedRule = AssociateRuleGroup(
                    rules = listOf(
                        AssociateRule(
                            itemType = "site_item_category",
                            compareValue = listOf("any"),
                            isMatchValue = false
                        ),
                        AssociateRule(
                            itemType = "site_item_is_shein",
                            compareValue = listOf("SHEIN"),
                            isMatchValue = true
                        )
                    ),
                    groupStrategy = GroupStrategy.AND,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )

        // Uses the same multi-select layout as the two style lists but has no affectedRule, so it
        // has no dependency.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_item_skin_color",
                groupName = "\u80a4\u8272",
            )
        )

        // The only entry in this list that uses the four-column color layout.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
                itemType = "site_item_color",
                groupName = "\u989c\u8272",
            )
        )

        // No defaultCheck is passed, unlike the style switch, which passes false. Its initial
        // state is therefore whatever SwitchFilterEntity uses by default.
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_suit",
                groupName = "\u53ea\u770b\u5957\u88c5",
                layoutType = FilterLayoutType.TITLE_CHECK,
            )
        )

        // Takes its rule from getNewAffectRule and uses FILTER_VISIBLE only. The new-color switch
        // below keys on the same site_item_publish_time condition but uses
        // FILTER_VISIBLE_AND_REFRESH_DATA.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_shelf_feature",
                groupName = "\u4e0a\u67b6\u7279\u5f81",
                affectedRule = getNewAffectRule()
            )
        )

        // Has no rule and uses the same single TITLE_WITH_3_COLUMN layout as the large-size entry
        // at the top.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_polychromatic",
                groupName = "\u590d\u8272",
            )
        )
        // Uses the same site_item_is_shein condition as the current-area switch below. The two
        // differ only in strategy: FILTER_VISIBLE here and FILTER_VISIBLE_AND_REFRESH_DATA there.
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_is_spu",
                groupName = "SPU\u7c92\u5ea6",
                layoutType = FilterLayoutType.TITLE_CHECK,
                affectedRule = AssociateRule(
                    itemType = "site_item_is_shein",
                    compareValue = listOf("SHEIN"),
                    isMatchValue = true,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )

        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_plain_color",
                groupName = "\u53ea\u770b\u7eaf\u8272\u670d\u88c5",
                layoutType = FilterLayoutType.TITLE_CHECK,
            )
        )
        // Carries the refresh strategy, so a change in its rule's outcome is set to refresh data
        // as well as visibility.
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_current_area_items",
                groupName = "\u53ea\u770b\u5f53\u524d\u5730\u533a\u5546\u54c1",
                layoutType = FilterLayoutType.TITLE_CHECK,
                affectedRule = AssociateRule(
                    itemType = "site_item_is_shein",
                    compareValue = listOf("SHEIN"),
                    isMatchValue = true,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        // Tied to the publish time filter with isMatchValue = false and no default value, the same
        // condition getNewAffectRule uses, but this one also refreshes data.
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_new_color_on_shelves",
                groupName = "\u53ea\u770b\u65b0\u989c\u8272\u4e0a\u67b6",
                layoutType = FilterLayoutType.TITLE_CHECK,
                affectedRule = AssociateRule(
                    itemType = "site_item_publish_time",
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        // The first of six numeric-interval entries that share TITLE_INPUT_NUM_WITH_3_COLUMN. The
        // brand entry sits between this one and the other five.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_price",
                groupName = "\u4ef7\u683c",
            )
        )
        // Only the key and label are given, so the layout is left to ListJumpSelectorFilterEntity.
        list.add(
            ListJumpSelectorFilterEntity(
                itemType = "site_item_brand",
                groupName = "\u54c1\u724c",
            )
        )
        // This entry and the next three differ only in key and label, and none of them has a rule.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_sales_volume",
                groupName = "\u8fd130\u5929\u9500\u91cf",
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_sales_volume",
                groupName = "\u603b\u9500\u91cf",
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_7_day_sales_volume",
                groupName = "\u4e0a\u67b67\u5929\u9500\u91cf",
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_evaluate",
                groupName = "\u8fd130\u5929\u8bc4\u4ef7",
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_evaluate",
                groupName = "\u603b\u8bc4\u4ef7",
            )
        )
        // This switch and the four after it all use TITLE_CHECK, with no rule and no defaultCheck.
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_ignore_discontinued_items",
                groupName = "\u4e0d\u770b\u5df2\u4e0b\u67b6",
                layoutType = FilterLayoutType.TITLE_CHECK,
            )
        )
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_ignore_collect_items",
                groupName = "\u4e0d\u770b\u5df2\u91c7\u96c6",
                layoutType = FilterLayoutType.TITLE_CHECK,
            )
        )
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_ignore_viewed_items",
                groupName = "\u4e0d\u770b\u5df2\u6d4f\u89c8",
                layoutType = FilterLayoutType.TITLE_CHECK,
            )
        )
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_is_meta_goods",
                groupName = "Meta \u6295\u653e\u5546\u54c1",
                layoutType = FilterLayoutType.TITLE_CHECK,
            )
        )
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_is_facebook_goods",
                groupName = "Facebook \u52a8\u6001\u5546\u54c1",
                layoutType = FilterLayoutType.TITLE_CHECK,
            )
        )

        // The two keyword entries are appended last. They share a type and differ only in key: one
        // holds words to include and the other words to filter out.
        list.add(
            KeyWordsInputFilterEntity(
                itemType = "site_item_title_include_keyword",
                groupName = "\u6807\u9898\u5305\u542b\u5173\u952e\u8bcd",
            )
        )
        list.add(
            KeyWordsInputFilterEntity(
                itemType = "site_item_title_filter_keyword",
                groupName = "\u6807\u9898\u8fc7\u6ee4\u5173\u952e\u8bcd",
            )
        )
    }

    /**
     * Builds a fresh group on each call. The single rule keys on site_item_publish_time with
     * isMatchValue = false and no default value. A one-rule AND group behaves as that rule alone.
     */
    private fun getNewAffectRule(): AssociateRuleGroup {
        // Called once in this method, for the shelf-feature entry. The inner rule gives no
        // compareValue or filterOpStrategy, so only the group sets FILTER_VISIBLE.
        return AssociateRuleGroup(
            rules = listOf(
                AssociateRule(itemType = "site_item_publish_time", isMatchValue = false)
            ),
            groupStrategy = GroupStrategy.AND,
            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
        )
    }
}
