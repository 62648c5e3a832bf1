/*
 * Builds the filter panel setup for the site goods-all list by appending filter entries to a list
 * the caller supplies, after the base register's own entries. Each entry has a layout type, a
 * string itemType key and a group label. Some entries also have an affectedRule that points at
 * another entry's key with compare values and an isMatchValue flag, which is how one entry's state
 * is tied to another's. The entries and rules match the shop register entry for entry, except for
 * the added site_item_kid_clothing_stage entry. That entry sits after the two style lists and is
 * tied to the site_item_category rule with compare value any and isMatchValue false. Nothing is
 * stored between calls.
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
 * Keeps no fields. The activity is only passed on to the base register, and injectFilterItem is
 * the one behaviour added here.
 */
class SiteDetailGoodsAllFilterItemRegister(activity: FragmentActivity) :
    BaseCrossBorderDesignLabelItemRegister(activity) {
    /**
     * Appends in a fixed order and never checks for an itemType that is already present, so a
     * second call on the same list duplicates every entry. The caller gets its result through the
     * list it passed in.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Called before any add, so the base entries come first in the list. Moving it below the
        // adds would put the base entries after these.
        super.injectFilterItem(list)
        // Has no affectedRule, so none of the entries added here controls it.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_large_size",
                groupName = "\u5927\u7801",
            )
        )
        // Starts unchecked and uses TITLE_SWITCH. Its rule keys on site_item_platform_type with
        // isMatchValue false and no compare value. The two style lists below key their own rules
        // on this switch's itemType, so changing this key means changing theirs too.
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
        // Two rules joined with GroupStrategy.AND: site_item_category with compare value any and
        // isMatchValue false, and the style switch with isMatchValue false. Because of AND,
        // meeting only one of them is not enough for the group. Every rule in the group and the
        // group itself carry FILTER_VISIBLE_AND_REFRESH_DATA.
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
        // Uses isMatchValue = true against the same switch and value as the rule above. So only one of
        // the two style lists reacts to a given switch state.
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

        //童装阶段
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_kid_clothing_stage",
                groupName = "\u7ae5\u88c5\u9636\u6bb5",
                affectedRule = AssociateRule(
                    itemType = "site_item_category",
                    compareValue = listOf("any"),
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )


        // The two inner rules leave filterOpStrategy unset, and only the group supplies it. Its
        // site_item_category rule is the same condition the kid clothing stage entry uses on its
        // own. Its site_item_is_shein rule is the same one the SPU and current-area switches use.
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

        // Shares the multi-select layout with the style lists but has no rule attached.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_item_skin_color",
                groupName = "\u80a4\u8272",
            )
        )

        // The only entry added here that uses TITLE_WITH_4_COLUMN_COLOR.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
                itemType = "site_item_color",
                groupName = "\u989c\u8272",
            )
        )

        // Passes no defaultCheck, so it starts in SwitchFilterEntity's default state. The style
        // switch, by contrast, passes false explicitly.
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_suit",
                groupName = "\u53ea\u770b\u5957\u88c5",
                layoutType = FilterLayoutType.TITLE_CHECK,
            )
        )

        // Its rule comes from getNewAffectRule, which is called only here, and applies
        // FILTER_VISIBLE without the data refresh used by the new-color switch.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_shelf_feature",
                groupName = "\u4e0a\u67b6\u7279\u5f81",
                affectedRule = getNewAffectRule()
            )
        )

        // Single three-column layout with no rule, the same as the large-size entry.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_polychromatic",
                groupName = "\u590d\u8272",
            )
        )
        // Shares its site_item_is_shein condition with the current-area switch but uses
        // FILTER_VISIBLE instead of FILTER_VISIBLE_AND_REFRESH_DATA.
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
        // The same condition as the SPU switch, but with the refresh strategy, so a change is set
        // to refresh data too.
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
        // Keys on site_item_publish_time with isMatchValue false and no compare value, the same
        // condition as the rule built by getNewAffectRule. Here the strategy is
        // FILTER_VISIBLE_AND_REFRESH_DATA instead of FILTER_VISIBLE.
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
        // The first of six numeric-range entries on TITLE_INPUT_NUM_WITH_3_COLUMN, separated from
        // the rest by the brand entry.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_price",
                groupName = "\u4ef7\u683c",
            )
        )
        // Gives only a key and label, and leaves the layout to ListJumpSelectorFilterEntity.
        list.add(
            ListJumpSelectorFilterEntity(
                itemType = "site_item_brand",
                groupName = "\u54c1\u724c",
            )
        )
        // This entry and the following three change only key and label and carry no rule.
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
        // This switch and the next four use TITLE_CHECK with no rule and no defaultCheck.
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

        // The two keyword inputs close the list. They are the same type and are told apart only by
        // their include and filter keys.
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
     * Returns a new group on every call, holding one publish-time rule with isMatchValue = false. The
     * AND over a single rule reduces to that rule.
     */
    private fun getNewAffectRule(): AssociateRuleGroup {
        // The inner rule leaves out compareValue and filterOpStrategy. FILTER_VISIBLE therefore
        // comes only from the group, and a new instance is made on every call.
        return AssociateRuleGroup(
            rules = listOf(
                AssociateRule(itemType = "site_item_publish_time", isMatchValue = false)
            ),
            groupStrategy = GroupStrategy.AND,
            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
        )
    }
}
