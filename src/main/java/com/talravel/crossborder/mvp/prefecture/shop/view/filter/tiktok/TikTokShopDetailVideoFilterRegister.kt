/*
 * Builds the video filter item list for the TikTok shop detail page on top of the social media
 * register. super.injectFilterItem runs first, then five items are appended after whatever it
 * added. The items differ through uiOption: duration carries a "秒" sign, participation a "%" sign
 * with two decimal places, and the like-to-fans ratio a "%" sign. Participation uses
 * TITLE_WITH_3_COLUMN, while the other four use the number-input layout.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.tiktok

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaFilterItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.UIOptionBean

/**
 * The activity defaults to null and is passed unchanged to SocialMediaFilterItemRegister.
 */
class TikTokShopDetailVideoFilterRegister(activity: FragmentActivity? = null) : SocialMediaFilterItemRegister(activity) {
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Moving this call below the adds would put these five items ahead of the inherited ones
        // in the list.
        super.injectFilterItem(list)
        /* 视频时长 */
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "social_item_interval_video_time",
                "视频时长",
                uiOption = UIOptionBean(isSupportSign = "秒")
            )
        )
        /* 参与度 */
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "social_item_degree_of_participation",
                "参与度",
                uiOption = UIOptionBean(inputDecimalPlace = 2, isSupportSign = "%")
            )
        )
        /* 播放量 */
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "social_item_interval_video_play_num",
                "播放量"
            )
        )
        /* 点赞数 */
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "social_item_interval_like_num",
                "点赞数"
            )
        )
        /* 赞粉比 */
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "social_item_interval_like_fans_ratio",
                "赞粉比",
                uiOption = UIOptionBean(isSupportSign = "%")
            )
        )
    }
}
