/*
 * Builds the item-level filter panel for the SheIn monitor site view. injectFilterItem first lets
 * BaseCrossBorderDesignLabelItemRegister add its own entries, then appends 31 more: choice groups,
 * numeric ranges, check switches, keyword inputs and a brand selector. Several entries hold
 * AssociateRule or AssociateRuleGroup objects that name other item types. The style switch added
 * here is read by both style entries that follow it. site_item_category, site_item_platform_type,
 * site_item_goods_type and site_item_publish_time are named by rules but not added in this class.
 * getNewAffectRule builds the new-goods condition that two entries use.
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
 * Unlike the goods and shop registers, activity here is non-null with no default. It is passed to
 * BaseCrossBorderDesignLabelItemRegister rather than BaseCrossBorderItemRegister.
 */
class MonitorSheInSiteFilterItemRegister(
    activity: FragmentActivity,
) : BaseCrossBorderDesignLabelItemRegister(activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // super runs first, so whatever the base class adds sits ahead of every entry below in the
        // list. Moving this call would change that order.
        super.injectFilterItem(list)
        // Large size has no affectedRule. The kid clothing stage entry that follows uses the same
        // single category rule as the goods register's entry of that item type.
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
            itemType = "site_item_large_size",
            groupName = "大码",
        ))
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
        // Not required, and tied to site_item_platform_type with isMatchValue = false; the two style
        // filters below read this switch's value.
        list.add(SwitchFilterEntity(
            itemType = "site_origin_item_style_switch",
            groupName = "原站风格",
            affectedRule = AssociateRule(
                "site_item_platform_type",
                isMatchValue = false,
                filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
            ),
            layoutType = FilterLayoutType.TITLE_SWITCH,
        ))
        // The outer group joins two inner AND groups with GroupStrategy.OR, and both inner groups
        // share the category "any" rule. One pairs it with the switch rule on "自定义" using
        // isMatchValue = false; the other pairs it with the platform-type rule using isMatchValue
        // = true. The inner groups set no filterOpStrategy, so FILTER_VISIBLE_AND_REFRESH_DATA is
        // given only by the outer group and the single rules.
        list.add(FilterEntity<Any>(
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
                                isMatchValue = false,
                                filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                            ),
                            AssociateRule(
                                "site_origin_item_style_switch",
                                listOf("自定义"),
                                isMatchValue = false,
                                filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                            )
                        ),
                        groupStrategy = GroupStrategy.AND,
                    ),
                    AssociateRuleGroup(
                        rules = listOf(
                            AssociateRule(
                                "site_item_category",
                                listOf("any"),
                                isMatchValue = false,
                                filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                            ),
                            AssociateRule(
                                "site_item_platform_type",
                                isMatchValue = true,
                                filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                            )
                        ),
                        groupStrategy = GroupStrategy.AND,
                    )
                ),
                groupStrategy = GroupStrategy.OR,
                filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
            )
        ))
        // Works as the counterpart of the style filter above: it requires the switch to equal
        // "自定义" (isMatchValue = true) alongside the category and platform rules, all combined with AND.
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
                    ),
                    AssociateRule(
                        "site_origin_item_style_switch",
                        listOf("自定义"),
                        isMatchValue = true,
                        filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                    )
                ),
                groupStrategy = GroupStrategy.AND,
                filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
            )
        ))
        // Skin color shares the TITLE_MULTI_WITH_3_COLUMN layout of the style groups, while color
        // just below has its own TITLE_WITH_4_COLUMN_COLOR layout.
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
            itemType = "site_item_skin_color",
            groupName = "肤色"
        ))
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
            itemType = "site_item_color",
            groupName = "颜色"
        ))
        // Of the TITLE_CHECK switches in this class, only the new-color and first-on-sale switches
        // carry an affectedRule. The rest are built from two strings and the layout alone.
        list.add(SwitchFilterEntity("site_item_only_suit", "只看套装", layoutType = FilterLayoutType.TITLE_CHECK))
        // getNewAffectRule is called once per entry, so this item and the new-color switch each
        // get their own equal rule group rather than one shared object.
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
            itemType = "site_item_shelf_feature",
            groupName = "上架特征",
            affectedRule = getNewAffectRule()
        ))
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
            itemType = "site_item_polychromatic",
            groupName = "复色",
        ))
        list.add(SwitchFilterEntity("site_item_merge_regional_styles","合并不同地区同款", layoutType = FilterLayoutType.TITLE_CHECK))
        list.add(SwitchFilterEntity(
            "site_item_only_new_color_on_shelves",
            "只看新颜色上架",
            affectedRule = getNewAffectRule(),
            layoutType = FilterLayoutType.TITLE_CHECK,
        ))
        // site_item_is_spu, site_item_kid_clothing_stage and site_price_Change_Last30Days also
        // appear in the goods register, with the same layout and label there.
        list.add(SwitchFilterEntity("site_item_is_spu", "SPU粒度", layoutType = FilterLayoutType.TITLE_CHECK))
        // Price opens this register's TITLE_INPUT_NUM_WITH_3_COLUMN range inputs. None of them
        // sets uiOption, so no minimum or maximum comes from here.
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            itemType = "site_item_interval_price",
            groupName = "价格",
        ))
        // Tied to site_item_goods_type being "new" with isMatchValue = true; no filterOpStrategy is given, so
        // the default from AssociateRule applies.
        list.add(
            ListJumpSelectorFilterEntity(
            itemType = "site_item_brand",
            groupName = "品牌",
            affectedRule = AssociateRule("site_item_goods_type",listOf("new"), isMatchValue = true),
        ))
        // The sales and evaluation ranges that follow are plain numeric ranges without rules, each
        // with its own item type.
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            itemType = "site_item_interval_recent_month_sales_volume",
            groupName = "近30天销量",
        ))
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            itemType = "site_item_interval_sales_volume",
            groupName = "总销量",
        ))
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            itemType = "site_item_interval_7_day_sales_volume",
            groupName = "上架7天销量",
        ))
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            itemType = "site_item_interval_recent_month_evaluate",
            groupName = "近30天评价",
        ))
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            itemType = "site_item_interval_evaluate",
            groupName = "总评价"
        ))
        // These five switches have no affectedRule; each is a TITLE_CHECK entry built from an item
        // type string and a label string.
        list.add(SwitchFilterEntity("site_item_ignore_discontinued_items", "不看已下架", layoutType = FilterLayoutType.TITLE_CHECK))
        list.add(SwitchFilterEntity("site_item_ignore_collect_items", "不看已采集", layoutType = FilterLayoutType.TITLE_CHECK))
        list.add(SwitchFilterEntity("site_item_ignore_viewed_items", "不看已浏览", layoutType = FilterLayoutType.TITLE_CHECK))
        list.add(SwitchFilterEntity("site_item_is_meta_goods", "Meta 投放商品", layoutType = FilterLayoutType.TITLE_CHECK))
        list.add(SwitchFilterEntity("site_item_is_facebook_goods", "Facebook 动态商品", layoutType = FilterLayoutType.TITLE_CHECK))
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
            itemType = "site_price_Change_Last30Days",
            groupName = "近30天价格变化",
        ))
        // Include and exclude keywords are two separate KeyWordsInputFilterEntity items with
        // distinct item types. No layoutType is passed to either.
        list.add(
            KeyWordsInputFilterEntity(
            itemType = "site_item_title_include_keyword",
            groupName = "标题包含关键词"
        ))
        list.add(
            KeyWordsInputFilterEntity(
            itemType = "site_item_title_filter_keyword",
            groupName = "标题过滤关键词",
        ))
        list.add(
            SwitchFilterEntity("site_item_only_current_area_items", "只看当前地区商品", layoutType = FilterLayoutType.TITLE_CHECK))
        // Unlike getNewAffectRule, this condition is a single rule on site_item_goods_type with
        // value list "new" and no publish-time rule. Its third argument, false, is passed
        // positionally, and its strategy is FILTER_VISIBLE.
        list.add(
            SwitchFilterEntity(
            "site_item_only_this_time_first_on_sale_goods",
            "只看该时间上架商品",
            affectedRule = AssociateRule("site_item_goods_type", listOf("new"), false, filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE),
            layoutType = FilterLayoutType.TITLE_CHECK
        ))
        // The plain-color switch is the last entry appended, so it ends the list after the
        // base-class items and all entries above.
        list.add(SwitchFilterEntity("site_item_only_plain_color", "只看纯色服装", layoutType = FilterLayoutType.TITLE_CHECK))
    }

    /**
     * Builds the condition used by shelf feature and the new-color switch. It is an AND of
     * site_item_goods_type with value list "new" and isMatchValue = true, plus
     * site_item_publish_time with no value list and isMatchValue = false, under FILTER_VISIBLE.
     * The two inner rules pass no filterOpStrategy, so AssociateRule's default applies to each.
     */
    private fun getNewAffectRule(): AssociateRuleGroup {
        return AssociateRuleGroup(
            rules = listOf(
                AssociateRule("site_item_goods_type",listOf("new"), isMatchValue = true),
                AssociateRule("site_item_publish_time", isMatchValue = false)
            ),
            groupStrategy = GroupStrategy.AND,
            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
        )
    }
}
