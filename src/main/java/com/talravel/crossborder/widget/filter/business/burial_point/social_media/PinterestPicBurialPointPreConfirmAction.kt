/*
 * Tracking action for the Pinterest image library filter. It adds 18 social_ filter type keys to
 * the trackable set and names the event for that screen.
 */
package com.talravel.crossborder.widget.filter.business.burial_point.social_media

import com.talravel.crossborder.widget.filter.business.burial_point.base.BaseBurialPointPreConfirmAction

class PinterestPicBurialPointPreConfirmAction : BaseBurialPointPreConfirmAction() {

    override fun injectTrackableFilterTypes(trackableFilterTypes: MutableSet<String>) {
        // Compared with the INS image library list, this adds social_item_merge_same_pic and
        // social_item_interval_collect_num. It leaves out suit, multi-person, participation,
        // like-to-fans ratio, region and collect-posts keys.
        trackableFilterTypes.addAll(
            listOf(
                "social_item_posts_type",
                "social_item_merge_same_pic",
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
                "social_item_interval_like_num",
                "social_item_interval_collect_num",
                "social_item_blogger_identity",
                "social_item_blogger_skin_color",
                "social_item_blogger_body_shape",
                "social_item_interval_fans_num"
            )
        )
    }

    override fun getEventId(): String {
        // A fixed id, separate from the INS image library id, so the two libraries report under
        // different events.
        return "social_medial_pin_images_filter_clicked"
    }

    override fun getEventName(): String {
        return "社媒-Pinterest-图库-筛选点击"
    }
}
