/*
 * Supplies sort rules for Temu shop filter keys, appending one rule per key in the order written.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.sort

import com.talravel.crossborder.widget.filter.support.sort.BaseFilterEntitySorter
import com.talravel.crossborder.widget.filter.support.sort.FilterEntitySortRule

class TemuShopFilterEntitySorterFactory :BaseFilterEntitySorter(){
    override fun onInflateSortList(ruleList: MutableList<FilterEntitySortRule>) {
        // Six keys are listed; goods count, follow count and downstream platform from the Temu
        // grouper have no sort rule here.
        ruleList.add(FilterEntitySortRule("site_item_temu_shop_style"))
        ruleList.add(FilterEntitySortRule("site_item_manager_type"))

        ruleList.add(FilterEntitySortRule("site_item_opening_time"))
        ruleList.add(FilterEntitySortRule("site_item_interval_shop_score"))
        ruleList.add(FilterEntitySortRule("site_item_interval_evaluate"))
        ruleList.add(FilterEntitySortRule("site_item_interval_fans_num"))
    }
}
