/*
 * Builds the Amazon monitor shop filter list in a fixed order: on-sale, category ranking, then
 * price. The first two carry a rule on the goods type item, so what is picked there decides
 * whether they show and whether their data is refreshed. Price has no rule and is not tied to any
 * other item.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.base.filter.BaseCrossBorderItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy

class AmazonMonitorShopItemRegister(activity: FragmentActivity) :
    BaseCrossBorderItemRegister(activity) {

    /**
     * This override does not call super, so it injects only the three items below.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // The on-sale and category-ranking items both depend on goods type "new" with isMatchValue
        // true. They use the refresh strategy, unlike the visibility-only rules elsewhere.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_on_sale",
                groupName = "是否在售",
                affectedRule = AssociateRule(
                    itemType = "site_item_goods_type",
                    compareValue = listOf("new"),
                    isMatchValue = true,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        // Ranking uses the numeric input layout, so its value is typed rather than picked from
        // options.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_category_ranking",
                groupName = "大类排名",
                affectedRule = AssociateRule(
                    itemType = "site_item_goods_type",
                    compareValue = listOf("new"),
                    isMatchValue = true,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        // Price has no affectedRule, so no selection in goods type changes it.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_price",
                groupName = "价格"
            )
        )
    }
}
