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

class MonitorSheInSiteFilterItemRegister(
    activity: FragmentActivity,
) : BaseCrossBorderDesignLabelItemRegister(activity) {

    /**
     * Runs the base design-label registration first, so those items come before every item added
     * here.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        list.add(FilterEntity(
            layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
            fieldName = "site_item_large_size",
            fieldDesc = "大码",
        ))
        // Same rule as the kid clothing stage item on the goods screen; keep the two in step when
        // changing either.
        list.add(FilterEntity(
            layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
            fieldName = "site_item_kid_clothing_stage",
            fieldDesc = "童装阶段",
            associateRule = AssociateRule(
                "site_item_category",
                listOf("any"),
                include = false,
                opStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
            )
        ))
        // Not required, and tied to site_item_platform_type with include = false; the two style
        // filters below read this switch's value.
        list.add(SwitchFilterEntity(
            fieldName = "site_origin_item_style_switch",
            fieldDesc = "原站风格",
            affectRule = AssociateRule(
                "site_item_platform_type",
                include = false,
                opStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
            ),
            layoutType = FilterLayoutType.TITLE_SWITCH,
            isRequired = false,
        ))
        // OR of two AND groups: the item shows either when the category rule holds and the switch
        // is not "自定义", or when the category rule holds and site_item_platform_type is included.
        // Both groups repeat the category rule so it applies whichever branch matches.
        list.add(FilterEntity(
            layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
            fieldName = "site_cross_item_style",
            fieldDesc = "风格",
            associateRule = AssociateRuleGroup(
                affectRules = listOf(
                    AssociateRuleGroup(
                        affectRules = listOf(
                            AssociateRule(
                                "site_item_category",
                                listOf("any"),
                                include = false,
                                opStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                            ),
                            AssociateRule(
                                "site_origin_item_style_switch",
                                listOf("自定义"),
                                include = false,
                                opStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                            )
                        ),
                        groupStrategy = GroupStrategy.AND,
                    ),
                    AssociateRuleGroup(
                        affectRules = listOf(
                            AssociateRule(
                                "site_item_category",
                                listOf("any"),
                                include = false,
                                opStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                            ),
                            AssociateRule(
                                "site_item_platform_type",
                                include = true,
                                opStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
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
        // "自定义" (include = true) alongside the category and platform rules, all combined with AND.
        list.add(FilterEntity(
            layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
            fieldName = "site_origin_item_style",
            fieldDesc = "原站风格",
            associateRule = AssociateRuleGroup(
                affectRules = listOf(
                    AssociateRule(
                        "site_item_category",
                        listOf("any"),
                        include = false,
                        opStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                    ),
                    AssociateRule(
                        "site_item_platform_type",
                        include = false,
                        opStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                    ),
                    AssociateRule(
                        "site_origin_item_style_switch",
                        listOf("自定义"),
                        include = true,
                        opStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA,
                    )
                ),
                groupStrategy = GroupStrategy.AND,
                filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
            )
        ))
        list.add(FilterEntity(
            layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
            fieldName = "site_item_skin_color",
            fieldDesc = "肤色"
        ))
        list.add(FilterEntity(
            layoutType = FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
            fieldName = "site_item_color",
            fieldDesc = "颜色"
        ))
        list.add(SwitchFilterEntity("site_item_only_suit", "只看套装", layoutType = FilterLayoutType.TITLE_CHECK))
        // Shares getNewAffectRule with the new-colour switch, so both react to the goods type and
        // publish time fields the same way.
        list.add(FilterEntity(
            layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
            fieldName = "site_item_shelf_feature",
            fieldDesc = "上架特征",
            associateRule = getNewAffectRule()
        ))
        list.add(FilterEntity(
            layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
            fieldName = "site_item_polychromatic",
            fieldDesc = "复色",
        ))
        list.add(SwitchFilterEntity("site_item_merge_regional_styles","合并不同地区同款", layoutType = FilterLayoutType.TITLE_CHECK))
        list.add(SwitchFilterEntity(
            "site_item_only_new_color_on_shelves",
            "只看新颜色上架",
            affectRule = getNewAffectRule(),
            layoutType = FilterLayoutType.TITLE_CHECK,
        ))
        list.add(SwitchFilterEntity("site_item_is_spu", "SPU粒度", layoutType = FilterLayoutType.TITLE_CHECK))
        list.add(FilterEntity(
            layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            fieldName = "site_item_interval_price",
            fieldDesc = "价格",
        ))
        // Tied to site_item_goods_type being "new" with include = true; no opStrategy is given, so
        // the default from AssociateRule applies.
        list.add(
            ListJumpSelectorFilterEntity(
            fieldName = "site_item_brand",
            fieldDesc = "品牌",
            associateRule = AssociateRule("site_item_goods_type",listOf("new"), include = true),
        ))
        list.add(FilterEntity(
            layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            fieldName = "site_item_interval_recent_month_sales_volume",
            fieldDesc = "近30天销量",
        ))
        list.add(FilterEntity(
            layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            fieldName = "site_item_interval_sales_volume",
            fieldDesc = "总销量",
        ))
        list.add(FilterEntity(
            layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            fieldName = "site_item_interval_7_day_sales_volume",
            fieldDesc = "上架7天销量",
        ))
        list.add(FilterEntity(
            layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            fieldName = "site_item_interval_recent_month_evaluate",
            fieldDesc = "近30天评价",
        ))
        list.add(FilterEntity(
            layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            fieldName = "site_item_interval_evaluate",
            fieldDesc = "总评价"
        ))
        list.add(SwitchFilterEntity("site_item_ignore_discontinued_items", "不看已下架", layoutType = FilterLayoutType.TITLE_CHECK))
        list.add(SwitchFilterEntity("site_item_ignore_collect_items", "不看已采集", layoutType = FilterLayoutType.TITLE_CHECK))
        list.add(SwitchFilterEntity("site_item_ignore_viewed_items", "不看已浏览", layoutType = FilterLayoutType.TITLE_CHECK))
        list.add(SwitchFilterEntity("site_item_is_meta_goods", "Meta 投放商品", layoutType = FilterLayoutType.TITLE_CHECK))
        list.add(SwitchFilterEntity("site_item_is_facebook_goods", "Facebook 动态商品", layoutType = FilterLayoutType.TITLE_CHECK))
        // Field name matches the goods screen's price change filter, including the capital C.
        list.add(FilterEntity(
            layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
            fieldName = "site_price_Change_Last30Days",
            fieldDesc = "近30天价格变化",
        ))
        list.add(
            KeyWordsInputFilterEntity(
            fieldName = "site_item_title_include_keyword",
            fieldDesc = "标题包含关键词"
        ))
        list.add(
            KeyWordsInputFilterEntity(
            fieldName = "site_item_title_filter_keyword",
            fieldDesc = "标题过滤关键词",
        ))
        list.add(
            SwitchFilterEntity("site_item_only_current_area_items", "只看当前地区商品", layoutType = FilterLayoutType.TITLE_CHECK))
        // Opposite of the brand rule: include is false for goods type "new", and only visibility
        // changes (FILTER_VISIBLE), with no data refresh.
        list.add(
            SwitchFilterEntity(
            "site_item_only_this_time_first_on_sale_goods",
            "只看该时间上架商品",
            affectRule = AssociateRule("site_item_goods_type", listOf("new"), false, opStrategy = FilterOpStrategy.FILTER_VISIBLE),
            layoutType = FilterLayoutType.TITLE_CHECK
        ))
        list.add(SwitchFilterEntity("site_item_only_plain_color", "只看纯色服装", layoutType = FilterLayoutType.TITLE_CHECK))
    }

    /**
     * Builds a new group on every call, so the two items using it never share one instance. Both
     * rules must hold (AND): goods type "new" included and site_item_publish_time excluded. Only
     * visibility changes, never data.
     */
    private fun getNewAffectRule(): AssociateRuleGroup {
        return AssociateRuleGroup(
            affectRules = listOf(
                AssociateRule("site_item_goods_type",listOf("new"), include = true),
                AssociateRule("site_item_publish_time", include = false)
            ),
            groupStrategy = GroupStrategy.AND,
            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
        )
    }
}
