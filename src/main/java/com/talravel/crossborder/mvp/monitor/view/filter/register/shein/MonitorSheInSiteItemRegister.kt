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
 * Registers the SheIn site-item filter entries on top of the design-label entries from the base
 * register; list order here is the order the entries are added.
 */
class MonitorSheInSiteItemRegister(activity: FragmentActivity) : BaseCrossBorderDesignLabelItemRegister(activity){
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // The base entries go in first, so every entry added below follows them in the list.
        super.injectFilterItem(list)
        list.add(FilterEntity(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            title = "大码",
            key = "site_item_large_size",
        ))
        list.add(FilterEntity(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            title = "童装阶段",
            key = "site_item_kid_clothing_stage",
            associateRule = AssociateRule(
                "site_item_category",
                relatedKeyValue = listOf("any"),
                isReEnable = false,
                filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
            ),
        ))

        // Positional arguments follow the SwitchFilterEntity constructor order, so reordering or
        // inserting parameters there silently shifts the meaning of false, null and false here.
        list.add(
            SwitchFilterEntity(
                "site_origin_item_style_switch",
                "原站风格",
                false,
                AssociateRule(
                    "site_item_platform_type",
                    isReEnable = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                ),
                FilterLayoutType.TITLE_SWITCH,
                null,
                false
            )
        )
        // Two AND groups joined by OR: visible when the category rule holds together with either
        // the original-style switch rule on "自定义" or the platform-type rule with isReEnable true;
        // both groups repeat the same category rule.
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                title = "风格",
                key = "site_cross_item_style",
                associateRule = AssociateRuleGroup(
                    groups = listOf(
                        AssociateRuleGroup(
                            groups = listOf(
                                AssociateRule(
                                    "site_item_category",
                                    relatedKeyValue = listOf("any"),
                                    isReEnable = false,
                                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                                ),
                                AssociateRule(
                                    "site_origin_item_style_switch",
                                    relatedKeyValue = listOf("自定义"),
                                    isReEnable = false,
                                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                                ),
                            ),
                            strategy = GroupStrategy.AND
                        ),
                        AssociateRuleGroup(
                            groups = listOf(
                                AssociateRule(
                                    "site_item_category",
                                    relatedKeyValue = listOf("any"),
                                    isReEnable = false,
                                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                                ),
                                AssociateRule(
                                    "site_item_platform_type",
                                    isReEnable = true,
                                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                                ),
                            ),
                            strategy = GroupStrategy.AND
                        )
                    ), strategy = GroupStrategy.OR,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                )
            )
        )
        // All three rules must hold under AND; this is the mirror of the "风格" entry, with
        // isReEnable false on platform type and true on the original-style switch where "风格" has
        // the reverse.
        list.add(
            FilterEntity(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                title = "原站风格",
                key = "site_origin_item_style",
                associateRule = AssociateRuleGroup(
                    groups = listOf(
                        AssociateRule(
                            "site_item_category",
                            relatedKeyValue = listOf("any"),
                            isReEnable = false,
                            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                        ),
                        AssociateRule(
                            "site_item_platform_type",
                            isReEnable = false,
                            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                        ),AssociateRule(
                            "site_origin_item_style_switch",
                            relatedKeyValue = listOf("自定义"),
                            isReEnable = true,
                            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                        ),
                    ),
                    strategy = GroupStrategy.AND,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                )
            )
        )
        list.add(FilterEntity(
            FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
            title = "肤色",
            key = "site_item_skin_color"
        ))
        list.add(FilterEntity(
            FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
            title = "颜色",
            key = "site_item_color"
        ))
        list.add(SwitchFilterEntity(
            title = "只看套装",
            key = "site_item_only_suit",
            layoutType = FilterLayoutType.TITLE_CHECK,
        ))
        // Shares the "new" goods-type and publish-time rule group with "只看新颜色上架".
        list.add(FilterEntity(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            title = "上架特征",
            key = "site_item_shelf_feature",
            associateRule = getNewAffectRule()
        ))
        list.add(FilterEntity(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            title = "复色",
            key = "site_item_polychromatic"
        ))
        list.add(SwitchFilterEntity(
            title = "合并不同地区同款",
            key = "site_item_merge_regional_styles",
            layoutType = FilterLayoutType.TITLE_CHECK,
        ))
        list.add(SwitchFilterEntity(
            title = "只看新颜色上架",
            key = "site_item_only_new_color_on_shelves",
            layoutType = FilterLayoutType.TITLE_CHECK,
            associateRule = getNewAffectRule()
        ))
        // Uses FILTER_VISIBLE only, while "只看当前地区商品" keyed on the same "SHEIN" value also uses
        // REFRESH_DATA; changing either strategy changes whether toggling the platform reloads
        // data.
        list.add(
            SwitchFilterEntity(
                title = "SPU粒度",
                key = "site_item_is_spu",
                layoutType = FilterLayoutType.TITLE_CHECK,
                associateRule = AssociateRule(
                    "site_item_is_shein",
                    relatedKeyValue = listOf("SHEIN"),
                    isReEnable = true,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )


        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                title = "价格",
                key = "site_item_interval_price"
            )
        )

        // The related values are passed positionally here, and no filterOpStrategy is given, so
        // the constructor default applies.
        list.add(
            ListJumpSelectorFilterEntity(
                title = "品牌",
                key = "site_item_brand",
                associateRule = AssociateRule(
                    "site_item_goods_type",
                    listOf("new"),
                    isReEnable = true
                )
            )
        )

        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                title = "近30天销量",
                key = "site_item_interval_recent_month_sales_volume",
            )
        )
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                title = "总销量",
                key = "site_item_interval_sales_volume",
            )
        )
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                title = "上架7天销量",
                key = "site_item_interval_7_day_sales_volume",
            )
        )
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                title = "近30天评价",
                key = "site_item_interval_recent_month_evaluate",
            )
        )
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                title = "总评价",
                key = "site_item_interval_evaluate",
            )
        )
        list.add(
            SwitchFilterEntity(
                title = "不看已下架",
                key = "site_item_ignore_discontinued_items",
                layoutType = FilterLayoutType.TITLE_CHECK,
            )
        )
        list.add(
            SwitchFilterEntity(
                title = "不看已采集",
                key = "site_item_ignore_collect_items",
                layoutType = FilterLayoutType.TITLE_CHECK,
            )
        )
        list.add(
            SwitchFilterEntity(
                title = "不看已浏览",
                key = "site_item_ignore_viewed_items",
                layoutType = FilterLayoutType.TITLE_CHECK,
            )
        )
        list.add(
            SwitchFilterEntity(
                title = "Meta 投放商品",
                key = "site_item_is_meta_goods",
                layoutType = FilterLayoutType.TITLE_CHECK,
            )
        )
        list.add(
            SwitchFilterEntity(
                title = "Facebook 动态商品",
                key = "site_item_is_facebook_goods",
                layoutType = FilterLayoutType.TITLE_CHECK,
            )
        )

        // Key mixes casing ("Change_Last30Days") unlike the other snake_case keys; it must stay as
        // written to match wherever the key is read.
        list.add(
            FilterEntity(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                title = "近30天价格变化",
                key = "site_price_Change_Last30Days",
            )
        )
        list.add(
            KeyWordsInputFilterEntity(
                title = "标题包含关键词",
                key = "site_item_title_include_keyword"
            )
        )
        list.add(
            KeyWordsInputFilterEntity(
                title = "标题过滤关键词",
                key = "site_item_title_filter_keyword",
            )
        )
        list.add(
            SwitchFilterEntity(
                title = "只看当前地区商品",
                key = "site_item_only_current_area_items",
                layoutType = FilterLayoutType.TITLE_CHECK,
                associateRule = AssociateRule(
                    "site_item_is_shein",
                    listOf("SHEIN"),
                    isReEnable = true,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        // Same goods-type value "new" as the brand entry but with isReEnable false, so the two
        // rules are not interchangeable.
        list.add(
            SwitchFilterEntity(
                title = "只看该时间上架商品",
                key = "site_item_only_this_time_first_on_sale_goods",
                layoutType = FilterLayoutType.TITLE_CHECK,
                associateRule = AssociateRule(
                    "site_item_goods_type",
                    listOf("new"),
                    isReEnable = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )

        list.add(
            SwitchFilterEntity(
                title = "只看纯色服装",
                key = "site_item_only_plain_color",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )

    }

    /**
     * Builds a new group on every call, so each entry holds its own instance rather than one
     * shared object; both rules must hold under AND and no data refresh strategy is set.
     */
    private fun getNewAffectRule(): AssociateRuleGroup {
        return AssociateRuleGroup(
            groups = listOf(
                AssociateRule(
                    "site_item_goods_type",
                    listOf("new"),
                    isReEnable = true
                ), AssociateRule(
                    "site_item_publish_time",
                    isReEnable = false
                ),
            ),
            strategy = GroupStrategy.AND,
            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
        )
    }
}
