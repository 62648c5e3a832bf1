/*
 * Supplies a fixed, ordered list of 8 sort rules for fabric filters, each keyed by a fabric_item_
 * string, and is returned by the factory for the FABRIC module.
 */
package com.talravel.crossborder.widget.filter.business.sort

import com.talravel.crossborder.widget.filter.support.sort.BaseFilterEntitySorter
import com.talravel.crossborder.widget.filter.support.sort.FilterEntitySortRule

object FabricFilterEntitySorter : BaseFilterEntitySorter() {

    /**
     * Only appends, in call order, from pattern at index 0 to merchant recommend at index 7.
     */
    override fun onInflateSortList(ruleList: MutableList<FilterEntitySortRule>) {
        ruleList.add(FilterEntitySortRule("fabric_item_pattern"))
        ruleList.add(FilterEntitySortRule("fabric_item_season"))
        ruleList.add(FilterEntitySortRule("fabric_item_craft"))
        ruleList.add(FilterEntitySortRule("fabric_item_composition"))
        ruleList.add(FilterEntitySortRule("fabric_item_purpose"))
        ruleList.add(FilterEntitySortRule("fabric_item_functionality"))
        ruleList.add(FilterEntitySortRule("fabric_item_interval_price"))
        ruleList.add(FilterEntitySortRule("fabric_item_merchant_recommend"))
    }

}
