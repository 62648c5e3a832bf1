/*
 * Supplies the filter items for the shops a blogger has cooperated with. It appends one
 * TITLE_WITH_3_COLUMN shop style item and then three numeric range items for sales videos, sales
 * video plays and estimated sales volume, in that order, to the caller's list. The override never
 * calls super, so nothing the base register's own injectFilterItem would add reaches the list.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.register

import com.talravel.crossborder.base.filter.BaseCrossBorderDesignLabelItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

/**
 *
 * @ClassName: TikTokBloggerCoopShopFilterItemRegister
 * @Description: 达人合作过的店铺筛选
 */
class TikTokBloggerCoopShopFilterItemRegister : BaseCrossBorderDesignLabelItemRegister() {
    /**
     * Only appends: it neither clears nor checks the list, so calling it twice leaves each key in
     * the list twice.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {

        //店铺风格
        FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            "site_item_shop_style",
            "店铺风格"
        ).let {
            list.add(it)
        }

        //带货作品数
        FilterEntity<Any>(
            FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            "site_item_interval_sales_videos",
            "带货作品数"
        ).let {
            list.add(it)
        }

        //带货播放量
        FilterEntity<Any>(
            FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            "site_item_interval_sales_videos_play_counts",
            "带货播放量"
        ).let {
            list.add(it)
        }

        //预估带货销量
        FilterEntity<Any>(
            FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            "site_item_interval_estimated_sales_volume",
            "预估带货销量"
        ).let {
            list.add(it)
        }

    }
}
