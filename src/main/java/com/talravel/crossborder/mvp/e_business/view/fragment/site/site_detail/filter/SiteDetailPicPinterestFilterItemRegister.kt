/*
 * Builds the filter list for the Pinterest picture tab of site detail. It appends three entries
 * after the base SocialMediaFilterItemRegister entries: post type, like count and save count.
 * Unlike the Instagram register, it calls the superclass constructor without an activity.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter

import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaFilterItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

class SiteDetailPicPinterestFilterItemRegister : SocialMediaFilterItemRegister() {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Calls super first so the inherited entries stay ahead of the three added here.
        super.injectFilterItem(list)
        /**
         * 帖子类型
         */
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "social_item_posts_type",
                groupName = "帖子类型"
            )
        )

        // Like count and save count use the numeric range layout and have no association rule.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "social_item_interval_like_num",
                groupName = "点赞数"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "social_item_interval_collect_num",
                groupName = "收藏数"
            )
        )
    }
}
