/*
 * Registers the converters that map this screen's price, video-count, play-count and
 * estimated-sales filters to min/max request keys. The three non-price intervals reuse the item
 * types and keys of TikTokHostDetailCoopShopParamsConvert.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.convert

import com.talravel.crossborder.mvp.prefecture.support.filter.convert.TikTokBaseGoodsParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.PriceIntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class TikTokHostDetailSaleGoodsParamsConvert : TikTokBaseGoodsParamsConvert() {
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        filterItemParamsConvertList.apply {
            // Price goes through PriceIntervalFilterParamsConvert instead of the plain interval
            // converter and fills minSprice and maxSprice. The trailing true is passed to that
            // class as is, and, as in the coop-shop variant, super is not called.
            add(PriceIntervalFilterParamsConvert("site_item_interval_price",
                    "minSprice",
                    "maxSprice",
                    true))
            add(IntervalFilterParamsConvert("site_item_interval_sales_videos", "minVideoNum", "maxVideoNum"))
            add(IntervalFilterParamsConvert("site_item_interval_sales_videos_play_counts", "minVideoPlayCount", "maxVideoPlayCount"))
            add(IntervalFilterParamsConvert("site_item_interval_estimated_sales_volume", "minSaleVolume", "maxSaleVolume"))
        }
    }
}
