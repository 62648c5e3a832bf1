/*
 * Registers the six Amazon shop-library filter groups: one multi-select style group and five
 * number-range groups with input. Their itemType strings are the same ones
 * AmazonShopLibDataFetcher.getData switches on to fill them. The two money-based groups carry an
 * AssociateRule on "site_item_platform_type". The fetcher builds different ranges depending on the
 * site, so these two groups must refresh when the platform changes.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.filter

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.base.filter.BaseCrossBorderItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy

class AmazonShopLibItemRegister(activity: FragmentActivity): BaseCrossBorderItemRegister(activity) {
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // The style group uses the multi-select layout. Its options come from the network rather
        // than from a fixed list.
        list.add(FilterEntity<Any>(layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
            itemType = "site_item_amazon_shop_style",
            groupName = "风格"))
        list.add(FilterEntity<Any>(layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            itemType = "site_item_interval_monthly_new_item_count",
            groupName = "近30天上新商品数"))
        list.add(FilterEntity<Any>(layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            itemType = "site_item_interval_monthly_new_sku_count",
            groupName = "近30天上新SKU数"))
        // FILTER_VISIBLE_AND_REFRESH_DATA ties this group to the platform item, so its data is
        // fetched again with the new platformType. The same rule is repeated for the sales-amount
        // group below. The other groups omit it because their lists do not depend on the site.
        list.add(FilterEntity<Any>(layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            itemType = "site_item_average_customer_price",
            groupName = "近30天平均客单价",
            affectedRule = AssociateRule("site_item_platform_type", emptyList(), false, FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA)))
        list.add(FilterEntity<Any>(layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            itemType = "site_item_interval_shop_recent_month_sales_volume",
            groupName = "近30天销量"))
        list.add(FilterEntity<Any>(layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            itemType = "site_item_interval_recent_month_sales_amount",
            groupName = "近30天销售额",
            affectedRule = AssociateRule("site_item_platform_type", emptyList(), false, FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA)))
    }
}
