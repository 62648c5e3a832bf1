/*
 * Orders 19 blogger filter keys, all with the social_item_ prefix, by appending one
 * FilterEntitySortRule per key in source order to the list passed to its only override. The
 * sequence is the whole behaviour, with no fields or branching.
 */
package com.talravel.crossborder.widget.filter.business.sort

import com.talravel.crossborder.widget.filter.support.sort.BaseFilterEntitySorter
import com.talravel.crossborder.widget.filter.support.sort.FilterEntitySortRule

/**
 * 达人搜索对应的默认选项排序
 */
object SocialBloggerFilterEntitySorter : BaseFilterEntitySorter() {

    /**
     * Appends without clearing, so existing entries keep their places ahead of these 19.
     */
    override fun onInflateSortList(ruleList: MutableList<FilterEntitySortRule>) {
        ruleList.add(FilterEntitySortRule("social_item_region"))
        ruleList.add(FilterEntitySortRule("social_item_blogger_industry"))
        // Style comes before identity and skin colour here, while the note-search sorter in this
        // package puts style after them, so the two orders of these shared keys are independent of
        // each other.
        ruleList.add(FilterEntitySortRule("social_item_blogger_style"))
        ruleList.add(FilterEntitySortRule("social_item_blogger_identity"))
        ruleList.add(FilterEntitySortRule("social_item_blogger_skin_color"))
        ruleList.add(FilterEntitySortRule("social_item_blogger_body_shape"))
        ruleList.add(FilterEntitySortRule("social_item_only_south_area"))
        ruleList.add(FilterEntitySortRule("social_item_degree_of_participation"))
        ruleList.add(FilterEntitySortRule("social_item_interval_fans_num"))
        ruleList.add(FilterEntitySortRule("social_item_interval_host_fans_num"))
        ruleList.add(FilterEntitySortRule("social_item_interval_blogger_hot_note_ratio"))
        ruleList.add(FilterEntitySortRule("social_item_interval_blogger_average_video_capacity"))
        ruleList.add(FilterEntitySortRule("social_item_fan_growth_trend"))
        ruleList.add(FilterEntitySortRule("social_item_only_blogger_get_more_fans_in_month"))
        ruleList.add(FilterEntitySortRule("social_item_only_has_email_blogger"))
        ruleList.add(FilterEntitySortRule("social_item_only_Linktr.ee"))
        ruleList.add(FilterEntitySortRule("social_item_only_LTKshop"))
        ruleList.add(FilterEntitySortRule("social_item_amazon_storefront"))
        ruleList.add(FilterEntitySortRule("social_item_tiktok"))
    }
}
