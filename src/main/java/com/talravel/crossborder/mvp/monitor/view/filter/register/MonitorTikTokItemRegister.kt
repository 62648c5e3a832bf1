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
 * Registers the filter items for the TikTok monitor screen, appended after those the social media
 * base register injects.
 */
class MonitorTikTokItemRegister(activity: FragmentActivity) :
    SocialMediaFilterItemRegister(activity) {

    /**
     * Items appear in the order they are added. Dependencies such as social_item_industry are
     * matched by typeName string, so those keys have to stay the same as the ones the base class
     * uses.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Keeps the shared social media items ahead of the TikTok-specific ones.
        super.injectFilterItem(list)
        // rightText "秒" is shown as the unit beside the numeric range inputs.
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                typeName = "social_item_interval_video_time",
                dataName = "视频时长",
                uiOptionBean = UIOptionBean(
                    rightText = "秒"
                )
            )
        )
        // Mirrors the site register's kid clothing rule but depends on social_item_industry rather
        // than a category item.
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                typeName = "social_item_kid_clothing_stage",
                dataName = "童装阶段",
                associated = AssociateRule(
                    dependTypeName = "social_item_industry",
                    hopeValueList = listOf("any"),
                    revert = false,
                    opStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        list.add(
            SwitchFilterEntity(
                typeName = "social_search_item_only_cloth",
                dataName = "只看服装",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                typeName = "social_item_interval_video_play_num",
                dataName = "播放量",
            )
        )
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                typeName = "social_item_interval_like_num",
                dataName = "点赞数",
            )
        )
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                typeName = "social_item_interval_comment_num",
                dataName = "评论数",
            )
        )
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                typeName = "social_item_interval_collect_num",
                dataName = "收藏量",
            )
        )
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                typeName = "social_item_interval_share_num",
                dataName = "分享数",
            )
        )
        // The like to fans ratio appears twice, under different typeNames: this video level entry
        // and social_item_blogger_like_fans_ratio further down. Both show a "%" unit and share the
        // same label.
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                typeName = "social_item_interval_like_fans_ratio",
                dataName = "赞粉比",
                uiOptionBean = UIOptionBean(
                    rightText = "%"
                )
            )
        )

        // Uses the two-level multi-select layout; every other list item in this register is single
        // level.
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                typeName = "social_item_region",
                dataName = "达人地区",
            )
        )

        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                typeName = "social_item_blogger_identity",
                dataName = "达人身份",
            )
        )

        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                typeName = "social_item_blogger_skin_color",
                dataName = "达人肤色",
            )
        )
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                typeName = "social_item_blogger_style",
                dataName = "达人风格",
            )
        )

        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                typeName = "social_item_blogger_body_shape",
                dataName = "达人体型",
            )
        )

        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                typeName = "social_item_specialty_category",
                dataName = "擅长品类",
            )
        )

        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                typeName = "social_item_interval_host_fans_num",
                dataName = "粉丝数",
            )
        )

        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                typeName = "social_item_blogger_month_followers_growth",
                dataName = "月涨粉",
            )
        )
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                typeName = "social_item_blogger_month_digger_count",
                dataName = "月点赞",
            )
        )
        list.add(
            FilterEntity(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                typeName = "social_item_blogger_like_fans_ratio",
                dataName = "赞粉比",
                uiOptionBean = UIOptionBean(
                    rightText = "%"
                )
            )
        )
    }
}
