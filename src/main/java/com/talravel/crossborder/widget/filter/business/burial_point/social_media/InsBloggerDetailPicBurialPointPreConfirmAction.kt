/*
 * Tracking action for the all-posts tab of an INS influencer detail screen. It adds 17 social_
 * filter type keys to the trackable set and names the event for that tab.
 */
package com.talravel.crossborder.widget.filter.business.burial_point.social_media

import com.talravel.crossborder.widget.filter.business.burial_point.base.BaseBurialPointPreConfirmAction

class InsBloggerDetailPicBurialPointPreConfirmAction : BaseBurialPointPreConfirmAction() {

    override fun injectTrackableFilterTypes(trackableFilterTypes: MutableSet<String>) {
        // Unlike the INS image library list, this one includes social_item_interval_comment_num.
        // It leaves out collect posts, region and the four blogger identity, skin colour, body
        // shape and fan count keys.
        trackableFilterTypes.addAll(
            listOf(
                "social_item_posts_type",
                "social_item_ignore_month_view_posts",
                "social_item_color",
                "social_design_item_considerations_pattern",
                "social_design_item_considerations_lining",
                "social_design_item_considerations_ingredients",
                "social_design_item_considerations_technology",
                "social_design_item_considerations_silhouette",
                "social_design_item_considerations_collar_type",
                "social_design_item_considerations_sleeve_length",
                "social_design_item_considerations_sleeve_shape",
                "social_item_only_suit",
                "social_item_ignore_multi_person_pic",
                "social_item_degree_of_participation",
                "social_item_interval_like_num",
                "social_item_interval_comment_num",
                "social_item_interval_like_fans_ratio"
            )
        )
    }

    override fun getEventId(): String {
        // Fixed id for this tab; the influencer detail and the image library use separate ids even
        // where their keys overlap.
        return "social_medial_ins_influencer_detail_all_item_filter_clicked"
    }

    override fun getEventName(): String {
        return "社媒-INS达人详情-全部帖子-筛选点击"
    }
}
