/*
 * Supplies the sort rules for a BaseFilterEntitySorter subclass by appending rule objects, each
 * built from a single string key, to the list the base class hands in. Appending is this class's
 * whole job; how the base class reads the list is defined there.
 */
package com.talravel.crossborder.mvp.prefecture.blogger_lib.view.fragment.sort

import com.talravel.crossborder.widget.filter.support.sort.BaseFilterEntitySorter
import com.talravel.crossborder.widget.filter.support.sort.FilterEntitySortRule

class TikTokBloggerFilterEntitySorterFactory : BaseFilterEntitySorter() {

    /**
     * Appends fifteen rules in a fixed order, after any entries the list already holds, without
     * clearing it or checking for repeats. The blank lines only group the keys into runs of 5, 4,
     * 2 and 4.
     */
    override fun onInflateSortList(ruleList: MutableList<FilterEntitySortRule>) {
        ruleList.add(FilterEntitySortRule("site_item_goods_style"))
        ruleList.add(FilterEntitySortRule("site_item_interval_sales_video_num"))
        ruleList.add(FilterEntitySortRule("site_item_interval_avg_sales_video_play_num"))
        ruleList.add(FilterEntitySortRule("site_item_interval_avg_sales_video_sale_volume"))
        ruleList.add(FilterEntitySortRule("site_item_interval_avg_sales_video_sale_volume_30day"))


        ruleList.add(FilterEntitySortRule("site_item_region"))
        ruleList.add(FilterEntitySortRule("site_item_blogger_identity"))
        ruleList.add(FilterEntitySortRule("site_item_blogger_skin_color"))
        ruleList.add(FilterEntitySortRule("site_item_blogger_body_shape"))

        ruleList.add(FilterEntitySortRule("site_item_interval_fans_num"))
        ruleList.add(FilterEntitySortRule("site_item_blogger_month_followers_growth"))

        ruleList.add(FilterEntitySortRule("site_item_only_has_email_blogger"))
        ruleList.add(FilterEntitySortRule("site_item_only_has_link_tr_ee"))
        ruleList.add(FilterEntitySortRule("site_item_only_has_ltk_shop"))
        ruleList.add(FilterEntitySortRule("site_item_only_has_amazon_store_front"))
    }

}
