/*
 * Orders the four TikTok blogger interval items as sales videos, play count, estimated sales
 * volume, then fan count, which matches the order the grouper lists them in. Each rule holds only
 * an item key.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.tiktok

import com.talravel.crossborder.widget.filter.support.sort.BaseFilterEntitySorter
import com.talravel.crossborder.widget.filter.support.sort.FilterEntitySortRule

class TikTokShopDetailBloggerFilterEntitySorter : BaseFilterEntitySorter() {
    override fun onInflateSortList(ruleList: MutableList<FilterEntitySortRule>) {
        ruleList.add(FilterEntitySortRule("social_item_interval_sales_videos"))
        ruleList.add(FilterEntitySortRule("social_item_interval_video_play_num"))
        ruleList.add(FilterEntitySortRule("social_item_interval_estimated_sales_volume"))
        ruleList.add(FilterEntitySortRule("social_item_interval_fans_num"))
    }
}
