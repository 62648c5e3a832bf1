/*
 * Builds the Temu shop-detail goods filter panel by appending item definitions after those the
 * design-label base register supplies. Each entry pairs a layout type with an item key and a
 * display title, and the panel list keeps the order in which they are added. Two items carry
 * association rules that make their visibility depend on other items: the shelf-feature item on
 * the publish-time item, and the leader-board item on the platform-type item.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.temu

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.base.filter.BaseCrossBorderDesignLabelItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.AssociateRuleGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.GroupStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

class ShopDetailTemuGoodsItemRegister(activity: FragmentActivity) :
    BaseCrossBorderDesignLabelItemRegister(activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Called first so the base items come before the Temu-specific ones in the list.
        super.injectFilterItem(list)
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "site_item_large_size",
                "大码"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                "site_cross_item_style",
                "风格"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                "site_item_skin_color",
                "肤色"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
                "site_item_color",
                "颜色"
            )
        )

        // Unlike the other entries this is a switch, created with an initial value of false, an
        // ALWAYS_SHOW rule and the title-with-check layout.
        list.add(
            SwitchFilterEntity(
                "site_item_only_suit",
                "只看套装",
                false,
                AssociateRule.ALWAYS_SHOW,
                FilterLayoutType.TITLE_CHECK
            )
        )


        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "site_item_shelf_feature",
                "上架特征",
                affectedRule = getNewAffectRule()
            )
        )
        // Visibility of this item is driven by the platform-type item through a rule holding the
        // two listed values; the key here must match the key the platform-type item is registered
        // under.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_2_COLUMN,
                "site_item_leader_board_goods",
                "入榜商品",
                affectedRule = AssociateRule(
                    "site_item_platform_type",
                    listOf("4422", "4423"),
                    false,
                    FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "SITE_ITEM_PRICE_MOVEMENT",
                "价格变动"
            )
        )

        // Both sales-volume items use TITLE_INPUT_NUM_WITH_3_COLUMN, the same layout the TikTok
        // blogger register gives its interval items.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_interval_recent_month_sales_volume",
                "近30天销量"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_interval_sales_volume",
                "总销量"
            )
        )
    }

    /**
     * Builds a new group on each call that combines one rule on the publish-time item with AND and
     * FILTER_VISIBLE, so the shelf-feature item's visibility follows that item.
     */
    private fun getNewAffectRule() =
        AssociateRuleGroup(
            groupStrategy = GroupStrategy.AND,
            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE,
            rules = listOf(
                AssociateRule(
                    "site_item_publish_time"
                )
            )
        )

}
