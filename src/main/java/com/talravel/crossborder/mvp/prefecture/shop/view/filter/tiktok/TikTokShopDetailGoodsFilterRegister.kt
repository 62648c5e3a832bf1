/*
 * Declares the goods filter items for the TikTok shop detail page by appending five range items,
 * all in the three-column number-input layout. Each item's key string links it to two other
 * classes. TikTokShopDetailGoodsDataFetcher supplies options for the videos and hosts keys.
 * TikTokShopDetailGoodsParamsConvert maps keys to request parameters. The keys must match
 * character for character across all three classes.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.tiktok

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.base.filter.BaseCrossBorderDesignLabelItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

class TikTokShopDetailGoodsFilterRegister(activity: FragmentActivity) : BaseCrossBorderDesignLabelItemRegister(activity) {
    /**
     * Unlike the video register, this override does not call super, so the only items it adds are
     * the ones appended here.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        /* 销量 */
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_interval_sales_volume",
                "销量"
            )
        )
        /* 销售额 */
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_interval_sales_amount",
                "销售额"
            )
        )
        // TikTokShopDetailGoodsDataFetcher answers this key with its fixed range list instead of
        // the inherited fetch.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_interval_sales_videos",
                "带货作品数"
            )
        )
        // This key shares the same fixed range list as the videos item through the same branch in
        // the data fetcher.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_interval_sales_hosts",
                "带货达人数"
            )
        )
        /* 带货播放量 */
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "site_item_interval_sales_videos_play_counts",
                "带货播放量"
            )
        )
    }
}
