/*
 * Builds the filter panel for a goods leader-board list. It appends goods filters after the
 * entries the base design-label register adds, in the order they are written. Most entries carry
 * an association rule built by getAffectRule, which compares the CURRENT_LEADER_BORDER_TYPE item
 * with "origin" and uses FILTER_VISIBLE_AND_REFRESH_DATA. A few entries combine that rule with a
 * SHEIN platform rule under AND. The class also overrides the cloth and shoe design-label rules so
 * that both depend on the same leader-board rule.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter

import com.talravel.crossborder.base.filter.BaseCrossBorderDesignLabelItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.AssociateRuleGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.GroupStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

class SiteDetailGoodsLeaderBorderFilterItemRegister :
    BaseCrossBorderDesignLabelItemRegister() {

    /**
     * Calls super first so the base design-label entries come before these. It then appends 13
     * entries, and the order of the add calls is the order in the list.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        // Large size uses the shared leader-board rule. The key "site_item_large_size" is the
        // value that rules and converters match on.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "site_item_large_size",
                "大码",
                affectedRule = getAffectRule()
            )
        )
        // Style is the one entry here tied to the category item instead of the leader-board type.
        // It compares "site_item_category" with "any" and has isMatchValue false.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                "site_cross_item_style",
                "风格",
                affectedRule = AssociateRule(
                    itemType = "site_item_category",
                    compareValue = listOf("any"),
                    isMatchValue = false,
                    FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )

        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                "site_item_skin_color",
                "肤色",
                affectedRule = getAffectRule()
            )
        )
        // Color passes no affectedRule, so it uses whatever default FilterEntity gives and is not
        // tied to the leader-board type.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
                "site_item_color",
                "颜色"
            )
        )

        // SwitchFilterEntity takes its arguments by position here: key, title, the boolean false,
        // the rule, then the layout. The later switches name the rule and layout instead.
        list.add(
            SwitchFilterEntity(
                "site_item_only_suit",
                "只看套装",
                false,
                getAffectRule(),
                FilterLayoutType.TITLE_CHECK,
            )
        )

        // Price and sales volume share one layout type and the shared leader-board rule.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_interval_price",
                "价格",
                affectedRule = getAffectRule()
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_interval_sales_volume",
                "总销量",
                affectedRule = getAffectRule()
            )
        )

        // Shown only when the platform item is "SHEIN" and the
        // leader-board type is "origin"; both rules must hold because of AND.
        list.add(
            SwitchFilterEntity(
                "site_item_is_spu",
                "SPU粒度",
                false,
                affectedRule = AssociateRuleGroup(
                    rules = listOf(
                        AssociateRule(
                            itemType = "site_item_is_shein",
                            compareValue = listOf("SHEIN"),
                            isMatchValue = true,
                            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                        ),
                        getAffectRule()
                    ),
                    groupStrategy = GroupStrategy.AND,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                ),
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )

        // Total reviews is another numeric range entry with the shared leader-board rule.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_interval_evaluate",
                "总评价",
                affectedRule = getAffectRule()
            )
        )
        // Plain-colour-only passes only key, title and layout, so its boolean and rule come from
        // the SwitchFilterEntity defaults. Unlike its neighbours, it has no leader-board rule.
        list.add(
            SwitchFilterEntity(
                "site_item_only_plain_color",
                "只看纯色服装",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )
        // Uses the same AND group as the SPU switch: the SHEIN platform rule plus the leader-board
        // rule. The group's strategy, FILTER_VISIBLE_AND_REFRESH_DATA, is set apart from the inner
        // SHEIN rule's FILTER_VISIBLE.
        list.add(
            SwitchFilterEntity(
                "site_item_only_current_area_items",
                "只看当前地区商品",
                false,
                affectedRule = AssociateRuleGroup(
                    rules = listOf(
                        AssociateRule(
                            itemType = "site_item_is_shein",
                            compareValue = listOf("SHEIN"),
                            isMatchValue = true,
                            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                        ),
                        getAffectRule()
                    ),
                    groupStrategy = GroupStrategy.AND,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                ),
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )
        // The Meta and Facebook switches each take the shared leader-board rule and the check
        // layout.
        list.add(
            SwitchFilterEntity(
                "site_item_is_meta_goods",
                "Meta 投放商品",
                false,
                affectedRule = getAffectRule(),
                FilterLayoutType.TITLE_CHECK
            )
        )
        list.add(
            SwitchFilterEntity(
                "site_item_is_facebook_goods",
                "Facebook 动态商品",
                false,
                affectedRule = getAffectRule(),
                FilterLayoutType.TITLE_CHECK
            )
        )
    }

    /**
     * Builds a new AssociateRule on every call, so no entry shares a rule instance with another.
     * Changing the item type or the "origin" value here changes the visibility of every entry that
     * calls it, and of both design-label rules.
     */
    private fun getAffectRule(): AssociateRule {
        return AssociateRule(
            itemType = "CURRENT_LEADER_BORDER_TYPE",
            compareValue = listOf("origin"),
            isMatchValue = false,
            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
        )
    }

    /**
     * Cloth and shoe labels currently use the same industry rule ("鞋靴") combined with the "origin"
     * leader-board rule; only the explicit isMatchValue argument differs.
     */
    override fun getClothDesignLabelAffectRule(): AssociateRule {
        // The group sets no filterOpStrategy, so the group's own default applies, while the inner
        // industry rule uses FILTER_VISIBLE. AND requires both the industry rule and the
        // leader-board rule.
        return AssociateRuleGroup(
            rules = listOf(
                AssociateRule(
                    "site_item_design_label_industry",
                    listOf("鞋靴"),
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                ),
                getAffectRule(),
            ),
            groupStrategy = GroupStrategy.AND
        )
    }

    /**
     * Relies on the default isMatchValue, so it matches the cloth rule only while that
     * default is false.
     */
    override fun getShoeDesignLabelAffectRule(): AssociateRule {
        return AssociateRuleGroup(
            rules = listOf(
                AssociateRule(
                    "site_item_design_label_industry",
                    listOf("鞋靴"),
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                ),
                getAffectRule(),
            ),
            groupStrategy = GroupStrategy.AND
        )
    }
}
