/*
 * Tracking action for the INS image library filter. It adds 22 social_ filter type keys, the
 * largest social list here, and returns that screen's event id and name.
 */
package com.talravel.crossborder.widget.filter.business.burial_point.social_media

import com.talravel.crossborder.widget.filter.business.burial_point.base.BaseBurialPointPreConfirmAction

class InsPicBurialPointPreConfirmAction : BaseBurialPointPreConfirmAction() {

    override fun injectTrackableFilterTypes(trackableFilterTypes: MutableSet<String>) {
        // This covers post type, the view and collect exclusions, colour and the eight design
        // keys, then engagement ranges, region, and blogger identity, skin colour, body shape and
        // fan count. A Set keeps any repeated key once.
        trackableFilterTypes.addAll(
            listOf(
                "social_item_posts_type",
                "social_item_ignore_month_view_posts",
                "social_item_ignore_collect_posts",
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
                "social_item_interval_like_fans_ratio",
                "social_item_region",
                "social_item_blogger_identity",
                "social_item_blogger_skin_color",
                "social_item_blogger_body_shape",
                "social_item_interval_fans_num"
            )
        )
    }

    override fun getEventId(): String {
        // A constant id; it does not depend on which filters were chosen.
        return "social_medial_ins_images_filter_clicked"
    }

    override fun getEventName(): String {
        return "社媒-INS-图库-筛选点击"
    }
}
