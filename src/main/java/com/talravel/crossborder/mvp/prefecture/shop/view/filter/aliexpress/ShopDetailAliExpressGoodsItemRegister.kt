package com.talravel.crossborder.mvp.prefecture.shop.view.filter.aliexpress

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.base.filter.BaseCrossBorderDesignLabelItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.AssociateRuleGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.GroupStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

/**
 * 速卖通侧边栏商品控件注册类
 */
class ShopDetailAliExpressGoodsItemRegister constructor(activity: FragmentActivity) :
    BaseCrossBorderDesignLabelItemRegister(activity) {

    /**
     * Adds this shop's AliExpress goods filters after the base design-label items, so they always
     * follow those in the list.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        list.add(
            FilterEntity<Nothing>(
                itemLayoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType_2 = "site_item_large_size",
                title = "体型"
            )
        )
        // Style carries an associate rule on site_item_category with value "any", so it is shown
        // and its data refreshed once any category is chosen; requestParams false keeps the
        // category out of this item's request.
        list.add(
            FilterEntity<Nothing>(
                itemLayoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType_2 = "site_cross_item_style",
                title = "风格",
                associateRule = AssociateRule(
                    objType = "site_item_category",
                    objValue = listOf("any"),
                    requestParams = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        list.add(
            FilterEntity<Nothing>(
                itemLayoutType = FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
                itemType_2 = "site_item_color",
                title = "颜色",
            )
        )
        // Unlike the Amazon switch, this one sets TITLE_CHECK as its layout explicitly.
        list.add(
            SwitchFilterEntity(
                itemType_2 = "site_item_only_suit",
                title = "只看套装",
                itemLayoutType = FilterLayoutType.TITLE_CHECK
            )
        )
        // The AND group holds a single rule, so it only needs site_item_publish_time to be set;
        // with FILTER_VISIBLE it just shows or hides the item and does not reload its data.
        list.add(
            FilterEntity<Nothing>(
                itemLayoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType_2 = "site_item_shelf_feature",
                title = "上架特征",
                associateRule = AssociateRuleGroup(
                    groupStrategy = GroupStrategy.AND,
                    group = listOf(
                        AssociateRule(
                            objType = "site_item_publish_time",
                            requestParams = false
                        )
                    ),
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )

        list.add(
            FilterEntity<Nothing>(
                itemLayoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType_2 = "site_item_on_sale",
                title = "是否在售",
            )
        )
        list.add(
            FilterEntity<Nothing>(
                itemLayoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType_2 = "site_item_discount_information",
                title = "折扣信息",
            )
        )
        list.add(
            FilterEntity<Nothing>(
                itemLayoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType_2 = "site_item_free_shipping_information",
                title = "包邮信息",
            )
        )
        // The two 30-day items use the number-input layout, so the user can type a range as well
        // as pick a preset.
        list.add(
            FilterEntity<Nothing>(
                itemLayoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType_2 = "site_item_interval_recent_month_evaluate",
                title = "近30天评价",
            )
        )
        list.add(
            FilterEntity<Nothing>(
                itemLayoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType_2 = "site_item_interval_recent_month_sales_volume",
                title = "近30天销量",
            )
        )
    }

}
