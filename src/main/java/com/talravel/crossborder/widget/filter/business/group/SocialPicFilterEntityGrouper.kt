/*
 * Groups the social-post filter keys into seven named groups, 55 keys in all. The groups cover the
 * account, the post, clothing design, interaction numbers and the posting creator.
 * FilterEntityGroupFactory returns this object for Social item types. The object declares no
 * fields, so each call appends the same groups in the same order.
 */
package com.talravel.crossborder.widget.filter.business.group

import com.talravel.crossborder.widget.filter.support.group.BaseFilterEntityGrouper
import com.talravel.crossborder.widget.filter.support.group.FilterEntityGroupRule

object SocialPicFilterEntityGrouper : BaseFilterEntityGrouper() {

    /**
     * Appends unconditionally. Prior entries in ruleList are kept, and a second call on the same
     * list repeats every group.
     */
    override fun onInflateFilterGroupNameRule(ruleList: MutableList<FilterEntityGroupRule>) {
        // "账号特征" (account features) holds 2 keys: account type and publisher.
        ruleList.add(
            FilterEntityGroupRule(
                "账号特征",
                listOf(
                    "social_item_account_type",
                    "social_item_publisher",
                ),
            )
        )
        // "帖子特征" (post features) holds 13 keys. Among them are keyword, publish time, video-length
        // range and post type, plus the ignore and merge switches for viewed, starred, collected
        // and duplicate pictures.
        ruleList.add(
            FilterEntityGroupRule(
                "帖子特征",
                listOf(
                    "social_item_include_keywords",
                    "social_item_publish_time",
                    "social_item_kid_clothing_stage",
                    "social_item_interval_video_time",
                    "social_search_item_only_cloth",
                    "social_item_palette_style",
                    "social_item_posts_type",
                    "social_item_ignore_month_view_posts",
                    "social_item_ignore_star_post",
                    "social_item_merge_same_pic",
                    "social_item_ignore_collect_posts",
                    "social_item_only_tiled_map",
                    "social_item_only_original_pic",
                )
            )
        )
        // "设计特征" (design features) holds 20 keys: style and colour, the social_-prefixed garment
        // and shoe design considerations, suit-only, and ignoring multi-person pictures.
        ruleList.add(
            FilterEntityGroupRule(
                "设计特征",
                listOf(
                    "social_item_style",
                    "social_item_color",
                    "social_design_item_considerations_collar_type",
                    "social_design_item_considerations_ingredients",
                    "social_design_item_considerations_sleeve_length",
                    "social_design_item_considerations_lining",
                    "social_design_item_considerations_pattern",
                    "social_design_item_considerations_technology",
                    "social_design_item_considerations_silhouette",
                    "social_design_item_considerations_sleeve_shape",
                    "social_design_item_shoe_considerations_lining",
                    "social_design_item_shoe_design_decoration",
                    "social_design_item_shoes_heel",
                    "social_design_item_shoes_lace",
                    "social_design_item_shoes_upper",
                    "social_design_item_shoes_head",
                    "social_design_item_shoes_open",
                    "social_design_item_shoes_cylinder_height",
                    "social_item_only_suit",
                    "social_item_ignore_multi_person_pic",
                )
            )
        )
        // "互动数据" (interaction data) holds 7 range keys: participation, video plays, likes,
        // comments, collects, shares and like-to-fan ratio.
        ruleList.add(
            FilterEntityGroupRule(
                "互动数据",
                listOf(
                    "social_item_degree_of_participation",
                    "social_item_interval_video_play_num",
                    "social_item_interval_like_num",
                    "social_item_interval_comment_num",
                    "social_item_interval_collect_num",
                    "social_item_interval_share_num",
                    "social_item_interval_like_fans_ratio",
                )
            )
        )
        // "互动特征" (interaction features) is a separate group with one key, the follower-number
        // range, and is distinct from the interaction-data group above.
        ruleList.add(
            FilterEntityGroupRule(
                "互动特征",
                listOf(
                    "social_item_interval_follower_num",
                )
            )
        )
        // "达人特征" (creator features) holds 8 keys: region, industry, identity, skin colour, style,
        // body shape, specialty category and fan-number range.
        ruleList.add(
            FilterEntityGroupRule(
                "达人特征",
                listOf(
                    "social_item_region",
                    "social_item_blogger_industry",
                    "social_item_blogger_identity",
                    "social_item_blogger_skin_color",
                    "social_item_blogger_style",
                    "social_item_blogger_body_shape",
                    "social_item_specialty_category",
                    "social_item_interval_fans_num",
                )
            )
        )
        // "达人数据" (creator data) holds 4 keys: host fan range, monthly follower growth, monthly
        // digger count and like-to-fan ratio.
        ruleList.add(
            FilterEntityGroupRule(
                "达人数据",
                listOf(
                    "social_item_interval_host_fans_num",
                    "social_item_blogger_month_followers_growth",
                    "social_item_blogger_month_digger_count",
                    "social_item_blogger_like_fans_ratio",
                )
            )
        )
    }
}
