/*
 * Provides the sort rules for one filter screen: the base sorter hands in a rule list and this
 * appends four FilterEntitySortRule entries, and the order of the add calls is the order they hold
 * in that list.
 */
package com.talravel.crossborder.widget.filter.business.sort

import com.talravel.crossborder.widget.filter.support.sort.BaseFilterEntitySorter
import com.talravel.crossborder.widget.filter.support.sort.FilterEntitySortRule

object TikTokHostDetailCoopShopFilterEntitySorter : BaseFilterEntitySorter() {
    override fun onInflateSortList(ruleList: MutableList<FilterEntitySortRule>) {
        ruleList.add(FilterEntitySortRule("site_item_shop_style"))
        ruleList.add(FilterEntitySortRule("site_item_interval_sales_videos"))
        ruleList.add(FilterEntitySortRule("site_item_interval_sales_videos_play_counts"))
        ruleList.add(FilterEntitySortRule("site_item_interval_estimated_sales_volume"))
    }
}
