/*
 * Builds the list of filter entries for a site-item monitor screen by extending a base register
 * and appending entries to the caller's list in a fixed order. Each entry pairs a layout type with
 * a group label and an itemType key. Some entries carry an affectedRule that points at other keys
 * through an AssociateRule, or through an AssociateRuleGroup that combines rules with AND or OR.
 * Those rules decide when the entry is shown and whether data is refreshed. The private
 * getNewAffectRule helper builds the rule group shared by the two entries about newly listed
 * goods.
 */
package com.talravel.crossborder.mvp.monitor.view.filter.register.shein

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
 * The activity is only passed to the base register. The class keeps no state of its own, and its
 * one job is to override injectFilterItem.
 */
class MonitorSheInSiteItemRegister(activity: FragmentActivity) : BaseCrossBorderDesignLabelItemRegister(activity){
    /**
     * Works by mutating the list it is given and returns nothing, so the caller must pass a
     * mutable list it intends to render. Entries are appended after whatever the base class adds.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Runs first so the base entries stay at the front of the list. Dropping this call would
        // remove them entirely, since nothing below re-adds them.
        super.injectFilterItem(list)
        // Has no affectedRule, so no other key's value influences this entry in this method.
        list.add(FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            groupName = "大码",
            itemType = "site_item_large_size",
        ))
        // Depends on site_item_category with compareValue "any" and isMatchValue false, using
        // FILTER_VISIBLE_AND_REFRESH_DATA. This exact rule is repeated in the "风格" and "原站风格"
        // groups below, so changing it here alone leaves those entries on the old condition.
        list.add(FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            groupName = "童装阶段",
            itemType = "site_item_kid_clothing_stage",
            affectedRule = AssociateRule(
                "site_item_category",
                compareValue = listOf("any"),
                isMatchValue = false,
                filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
            ),
        ))

        // Its itemType "site_origin_item_style_switch" is the key that the "风格" and "原站风格" rules
        // test against "自定义", so renaming it would silently detach those rules. Arguments are
        // positional here, unlike the named switches further down. Its own rule on
        // site_item_platform_type gives no compareValue.
        list.add(
            SwitchFilterEntity(
                "site_origin_item_style_switch",
                "原站风格",
                false,
                AssociateRule(
                    "site_item_platform_type",
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                ),
                FilterLayoutType.TITLE_SWITCH,
                "",
                false
            )
        )
        // Two AND groups joined by OR: visible when the category rule holds together with either
        // the original-style switch rule on "自定义" or the platform-type rule with isMatchValue true;
        // both groups repeat the same category rule.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                groupName = "风格",
                itemType = "site_cross_item_style",
                affectedRule = AssociateRuleGroup(
                    rules = listOf(
                        AssociateRuleGroup(
                            rules = listOf(
                                AssociateRule(
                                    "site_item_category",
                                    compareValue = listOf("any"),
                                    isMatchValue = false,
                                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                                ),
                                AssociateRule(
                                    "site_origin_item_style_switch",
                                    compareValue = listOf("自定义"),
                                    isMatchValue = false,
                                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                                ),
                            ),
                            groupStrategy = GroupStrategy.AND
                        ),
                        AssociateRuleGroup(
                            rules = listOf(
                                AssociateRule(
                                    "site_item_category",
                                    compareValue = listOf("any"),
                                    isMatchValue = false,
                                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                                ),
                                AssociateRule(
                                    "site_item_platform_type",
                                    isMatchValue = true,
                                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                                ),
                            ),
                            groupStrategy = GroupStrategy.AND
                        )
                    ), groupStrategy = GroupStrategy.OR,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                )
            )
        )
        // All three rules must hold under AND; this is the mirror of the "风格" entry, with
        // isMatchValue false on platform type and true on the original-style switch where "风格" has
        // the reverse.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                groupName = "原站风格",
                itemType = "site_origin_item_style",
                affectedRule = AssociateRuleGroup(
                    rules = listOf(
                        AssociateRule(
                            "site_item_category",
                            compareValue = listOf("any"),
                            isMatchValue = false,
                            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                        ),
                        AssociateRule(
                            "site_item_platform_type",
                            isMatchValue = false,
                            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                        ),AssociateRule(
                            "site_origin_item_style_switch",
                            compareValue = listOf("自定义"),
                            isMatchValue = true,
                            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                        ),
                    ),
                    groupStrategy = GroupStrategy.AND,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                )
            )
        )
        // Skin colour allows multiple selection through the MULTI layout and has no dependency.
        list.add(FilterEntity<Any>(
            FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
            groupName = "肤色",
            itemType = "site_item_skin_color"
        ))
        // The only entry in this method that uses the 4-column colour layout.
        list.add(FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
            groupName = "颜色",
            itemType = "site_item_color"
        ))
        // Named arguments leave every other SwitchFilterEntity parameter at its default, including
        // the absent affectedRule.
        list.add(SwitchFilterEntity(
            groupName = "只看套装",
            itemType = "site_item_only_suit",
            layoutType = FilterLayoutType.TITLE_CHECK,
        ))
        // Gets its rule from getNewAffectRule. Because each call builds a new group, this entry
        // and the "只看新颜色上架" switch hold separate but equal rule objects.
        list.add(FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            groupName = "上架特征",
            itemType = "site_item_shelf_feature",
            affectedRule = getNewAffectRule()
        ))
        // Plain 3-column option entry with no dependency.
        list.add(FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            groupName = "复色",
            itemType = "site_item_polychromatic"
        ))
        // Check-style switch with no rule attached.
        list.add(SwitchFilterEntity(
            groupName = "合并不同地区同款",
            itemType = "site_item_merge_regional_styles",
            layoutType = FilterLayoutType.TITLE_CHECK,
        ))
        // Shares the same goods-type/publish-time condition as "上架特征", via a second call to
        // getNewAffectRule.
        list.add(SwitchFilterEntity(
            groupName = "只看新颜色上架",
            itemType = "site_item_only_new_color_on_shelves",
            layoutType = FilterLayoutType.TITLE_CHECK,
            affectedRule = getNewAffectRule()
        ))
        // Tied to site_item_is_shein equal to "SHEIN" with FILTER_VISIBLE only. The "只看当前地区商品"
        // switch tests the same key and value but uses FILTER_VISIBLE_AND_REFRESH_DATA, so only
        // that one also requests a data refresh.
        list.add(
            SwitchFilterEntity(
                groupName = "SPU粒度",
                itemType = "site_item_is_spu",
                layoutType = FilterLayoutType.TITLE_CHECK,
                affectedRule = AssociateRule(
                    "site_item_is_shein",
                    compareValue = listOf("SHEIN"),
                    isMatchValue = true,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )


        // Uses the numeric-input 3-column layout, the same layout as the sales and review ranges
        // below.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                groupName = "价格",
                itemType = "site_item_interval_price"
            )
        )

        // A list-jump selector rather than an inline option grid. Its rule passes compareValue
        // "new" positionally and names no filterOpStrategy, so it takes AssociateRule's default
        // strategy.
        list.add(
            ListJumpSelectorFilterEntity(
                groupName = "品牌",
                itemType = "site_item_brand",
                affectedRule = AssociateRule(
                    "site_item_goods_type",
                    listOf("new"),
                    isMatchValue = true
                )
            )
        )

        // This entry and the four after it share the numeric-input layout and a
        // site_item_interval_ key prefix, and none has a rule. Adding a further range filter means
        // following the same shape.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                groupName = "近30天销量",
                itemType = "site_item_interval_recent_month_sales_volume",
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                groupName = "总销量",
                itemType = "site_item_interval_sales_volume",
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                groupName = "上架7天销量",
                itemType = "site_item_interval_7_day_sales_volume",
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                groupName = "近30天评价",
                itemType = "site_item_interval_recent_month_evaluate",
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                groupName = "总评价",
                itemType = "site_item_interval_evaluate",
            )
        )
        // This switch and the four that follow are independent check-style switches. None carries
        // an affectedRule.
        list.add(
            SwitchFilterEntity(
                groupName = "不看已下架",
                itemType = "site_item_ignore_discontinued_items",
                layoutType = FilterLayoutType.TITLE_CHECK,
            )
        )
        list.add(
            SwitchFilterEntity(
                groupName = "不看已采集",
                itemType = "site_item_ignore_collect_items",
                layoutType = FilterLayoutType.TITLE_CHECK,
            )
        )
        list.add(
            SwitchFilterEntity(
                groupName = "不看已浏览",
                itemType = "site_item_ignore_viewed_items",
                layoutType = FilterLayoutType.TITLE_CHECK,
            )
        )
        list.add(
            SwitchFilterEntity(
                groupName = "Meta 投放商品",
                itemType = "site_item_is_meta_goods",
                layoutType = FilterLayoutType.TITLE_CHECK,
            )
        )
        list.add(
            SwitchFilterEntity(
                groupName = "Facebook 动态商品",
                itemType = "site_item_is_facebook_goods",
                layoutType = FilterLayoutType.TITLE_CHECK,
            )
        )

        // Offered as 3-column options rather than a numeric range, unlike the other interval-style
        // entries.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                groupName = "近30天价格变化",
                itemType = "site_price_Change_Last30Days",
            )
        )
        // Keyword entry for terms a title should contain. It pairs with the next entry, which uses
        // a separate key for terms to exclude.
        list.add(
            KeyWordsInputFilterEntity(
                groupName = "标题包含关键词",
                itemType = "site_item_title_include_keyword"
            )
        )
        // Trailing comma aside, it is built the same way as the include-keyword entry. The two
        // differ only in label and key.
        list.add(
            KeyWordsInputFilterEntity(
                groupName = "标题过滤关键词",
                itemType = "site_item_title_filter_keyword",
            )
        )
        // Passes compareValue "SHEIN" positionally, equivalent to the named compareValue used on
        // the SPU switch.
        list.add(
            SwitchFilterEntity(
                groupName = "只看当前地区商品",
                itemType = "site_item_only_current_area_items",
                layoutType = FilterLayoutType.TITLE_CHECK,
                affectedRule = AssociateRule(
                    "site_item_is_shein",
                    listOf("SHEIN"),
                    isMatchValue = true,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        // Same goods-type value "new" as the brand entry but with isMatchValue false, so the two
        // rules are not interchangeable.
        list.add(
            SwitchFilterEntity(
                groupName = "只看该时间上架商品",
                itemType = "site_item_only_this_time_first_on_sale_goods",
                layoutType = FilterLayoutType.TITLE_CHECK,
                affectedRule = AssociateRule(
                    "site_item_goods_type",
                    listOf("new"),
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )

        // Last entry appended, so it follows everything added by the base class and by this
        // method.
        list.add(
            SwitchFilterEntity(
                groupName = "只看纯色服装",
                itemType = "site_item_only_plain_color",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )

    }

    /**
     * Combines two rules under AND with FILTER_VISIBLE. The first is goods type "new" with
     * isMatchValue true, and the second is site_item_publish_time with isMatchValue false and no
     * compareValue. A new instance is returned on every call, so entries never share one mutable
     * group.
     */
    private fun getNewAffectRule(): AssociateRuleGroup {
        return AssociateRuleGroup(
            rules = listOf(
                AssociateRule(
                    "site_item_goods_type",
                    listOf("new"),
                    isMatchValue = true
                ), AssociateRule(
                    "site_item_publish_time",
                    isMatchValue = false
                ),
            ),
            groupStrategy = GroupStrategy.AND,
            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
        )
    }
}
