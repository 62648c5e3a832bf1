/*
 * Sorts the blogger library filter keys into four named sections of the filter panel. Each rule
 * pairs a section title with the keys it holds, and these keys match those declared in
 * TikTokBloggerLibFilterItemRegister.
 */
package com.talravel.crossborder.mvp.prefecture.blogger_lib.view.fragment.grouper

import com.talravel.crossborder.widget.filter.support.group.BaseFilterEntityGrouper
import com.talravel.crossborder.widget.filter.support.group.FilterEntityGroupRule

class TikTokBloggerFilterEntityGrouper: BaseFilterEntityGrouper() {

    /**
     * Rules are appended in the order the sections are listed here. All fifteen registered keys
     * appear in exactly one rule.
     */
    override fun onInflateFilterGroupNameRule(ruleList: MutableList<FilterEntityGroupRule>) {
        ruleList.add(FilterEntityGroupRule("带货特征", listOf(
            "site_item_goods_style", "site_item_interval_sales_video_num", "site_item_interval_avg_sales_video_play_num",
            "site_item_interval_avg_sales_video_sale_volume", "site_item_interval_avg_sales_video_sale_volume_30day"
        )))
        ruleList.add(FilterEntityGroupRule("达人特征", listOf(
            "site_item_region", "site_item_blogger_identity", "site_item_blogger_skin_color", "site_item_blogger_body_shape"
        )))

        ruleList.add(FilterEntityGroupRule("达人数据", listOf(
            "site_item_interval_fans_num", "site_item_blogger_month_followers_growth"
        )))

        ruleList.add(FilterEntityGroupRule("联系方式", listOf(
            "site_item_only_has_email_blogger", "site_item_only_has_link_tr_ee", "site_item_only_has_ltk_shop", "site_item_only_has_amazon_store_front"
        )))
    }
}
