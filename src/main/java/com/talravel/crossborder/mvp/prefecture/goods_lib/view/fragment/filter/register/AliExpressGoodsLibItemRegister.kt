package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.base.filter.BaseCrossBorderDesignLabelItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

/**
 * Defines the AliExpress goods-library filter panel. The base items come first, then these entries
 * in display order.
 */
class AliExpressGoodsLibItemRegister(activity: FragmentActivity) :
    BaseCrossBorderDesignLabelItemRegister(activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                key = "site_item_large_size",
                title = "体型"
            )
        )

        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                key = "site_cross_item_style",
                title = "风格",
                associateRule = AssociateRule(
                    dependentKey = "site_item_category",
                    values = listOf("any"),
                    isReverse = false,
                    associateStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )

        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
                key = "site_item_color",
                title = "颜色"
            )
        )

        list.add(
            SwitchFilterEntity(
                key = "site_item_only_suit",
                title = "只看套装",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )

        // Unlike 1688, this uses FILTER_VISIBLE and gives no tip, so the item's visibility follows
        // the publish-time selection instead of it being shown but disabled.
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                key = "site_item_shelf_feature",
                title = "上架特征",
                associateRule = AssociateRule(
                    dependentKey = "site_item_publish_time",
                    isReverse = false,
                    associateStrategy = FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )

        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                key = "site_item_on_sale",
                title = "是否在售"
            )
        )

        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                key = "site_item_discount_information",
                title = "折扣信息"
            )
        )

        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                key = "site_item_free_shipping_information",
                title = "包邮信息"
            )
        )

        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                key = "site_item_interval_recent_month_sales_volume",
                title = "近30天销量"
            )
        )
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                key = "site_item_interval_recent_month_evaluate",
                title = "近30天评价"
            )
        )
    }
}
