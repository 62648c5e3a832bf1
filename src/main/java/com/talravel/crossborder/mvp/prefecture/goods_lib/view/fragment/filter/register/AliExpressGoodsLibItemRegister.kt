/*
 * Builds the AliExpress goods-library filter panel by appending item definitions after those the
 * base register injects. It shares the body shape, style, colour, only-sets and listing-feature
 * rows with the 1688 register. It adds on-sale, discount and free-shipping rows, plus two 30-day
 * numeric ranges. AliExpressGoodsLibParamsConvert registers no converters of its own for any of
 * these items.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.base.filter.BaseCrossBorderDesignLabelItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

class AliExpressGoodsLibItemRegister(activity: FragmentActivity) :
    BaseCrossBorderDesignLabelItemRegister(activity) {

    /**
     * The base items are added first, so these entries come after them.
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

        // As in the 1688 register, style is tied to site_item_category through compareValue
        // ["any"], isMatchValue false and the visible-and-refresh strategy.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_cross_item_style",
                groupName = "风格",
                affectedRule = AssociateRule(
                    itemType = "site_item_category",
                    compareValue = listOf("any"),
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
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

        // Unlike the 1688 version, this rule uses FILTER_VISIBLE with no compareValue. It also has
        // no disable-click tip.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_shelf_feature",
                groupName = "上架特征",
                affectedRule = AssociateRule(
                    itemType = "site_item_publish_time",
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )

        // The on-sale, discount and free-shipping rows use the three-column layout with no
        // associate rule, so they do not depend on any other item.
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

        // The two 30-day ranges use the numeric input layout. No total-sales or total-review rows
        // are declared for AliExpress.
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
                itemType = "site_item_interval_recent_month_evaluate",
                groupName = "近30天评价"
            )
        )
    }
}
