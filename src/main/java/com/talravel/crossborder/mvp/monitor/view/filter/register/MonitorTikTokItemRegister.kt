/*
 * Builds the filter panel items for a TikTok monitor screen by extending the social media
 * register. injectFilterItem first lets the base class fill the list, then appends video length,
 * engagement counts and blogger attribute filters in the order shown. Of the items added here,
 * only the kid clothing stage item carries an affectedRule, tied to social_item_industry. Two
 * ratio items and the video length item set UIOptionBean.isSupportSign to label their numeric
 * ranges with a unit.
 */
package com.talravel.crossborder.mvp.monitor.view.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaFilterItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity
import com.talravel.crossborder.widget.filter.model.UIOptionBean

/**
 * Adds no state of its own; the activity goes straight to SocialMediaFilterItemRegister, and all
 * behaviour here lives in the injectFilterItem override.
 */
class MonitorTikTokItemRegister(activity: FragmentActivity) :
    SocialMediaFilterItemRegister(activity) {

    /**
     * Items appear in the order they are added. Dependencies such as social_item_industry are
     * matched by itemType string, so those keys have to stay the same as the ones the base class
     * uses.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // super runs before any add, so whatever the base class puts into the list is already
        // there when the items below are appended after it.
        super.injectFilterItem(list)
        // isSupportSign "秒" is shown as the unit beside the numeric range inputs.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_interval_video_time",
                groupName = "视频时长",
                uiOption = UIOptionBean(
                    isSupportSign = "秒"
                )
            )
        )
        // Visibility and data refresh follow social_item_industry with compareValue "any" and
        // isMatchValue = false, the same rule shape the site register uses against
        // site_item_category; renaming that key in the base class leaves this rule matching
        // nothing.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "social_item_kid_clothing_stage",
                groupName = "童装阶段",
                affectedRule = AssociateRule(
                    itemType = "social_item_industry",
                    compareValue = listOf("any"),
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        // No defaultCheck is passed, so this checkbox starts in whatever state SwitchFilterEntity
        // declares by default, unlike the site register's style switch, which sets false.
        list.add(
            SwitchFilterEntity(
                itemType = "social_search_item_only_cloth",
                groupName = "只看服装",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )
        // From here to share_num the engagement ranges use TITLE_INPUT_NUM_WITH_3_COLUMN with no
        // uiOption, so no unit sign appears beside their inputs.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_interval_video_play_num",
                groupName = "播放量",
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_interval_like_num",
                groupName = "点赞数",
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_interval_comment_num",
                groupName = "评论数",
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_interval_collect_num",
                groupName = "收藏量",
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_interval_share_num",
                groupName = "分享数",
            )
        )
        // The "%" sign marks this range as a percentage. The blogger like-fans ratio at the end
        // has the same groupName and sign, so only the itemType tells the two apart.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_interval_like_fans_ratio",
                groupName = "赞粉比",
                uiOption = UIOptionBean(
                    isSupportSign = "%"
                )
            )
        )

        // The only item here using the TWO_LEVEL variant of the multi-select layout; the other
        // multi-selects use plain TITLE_MULTI_WITH_3_COLUMN.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                itemType = "social_item_region",
                groupName = "达人地区",
            )
        )

        // The blogger attribute multi-selects from here through specialty category carry no
        // affectedRule, so no other item's value controls them.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "social_item_blogger_identity",
                groupName = "达人身份",
            )
        )

        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "social_item_blogger_skin_color",
                groupName = "达人肤色",
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "social_item_blogger_style",
                groupName = "达人风格",
            )
        )

        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "social_item_blogger_body_shape",
                groupName = "达人体型",
            )
        )

        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "social_item_specialty_category",
                groupName = "擅长品类",
            )
        )

        // Fan count and the two monthly blogger ranges below take plain numeric inputs with no
        // unit sign; only the final ratio item adds one.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_interval_host_fans_num",
                groupName = "粉丝数",
            )
        )

        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_blogger_month_followers_growth",
                groupName = "月涨粉",
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_blogger_month_digger_count",
                groupName = "月点赞",
            )
        )
        // Same groupName "赞粉比" and "%" sign as social_item_interval_like_fans_ratio above, but a
        // separate blogger-level itemType, so both appear in the panel.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_blogger_like_fans_ratio",
                groupName = "赞粉比",
                uiOption = UIOptionBean(
                    isSupportSign = "%"
                )
            )
        )
    }
}
