/*
 * Lays out 60 FilterEntitySortRule entries, appended in source order by the only override, with no
 * fields or conditions, so editing the order of the adds is the only way to change the result.
 * Keys with the social_design_item_ prefix form one contiguous run in the middle. From
 * social_item_region onward the list repeats many of the blogger sorter's keys, but in a different
 * relative order.
 */
package com.talravel.crossborder.widget.filter.business.sort

import com.talravel.crossborder.widget.filter.support.sort.BaseFilterEntitySorter
import com.talravel.crossborder.widget.filter.support.sort.FilterEntitySortRule

/**
 * 笔记搜索所使用的筛选项上下排序
 */
object SocialFilterEntitySorter : BaseFilterEntitySorter() {

    /**
     * Only appends: rules already in the list stay first and all 60 are added after them, and
     * calling it twice on one list would duplicate every key.
     */
    override fun onInflateSortList(ruleList: MutableList<FilterEntitySortRule>) {
        ruleList.add(FilterEntitySortRule("social_item_account_type"))
        ruleList.add(FilterEntitySortRule("social_item_publisher"))
        ruleList.add(FilterEntitySortRule("social_item_include_keywords"))
        ruleList.add(FilterEntitySortRule("social_item_publish_time"))
        ruleList.add(FilterEntitySortRule("social_item_interval_video_time"))
        ruleList.add(FilterEntitySortRule("social_item_kid_clothing_stage"))
        ruleList.add(FilterEntitySortRule("social_search_item_only_cloth"))
        ruleList.add(FilterEntitySortRule("social_item_posts_type"))
        ruleList.add(FilterEntitySortRule("social_item_merge_same_pic"))
        ruleList.add(FilterEntitySortRule("social_item_ignore_month_view_posts"))
        ruleList.add(FilterEntitySortRule("social_item_ignore_star_post"))
        ruleList.add(FilterEntitySortRule("social_item_ignore_collect_posts"))
        ruleList.add(FilterEntitySortRule("social_item_only_tiled_map"))
        ruleList.add(FilterEntitySortRule("social_item_only_original_pic"))
        ruleList.add(FilterEntitySortRule("social_item_palette_style"))
        ruleList.add(FilterEntitySortRule("social_item_style"))
        ruleList.add(FilterEntitySortRule("social_item_color"))
        // Sixteen social_design_item_ keys run from here to the shoe cylinder-height key, at
        // offsets 17 to 32 of the appended block, so a rule inserted above this line moves all of
        // them down by one.
        ruleList.add(FilterEntitySortRule("social_design_item_considerations_pattern"))
        ruleList.add(FilterEntitySortRule("social_design_item_considerations_lining"))
        ruleList.add(FilterEntitySortRule("social_design_item_considerations_ingredients"))
        ruleList.add(FilterEntitySortRule("social_design_item_considerations_technology"))
        ruleList.add(FilterEntitySortRule("social_design_item_considerations_silhouette"))
        ruleList.add(FilterEntitySortRule("social_design_item_considerations_collar_type"))
        ruleList.add(FilterEntitySortRule("social_design_item_considerations_sleeve_length"))
        ruleList.add(FilterEntitySortRule("social_design_item_considerations_sleeve_shape"))
        ruleList.add(FilterEntitySortRule("social_design_item_shoe_considerations_lining"))
        ruleList.add(FilterEntitySortRule("social_design_item_shoe_design_decoration"))
        ruleList.add(FilterEntitySortRule("social_design_item_shoes_heel"))
        ruleList.add(FilterEntitySortRule("social_design_item_shoes_lace"))
        ruleList.add(FilterEntitySortRule("social_design_item_shoes_upper"))
        ruleList.add(FilterEntitySortRule("social_design_item_shoes_head"))
        ruleList.add(FilterEntitySortRule("social_design_item_shoes_open"))
        ruleList.add(FilterEntitySortRule("social_design_item_shoes_cylinder_height"))
        ruleList.add(FilterEntitySortRule("social_item_only_suit"))
        ruleList.add(FilterEntitySortRule("social_item_ignore_multi_person_pic"))
        // Here this key comes before the region and blogger profile keys, whereas the blogger
        // sorter places it after them.
        ruleList.add(FilterEntitySortRule("social_item_degree_of_participation"))
        ruleList.add(FilterEntitySortRule("social_item_interval_video_play_num"))
        ruleList.add(FilterEntitySortRule("social_item_interval_like_num"))
        ruleList.add(FilterEntitySortRule("social_item_interval_comment_num"))
        ruleList.add(FilterEntitySortRule("social_item_interval_collect_num"))
        ruleList.add(FilterEntitySortRule("social_item_interval_share_num"))
        ruleList.add(FilterEntitySortRule("social_item_interval_like_fans_ratio"))
        ruleList.add(FilterEntitySortRule("social_item_interval_follower_num"))
        // From this key on, the list repeats keys of the blogger sorter in its own order: identity
        // and skin colour come before style, and the email and monthly-fan-gain keys come before
        // the growth-trend key, which is the reverse of the blogger sorter.
        ruleList.add(FilterEntitySortRule("social_item_region"))
        ruleList.add(FilterEntitySortRule("social_item_blogger_industry"))
        ruleList.add(FilterEntitySortRule("social_item_blogger_identity"))
        ruleList.add(FilterEntitySortRule("social_item_blogger_skin_color"))
        ruleList.add(FilterEntitySortRule("social_item_blogger_style"))
        ruleList.add(FilterEntitySortRule("social_item_blogger_body_shape"))
        // This key has no counterpart in the blogger sorter, so it is ordered only here.
        ruleList.add(FilterEntitySortRule("social_item_specialty_category"))
        ruleList.add(FilterEntitySortRule("social_item_interval_fans_num"))
        ruleList.add(FilterEntitySortRule("social_item_interval_host_fans_num"))
        ruleList.add(FilterEntitySortRule("social_item_interval_blogger_hot_note_ratio"))
        ruleList.add(FilterEntitySortRule("social_item_interval_blogger_average_video_capacity"))
        ruleList.add(FilterEntitySortRule("social_item_only_has_email_blogger"))
        ruleList.add(FilterEntitySortRule("social_item_only_blogger_get_more_fans_in_month"))
        ruleList.add(FilterEntitySortRule("social_item_fan_growth_trend"))
        // These last three keys exist only in this sorter and close the list at offsets 57 to 59.
        ruleList.add(FilterEntitySortRule("social_item_blogger_month_followers_growth"))
        ruleList.add(FilterEntitySortRule("social_item_blogger_month_digger_count"))
        ruleList.add(FilterEntitySortRule("social_item_blogger_like_fans_ratio"))
    }
}
