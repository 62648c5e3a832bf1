/*
 * Supplies the grouping rules for Amazon shop filter items: a shop-feature group holding only the
 * shop style key, and a data-feature group holding five count, price and sales keys.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.grouper

import com.talravel.crossborder.widget.filter.support.group.BaseFilterEntityGrouper
import com.talravel.crossborder.widget.filter.support.group.FilterEntityGroupRule

class AmazonShopFilterEntityGrouper : BaseFilterEntityGrouper() {
    /**
     * Appends to the given list rather than replacing its contents, so rules already in it stay
     * ahead of these two.
     */
    override fun onInflateFilterGroupNameRule(ruleList: MutableList<FilterEntityGroupRule>) {
        ruleList.add(FilterEntityGroupRule(filterGroupName = "店铺特征", itemTypes = listOf("site_item_amazon_shop_style")))
        ruleList.add(FilterEntityGroupRule(filterGroupName = "数据特征", itemTypes = listOf(
            "site_item_interval_monthly_new_sku_count",
            "site_item_interval_monthly_new_item_count",
            "site_item_average_customer_price",
            "site_item_interval_shop_recent_month_sales_volume",
            "site_item_interval_recent_month_sales_amount",
            )))
    }
}
