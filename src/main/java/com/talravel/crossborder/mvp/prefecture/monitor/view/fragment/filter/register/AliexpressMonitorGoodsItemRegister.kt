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

class AliexpressMonitorGoodsItemRegister(activity: FragmentActivity) :
    BaseCrossBorderDesignLabelItemRegister(activity) {

    /**
     * Items appear in list order, after those added by the design-label base register.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_large_size",
                groupName = "体型"
            )
        )
        // The style item is tied to site_item_category with "any" and isMatchValue false, using the
        // visible-and-refresh strategy. Other items' ids here must match the ones the rules name.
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
        // This rule group uses AND over two rules: goods type "new" with isMatchValue true, and
        // publish time with isMatchValue false. Both take part in the visibility decision.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_shelf_feature",
                groupName = "上架特征",
                affectedRule = AssociateRuleGroup(
                    rules = listOf(
                        AssociateRule("site_item_goods_type", listOf("new"), true),
                        AssociateRule("site_item_publish_time", isMatchValue = false)
                    ),
                    groupStrategy = GroupStrategy.AND,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_on_sale",
                groupName = "是否在售"
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_discount_information",
                groupName = "折扣信息"
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_free_shipping_information",
                groupName = "包邮信息"
            )
        )
        // This and the next item share the same rule: goods type "new" with isMatchValue true,
        // visibility only and no data refresh.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_sales_volume",
                groupName = "近30天销量",
                affectedRule = AssociateRule(
                    itemType = "site_item_goods_type", compareValue = listOf("new"), isMatchValue = true,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_evaluate",
                groupName = "近30天评价",
                affectedRule = AssociateRule(
                    itemType = "site_item_goods_type", compareValue = listOf("new"), isMatchValue = true,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )
        // This item carries the opposite flag (isMatchValue false) for the same "new" goods type as
        // the two 30-day items. Its id must stay equal to the interval key registered in
        // AliExpressMonitorGoodsParamsConvert.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_evaluate",
                groupName = "总评价",
                affectedRule = AssociateRule(
                    itemType = "site_item_goods_type", compareValue = listOf("new"), isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )
    }
}
