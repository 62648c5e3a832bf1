/*
 * Supplies the TikTok video-library filter entries. The parent register adds its own entries
 * first, and then this class appends numeric ranges, multi-select groups and check switches, in
 * the order they should appear. Each entry pairs a layout type with a string key and a Chinese
 * title. Some entries also set a UIOptionBean for a unit sign or a decimal limit. The class is
 * open, so a subclass can override injectFilterItem again to add more.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaFilterItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity
import com.talravel.crossborder.widget.filter.model.UIOptionBean

/**
 * The activity is optional and defaults to null; it is passed to the parent register unchanged.
 */
open class TikTokVideoLibItemRegister(activity: FragmentActivity? = null) :
    SocialMediaFilterItemRegister(activity) {
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // The parent's entries are added before these, so they sit at the front of the shared
        // list. Removing this call would drop them entirely.
        super.injectFilterItem(list)
        list.apply {
            // Video duration is a numeric input shown with the "秒" sign.
            add(
                FilterEntity<String>(
                    FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                    "social_item_interval_video_time",
                    "视频时长",
                    uiOption = UIOptionBean(isSupportSign = "秒")
                )
            )
            // Only this entry carries an affectedRule. The rule ties it to the
            // "social_item_industry" key with the value list "any" and isMatchValue set to false,
            // and it uses the FILTER_VISIBLE_AND_REFRESH_DATA strategy.
            add(
                FilterEntity<List<String>>(
                    FilterLayoutType.TITLE_WITH_3_COLUMN,
                    "social_item_kid_clothing_stage",
                    "童装阶段",
                    affectedRule = AssociateRule(
                        "social_item_industry", listOf("any"),
                        isMatchValue = false,
                        filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                    )
                )
            )
            // The three check switches use the TITLE_CHECK layout and need only a key and a title.
            add(SwitchFilterEntity(
                "social_search_item_only_cloth", "只看服装",
                layoutType = FilterLayoutType.TITLE_CHECK))
            add(
                SwitchFilterEntity(
                    "social_item_ignore_month_view_posts", "不看30天内已浏览帖子",
                    layoutType = FilterLayoutType.TITLE_CHECK
                )
            )
            add(
                SwitchFilterEntity(
                    "social_item_ignore_star_post", "不看明星帖子",
                    layoutType = FilterLayoutType.TITLE_CHECK
                )
            )
            // Engagement uses the plain three-column layout rather than the numeric-input one. It
            // allows two decimal places and shows a "%" sign.
            add(
                FilterEntity<String>(
                    FilterLayoutType.TITLE_WITH_3_COLUMN,
                    "social_item_degree_of_participation",
                    "参与度",
                    uiOption = UIOptionBean(inputDecimalPlace = 2, isSupportSign = "%")
                )
            )
            // Play count, like count and like-to-fans ratio are numeric ranges; only the ratio
            // carries the "%" sign.
            add(
                FilterEntity<String>(
                    FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                    "social_item_interval_video_play_num", "播放量"
                )
            )
            add(
                FilterEntity<String>(
                    FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                    "social_item_interval_like_num", "点赞数"
                )
            )
            add(
                FilterEntity<String>(
                    FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                    "social_item_interval_like_fans_ratio", "赞粉比",
                    uiOption = UIOptionBean(isSupportSign = "%")
                )
            )
            // Region is the only two-level multi-select in this list.
            add(
                FilterEntity<List<String>>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                    "social_item_region", "达人地区"
                )
            )
            // The blogger industry, identity, skin color, style and body shape groups share the
            // three-column multi-select layout.
            add(
                FilterEntity<List<String>>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_item_blogger_industry", "达人行业"
                )
            )
            add(
                FilterEntity<List<String>>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_item_blogger_identity", "达人身份"
                )
            )
            add(
                FilterEntity<List<String>>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_item_blogger_skin_color", "达人肤色"
                )
            )
            add(
                FilterEntity<List<String>>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_item_blogger_style", "达人风格"
                )
            )
            add(
                FilterEntity<List<String>>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_item_blogger_body_shape", "达人体型"
                )
            )
            // The fans count range is added last, so it is the final entry in the list.
            add(
                FilterEntity<String>(
                    FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                    "social_item_interval_fans_num", "达人粉丝"
                )
            )
        }
    }
}
