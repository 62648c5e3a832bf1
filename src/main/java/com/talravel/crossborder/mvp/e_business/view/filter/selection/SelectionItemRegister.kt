/*
 * Builds the list of filter entries for the style selection filter panel. injectFilterItem first
 * lets the base register add its entries, then appends this screen's entries in a fixed order, and
 * finally drops any entry whose itemType_2 appears in shouldRemoveFilerItemTypes. Each entry
 * carries an itemType string and a layout type. Several itemType strings here are the same
 * literals that SelectionParamsConvert passes to its converters. A few entries declare an
 * AssociateRule against another item type, which ties their visibility, data refresh or
 * clickability to that item.
 */
package com.talravel.crossborder.mvp.e_business.view.filter.selection

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.base.filter.BaseCrossBorderDesignLabelItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.KeyWordsInputFilterEntity
import com.talravel.crossborder.widget.filter.model.ListJumpSelectorFilterEntity
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity
import com.talravel.crossborder.widget.filter.model.UIOptionBean

/**
 * 款式选品注册筛选项
 */
open class SelectionItemRegister(
    activity: FragmentActivity,
    val shouldRemoveFilerItemTypes: List<String> = emptyList()
) : BaseCrossBorderDesignLabelItemRegister(activity) {


    /**
     * Mutates the passed list in place rather than returning a new one, so callers see the base
     * entries, then the ones below, minus any removed at the end.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Called first so the base class entries come before this screen's entries, and so the
        // removal step at the end can also drop base entries.
        super.injectFilterItem(list)
        // Inside with(list), each add below appends to the same list, so entries end up in exactly
        // the order written here.
        with(list) {

            //大码
            add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                    itemType = "site_item_large_size",
                    groupName = "大码",
                )
            )


            //风格
            add(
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

            //肤色
            add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    itemType = "site_item_skin_color",
                    groupName = "肤色",
                )
            )

            //颜色
            add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
                    itemType = "site_item_color",
                    groupName = "颜色",
                )
            )
            // Switch entries use the TITLE_CHECK layout as a single on/off option rather than a
            // column grid of choices.
            add(
                SwitchFilterEntity(
                    itemType = "site_item_only_suit",
                    groupName = "只看套装",
                    layoutType = FilterLayoutType.TITLE_CHECK
                )
            )
            add(
                SwitchFilterEntity(
                    itemType = "site_item_only_plain_color",
                    groupName = "只看纯色服装",
                    layoutType = FilterLayoutType.TITLE_CHECK
                )
            )
            // Uses TITLE_WITH_3_COLUMN, not the TITLE_MULTI_WITH_3_COLUMN layout that the style
            // and skin color entries above use.
            add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                    itemType = "site_item_polychromatic",
                    groupName = "复色",
                )
            )
            //儿童的阶段
            add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                    itemType = "site_item_kid_clothing_stage",
                    groupName = "童装阶段",
                    affectedRule = AssociateRule(
                        "site_item_category",
                        listOf("any"),
                        false,
                        FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                    )
                )
            )
            // This switch has no AssociateRule, so unlike the new-color switch below it has no
            // dependency on another item.
            add(
                SwitchFilterEntity(
                    itemType = "site_item_merge_regional_styles",
                    groupName = "合并不同地区同款",
                    layoutType = FilterLayoutType.TITLE_CHECK
                )
            )
            // Depends on site_item_publish_time with FILTER_VISIBLE_BUT_DISABLE_CLICKED. Its
            // disableClickTip tells the user that a specific publish time must be chosen before
            // this option can be turned on.
            add(
                SwitchFilterEntity(
                    itemType = "site_item_only_new_color_on_shelves",
                    groupName = "只看新颜色上架",
                    layoutType = FilterLayoutType.TITLE_CHECK,
                    affectedRule = AssociateRule(
                        itemType = "site_item_publish_time",
                        filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_BUT_DISABLE_CLICKED
                    ),
                    uiOption = UIOptionBean(
                        disableClickTip = "开启此选项需选择具体上架时间"
                    )
                )
            )
            // Carries the same publish-time rule and tip as the new-color switch above, but
            // applies them to a three-column choice group instead of a switch.
            add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                    groupName = "上架特征",
                    itemType = "site_item_shelf_feature",
                    affectedRule = AssociateRule(
                        itemType = "site_item_publish_time",
                        filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_BUT_DISABLE_CLICKED
                    ),
                    uiOption = UIOptionBean(
                        disableClickTip = "开启此选项需选择具体上架时间"
                    )
                )
            )

            //价格
            add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                    itemType = "site_item_interval_price",
                    groupName = "价格"
                )
            )

            // The itemType keeps its mixed casing "site_price_Change_Last30Days", so any code
            // matching on it needs that exact string.
            add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                    itemType = "site_price_Change_Last30Days",
                    groupName = "近30天价格变化",
                )
            )

            //品牌
            add(
                ListJumpSelectorFilterEntity(
                    groupName = "品牌",
                    itemType = "site_item_brand",
                )
            )

            //近30天销量
            add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                    itemType = "site_item_interval_recent_month_sales_volume",
                    groupName = "近30天销量"
                )
            )

            //总销量
            add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                    itemType = "site_item_interval_sales_volume",
                    groupName = "总销量"
                )
            )
            // Sales within 7 days of going on shelf; SelectionParamsConvert builds an interval
            // converter with this same itemType and the keys minNewInSaleVolume7Day and
            // maxNewInSaleVolume7Day, so renaming one side leaves the other unmatched.
            add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                    itemType = "site_item_interval_7_day_sales_volume",
                    groupName = "上架7天销量"
                )
            )
            //近30天评价
            add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                    itemType = "site_item_interval_recent_month_evaluate",
                    groupName = "近30天评价"
                )
            )

            //总评价
            add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                    itemType = "site_item_interval_evaluate",
                    groupName = "总评价"
                )
            )

            // SelectionParamsConvert passes this itemType, together with the key "includeText", to
            // getKeyWordsFilterParamsConvert.
            add(
                KeyWordsInputFilterEntity(
                    itemType = "site_item_title_include_keyword",
                    groupName = "标题包含关键词"
                )
            )
            // This is the counterpart to the include entry: SelectionParamsConvert passes this
            // itemType with the key "filterText" instead.
            add(
                KeyWordsInputFilterEntity(
                    itemType = "site_item_title_filter_keyword",
                    groupName = "标题过滤关键词"
                )
            )

            // This and the four switches after it all use TITLE_CHECK with no AssociateRule, so
            // each can be turned on independently of the others.
            add(
                SwitchFilterEntity(
                    itemType = "site_item_ignore_discontinued_items",
                    groupName = "不看已下架",
                    layoutType = FilterLayoutType.TITLE_CHECK
                )
            )
            add(
                SwitchFilterEntity(
                    itemType = "site_item_ignore_collect_items",
                    groupName = "不看已采集",
                    layoutType = FilterLayoutType.TITLE_CHECK
                )
            )

            add(
                SwitchFilterEntity(
                    itemType = "site_item_ignore_viewed_items",
                    groupName = "不看已浏览",
                    layoutType = FilterLayoutType.TITLE_CHECK
                )
            )
            add(
                SwitchFilterEntity(
                    itemType = "site_item_is_meta_goods",
                    groupName = "Meta 投放商品",
                    layoutType = FilterLayoutType.TITLE_CHECK
                )
            )
            // This is the last entry added, so it is still subject to the removal step that
            // follows.
            add(
                SwitchFilterEntity(
                    itemType = "site_item_is_facebook_goods",
                    groupName = "Facebook 动态商品",
                    layoutType = FilterLayoutType.TITLE_CHECK
                )
            )
        }

        // Runs after every add, so it can strip entries contributed by both the base register and
        // this method; with the default empty shouldRemoveFilerItemTypes, nothing is removed. For
        // example, passing listOf("site_item_brand", "site_item_color") drops the brand and color
        // entries and leaves the rest in their original order.
        list.removeIf {
            // Compares each entry's itemType_2 against the list using exact string equality, so a
            // difference in case or spelling means the entry stays.
            return@removeIf shouldRemoveFilerItemTypes.contains(it.itemType_2)
        }
    }

}
