/*
 * Registers the four range filters that sit in a goods-detail sales-host panel. Each is a
 * TITLE_INPUT_NUM_WITH_3_COLUMN entry whose itemType matches a key that
 * TikTokGoodsDetailSaleHostDataFetcher answers with preset bands. There is no super call, so this
 * method appends only these four items.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok.filter.item_register

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaFilterItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

class TikTokGoodsDetailSaleHostItemRegister(activity: FragmentActivity? = null) : SocialMediaFilterItemRegister(activity) {
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // The items are appended in this order, so the list ends with them in this sequence. The
        // groupName shown here can differ from the fetcher's wording, as with "带货播放量" for the
        // play-count key.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_interval_sales_videos",
                groupName = "带货作品数",
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_interval_video_play_num",
                groupName = "带货播放量",
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_interval_estimated_sales_volume",
                groupName = "预估带货销量",
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_interval_fans_num",
                groupName = "粉丝数",
            )
        )
    }
}
