/*
 * Supplies the filter items for the goods a blogger's videos have sold. It appends a price range
 * with min and max hints, followed by the same three sales range items, with the same keys, as the
 * cooperating shop register. Like that register it does not call super, so only these four items
 * are appended.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.register

import com.talravel.crossborder.base.filter.BaseCrossBorderDesignLabelItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.UIOptionBean

/**
 *
 * @ClassName: TikTokBloggerSaleGoodsFilterItemRegister
 * @Description: 达人出单商品
 */
class TikTokBloggerSaleGoodsFilterItemRegister : BaseCrossBorderDesignLabelItemRegister() {

    /**
     * Appends to whatever the list already holds; no item is removed or deduplicated.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {

        //价格
        FilterEntity<Any>(
            FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            "site_item_interval_price",
            "价格",
            uiOption = UIOptionBean(inputMinTips = "最少", inputMaxTips = "最多")
        ).let {
            // inputMinTips and inputMaxTips set the hints on the two range inputs.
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
            // Estimated sales volume, like the two sales items before it, gets no UIOptionBean, so
            // only price shows custom hints.
            list.add(it)
        }

    }
}
