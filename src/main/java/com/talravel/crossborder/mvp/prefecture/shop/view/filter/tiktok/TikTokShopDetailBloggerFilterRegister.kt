/*
 * Defines the TikTok shop-detail blogger filter panel as four numeric interval items, each with
 * the three-column input layout, a social_item key and a display title. These keys are the ones
 * the data fetcher, grouper and sorter in this package switch on.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.tiktok

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaFilterItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

class TikTokShopDetailBloggerFilterRegister(activity: FragmentActivity? = null) :
    SocialMediaFilterItemRegister(activity) {
    override fun isAddDesignItem(): Boolean = false

    /**
     * super.injectFilterItem is not called, so this method contributes only the four entries added
     * below.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {

        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "social_item_interval_sales_videos",
                "带货作品数"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "social_item_interval_video_play_num",
                "带货播放量"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "social_item_interval_estimated_sales_volume",
                "预估带货销量"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "social_item_interval_fans_num",
                "粉丝数"
            )
        )

    }
}
