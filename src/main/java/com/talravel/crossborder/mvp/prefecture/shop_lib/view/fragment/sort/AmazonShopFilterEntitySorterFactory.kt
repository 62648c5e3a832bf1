/*
 * Supplies sort rules for the six Amazon shop filter keys, one rule per key, added in a fixed
 * sequence.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.sort

import com.talravel.crossborder.widget.filter.support.sort.BaseFilterEntitySorter
import com.talravel.crossborder.widget.filter.support.sort.FilterEntitySortRule

class AmazonShopFilterEntitySorterFactory: BaseFilterEntitySorter() {
    override fun onInflateSortList(ruleList: MutableList<FilterEntitySortRule>) {
        // Rules are appended in this order, so the item-count rule sits before the sku-count rule,
        // the reverse of the Amazon grouper's listing.
        ruleList.add(FilterEntitySortRule("site_item_amazon_shop_style"))
        ruleList.add(FilterEntitySortRule("site_item_interval_monthly_new_item_count"))
        ruleList.add(FilterEntitySortRule("site_item_interval_monthly_new_sku_count"))
        ruleList.add(FilterEntitySortRule("site_item_average_customer_price"))
        ruleList.add(FilterEntitySortRule("site_item_interval_shop_recent_month_sales_volume"))
        ruleList.add(FilterEntitySortRule("site_item_interval_recent_month_sales_amount"))
    }
}
