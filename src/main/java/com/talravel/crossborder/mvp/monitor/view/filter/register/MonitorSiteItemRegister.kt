package com.talravel.crossborder.mvp.monitor.view.filter.register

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
 * Registers the filter items for the site monitor screen, appending them after those the base
 * class injects. Each itemType is the key other items refer to through itemType, so renaming
 * one silently breaks every rule that points at it.
 */
class MonitorSiteItemRegister(activity: FragmentActivity) :
    BaseCrossBorderDesignLabelItemRegister(activity) {

    /**
     * Items are appended in display order; moving an add call moves the item in the panel. Rules
     * refer to other items by itemType string only, so a dependency may be declared before or
     * after the item that uses it.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Runs first so the base items, which may supply keys such as site_item_category used
        // below, stay ahead of the site items.
        super.injectFilterItem(list)
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_large_size",
                groupName = "大码"
            )
        )
        //风格
        list.add(
            SwitchFilterEntity(
                itemType = "site_origin_item_style_switch",
                groupName = "原站风格",
                defaultCheck = false,
                affectedRule = AssociateRule(
                    itemType = "site_item_platform_type",//厂商类型
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                ),
                layoutType = FilterLayoutType.TITLE_SWITCH
            )
        )

        // This style list is kept by an OR of two AND groups. The first needs site_item_category
        // to match "any" and the style switch to match "自定义"; the second needs the category to
        // match "any" and the platform type rule with isMatchValue = true. Both groups share the
        // category rule, so it is required either way.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_cross_item_style",
                groupName = "风格",
                affectedRule = AssociateRuleGroup(
                    rules = listOf(
                        AssociateRuleGroup(
                            rules = listOf(
                                AssociateRule(
                                    itemType = "site_item_category",
                                    compareValue = listOf("any"),
                                    isMatchValue = false,
                                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                                ),
                                AssociateRule(
                                    itemType = "site_origin_item_style_switch",
                                    compareValue = listOf("自定义"),
                                    isMatchValue = false,
                                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                                )
                            ),
                            groupStrategy = GroupStrategy.AND
                        ),
                        AssociateRuleGroup(
                            rules = listOf(
                                AssociateRule(
                                    itemType = "site_item_category",
                                    compareValue = listOf("any"),
                                    isMatchValue = false,
                                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                                ),
                                AssociateRule(
                                    itemType = "site_item_platform_type",
                                    isMatchValue = true,
                                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                                )
                            ),
                            groupStrategy = GroupStrategy.AND
                        )
                    ),
                    groupStrategy = GroupStrategy.OR,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )

        // The original site style list is kept only when all three rules hold. Its third rule is
        // the first group of site_cross_item_style's rule with isMatchValue flipped to true, and its
        // platform rule has isMatchValue = false where that group's second branch has true. Changing the
        // switch value "自定义" or an isMatchValue flag here means changing the matching rule there too, or
        // both lists may show at once or neither at all.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_origin_item_style",
                groupName = "原站风格",
                affectedRule = AssociateRuleGroup(
                    rules = listOf(
                        AssociateRule(
                            itemType = "site_item_category",
                            compareValue = listOf("any"),
                            isMatchValue = false,
                            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                        ),
                        AssociateRule(
                            itemType = "site_item_platform_type",//厂商类型
                            isMatchValue = false,
                            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                        ),
                        AssociateRule(
                            itemType = "site_origin_item_style_switch",
                            compareValue = listOf("自定义"),
                            isMatchValue = true,
                            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                        )
                    ),
                    groupStrategy = GroupStrategy.AND,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )

        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_item_skin_color",
                groupName = "肤色"
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
                itemType = "site_item_color",
                groupName = "颜色"
            )
        )

        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_suit",
                groupName = "只看套装",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )


        // Shares getNewAffectRule with site_item_only_new_color_on_shelves, so both react alike to
        // goods type and publish time.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_shelf_feature",
                groupName = "上架特征",
                affectedRule = getNewAffectRule()
            )
        )

        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_polychromatic",
                groupName = "复色",
            )
        )

        // Bound to site_item_category with compareValue "any", the same rule as the style lists,
        // with a visible-and-refresh strategy.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_kid_clothing_stage",
                groupName = "童装阶段",
                affectedRule = AssociateRule(
                    itemType = "site_item_category",
                    compareValue = listOf("any"),
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )


        // Its platform type rule has isMatchValue = true, the reverse of the original style switch
        // above, which uses the same rule with isMatchValue = false.
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_merge_regional_styles",
                groupName = "合并不同地区同款",
                affectedRule = AssociateRule(
                    itemType = "site_item_platform_type",//厂商类型
                    isMatchValue = true,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                ),
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_new_color_on_shelves",
                groupName = "只看新颜色上架",
                affectedRule = getNewAffectRule(),
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )
        // Uses FILTER_VISIBLE only, while the SHEIN rule on site_item_only_current_area_items uses
        // FILTER_VISIBLE_AND_REFRESH_DATA. Both depend on site_item_is_shein with compareValue
        // "SHEIN" and isMatchValue = true.
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_is_spu",
                groupName = "SPU粒度",
                affectedRule = AssociateRule(
                    itemType = "site_item_is_shein",//SHEIN开关
                    compareValue = listOf("SHEIN"),//选择shein
                    isMatchValue = true,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                ),
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_price",
                groupName = "价格"
            )
        )
        // No filterOpStrategy is given, so this rule takes whatever default AssociateRule declares. The
        // same holds for both rules inside getNewAffectRule.
        list.add(
            ListJumpSelectorFilterEntity(
                itemType = "site_item_brand",
                groupName = "品牌",
                affectedRule = AssociateRule(
                    itemType = "site_item_goods_type",//商品状态
                    compareValue = listOf("new"),
                    isMatchValue = true
                )
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_sales_volume",
                groupName = "近30天销量"
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_sales_volume",
                groupName = "总销量"
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_7_day_sales_volume",
                groupName = "上架7天销量"
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_evaluate",
                groupName = "近30天评价"
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_evaluate",
                groupName = "总评价"
            )
        )
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_ignore_discontinued_items",
                groupName = "不看已下架",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_ignore_collect_items",
                groupName = "不看已采集",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_ignore_viewed_items",
                groupName = "不看已浏览",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )

        list.add(
            SwitchFilterEntity(
                itemType = "site_item_is_meta_goods",
                groupName = "Meta 投放商品",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_is_facebook_goods",
                groupName = "Facebook 动态商品",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )

        //最近30天价格变化
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_price_Change_Last30Days",
                groupName = "近30天价格变化"
            )
        )
        list.add(
            KeyWordsInputFilterEntity(
                itemType = "site_item_title_include_keyword",
                groupName = "标题包含关键词"
            )
        )
        list.add(
            KeyWordsInputFilterEntity(
                itemType = "site_item_title_filter_keyword",
                groupName = "标题过滤关键词"
            )
        )
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_current_area_items",
                groupName = "只看当前地区商品",
                affectedRule = AssociateRule(
                    itemType = "site_item_is_shein",//SHEIN开关
                    compareValue = listOf("SHEIN"),//选择shein
                    isMatchValue = true,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                ),
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )

        // Same dependency as the brand selector and the first rule of getNewAffectRule, but isMatchValue
        // is false here where both of those use true.
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_this_time_first_on_sale_goods",
                groupName = "只看该时间上架商品",
                affectedRule = AssociateRule(
                    itemType = "site_item_goods_type",//商品状态
                    compareValue = listOf("new"),
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                ),
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )

        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_plain_color",
                groupName = "只看纯色服装",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )
    }

    /**
     * Builds a fresh group on each call, so the two items using it hold separate instances. The
     * goods type rule with isMatchValue = true and the publish time rule are combined with AND under
     * FILTER_VISIBLE.
     */
    private fun getNewAffectRule() = AssociateRuleGroup(
        rules = listOf(
            AssociateRule(
                itemType = "site_item_goods_type",//商品状态
                compareValue = listOf("new"),
                isMatchValue = true
            ),
            AssociateRule(
                itemType = "site_item_publish_time",//上架时间
                isMatchValue = false
            )
        ),
        groupStrategy = GroupStrategy.AND,
        filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
    )

}
