/*
 * Supplies a fixed, ordered list of 14 sort rules for image search filters through the inflate
 * hook of BaseFilterEntitySorter. Every key uses the image_search_item_ prefix, and the factory in
 * this package returns this object for the IMAGE_SEARCH module.
 */
package com.talravel.crossborder.widget.filter.business.sort

import com.talravel.crossborder.widget.filter.support.sort.BaseFilterEntitySorter
import com.talravel.crossborder.widget.filter.support.sort.FilterEntitySortRule

object CameraFilterEntitySorter : BaseFilterEntitySorter() {

    /**
     * Only appends, in call order: image_search_item_mode lands at index 0 and
     * image_search_item_only_suit at index 13. Rules already in the list stay ahead of these.
     */
    override fun onInflateSortList(ruleList: MutableList<FilterEntitySortRule>) {
        ruleList.add(FilterEntitySortRule("image_search_item_mode"))
        ruleList.add(FilterEntitySortRule("image_search_item_gender"))
        ruleList.add(FilterEntitySortRule("image_search_item_merge_same_result"))
        ruleList.add(FilterEntitySortRule("image_search_item_merge_same_shop"))
        ruleList.add(FilterEntitySortRule("image_search_item_only_main_pic"))
        ruleList.add(FilterEntitySortRule("image_search_item_goods_state"))
        ruleList.add(FilterEntitySortRule("image_search_item_blogger_area"))
        ruleList.add(FilterEntitySortRule("image_search_item_monitor_state"))
        ruleList.add(FilterEntitySortRule("image_search_item_large_size"))
        ruleList.add(FilterEntitySortRule("image_search_item_posts_type"))
        ruleList.add(FilterEntitySortRule("image_search_item_merge_same_posts"))
        ruleList.add(FilterEntitySortRule("image_search_item_only_sale_site"))
        ruleList.add(FilterEntitySortRule("image_search_item_color"))
        ruleList.add(FilterEntitySortRule("image_search_item_only_suit"))
    }

}
