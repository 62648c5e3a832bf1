/*
 * Defines how filter items are gathered into named sections for blogger search. There are three
 * rules, and each pairs a section title with a list of item keys. The keys are the same strings
 * the item registers use, such as social_item_blogger_industry from PicLibFilterItemRegister.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register

import com.talravel.crossborder.widget.filter.support.group.BaseFilterEntityGrouper
import com.talravel.crossborder.widget.filter.support.group.FilterEntityGroupRule

class SocialBloggerFilterEntityGrouper : BaseFilterEntityGrouper() {
    /**
     * Rules are appended in a fixed order: blogger features, then blogger data, then contact
     * details.
     */
    override fun onInflateFilterGroupNameRule(ruleList: MutableList<FilterEntityGroupRule>) {
        ruleList.add(
            FilterEntityGroupRule(
                "达人特征", listOf(
                    "social_item_region",
                    "social_item_blogger_industry",
                    "social_item_blogger_style",
                    "social_item_blogger_identity",
                    "social_item_blogger_skin_color",
                    "social_item_blogger_body_shape",
                    "social_item_only_south_area"
                )
            )
        )
        // The fan-count entry uses social_item_interval_fans_num, the same key that
        // PicLibFilterItemRegister gives its fan-count input.
        ruleList.add(
            FilterEntityGroupRule(
                "达人数据", listOf(
                    "social_item_degree_of_participation",
                    "social_item_interval_fans_num",
                    "social_item_interval_host_fans_num",
                    "social_item_fan_growth_trend",
                    "social_item_interval_blogger_hot_note_ratio",
                    "social_item_interval_blogger_average_video_capacity",
                    "social_item_only_blogger_get_more_fans_in_month",
                    "social_item_only_suit"
                )
            )
        )
        ruleList.add(
            FilterEntityGroupRule(
                "联系方式", listOf(
                    "social_item_only_has_email_blogger",
                    "social_item_only_Linktr.ee",
                    "social_item_only_LTKshop",
                    "social_item_amazon_storefront",
                    "social_item_tiktok",
                )
            )
        )
    }
}
