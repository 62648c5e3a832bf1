/*
 * Builds the Ins picture leaderboard filters directly on BaseCrossBorderItemRegister, so none of
 * the picture-library items apply. After the base items it appends a style picker tied to the
 * industry item, a post-type picker, a two-level region picker and a follower-count range.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.base.filter.BaseCrossBorderItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy

class InsPicLeaderBoardFilterItemRegister(activity: FragmentActivity? = null)
    : BaseCrossBorderItemRegister(activity) {


    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)


        // Only the industry key and the strategy are given, so the other AssociateRule arguments
        // keep their defaults. The kid-clothing rules elsewhere pass listOf("any") and false
        // instead.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                "social_item_style",
                "款式风格",
                affectedRule = AssociateRule(
                    "social_item_industry",
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )


        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "social_item_posts_type",
                "帖子类型"
            )
        )


        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                "social_item_region",
                "达人地区",
            )
        )

        // Number-range input for follower count, with no uiOption.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "social_item_interval_fans_num",
                "达人粉丝"
            )
        )
    }

}
