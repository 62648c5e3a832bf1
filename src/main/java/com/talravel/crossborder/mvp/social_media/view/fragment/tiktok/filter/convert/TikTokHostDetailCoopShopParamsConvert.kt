/*
 * Registers the converters that turn this screen's filter choices into request parameters. There
 * is one converter for shop main style and three interval converters, and each interval converter
 * maps a filter item type to the min and max keys it fills.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.convert

import com.talravel.crossborder.mvp.prefecture.support.filter.convert.TikTokBaseGoodsParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.GoodsFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class TikTokHostDetailCoopShopParamsConvert : TikTokBaseGoodsParamsConvert() {
    /**
     * super is not called, so the parent's version of this hook is skipped and this list receives
     * only the four converters added below.
     */
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        filterItemParamsConvertList.apply {
            add(GoodsFilterParamsConvert.getShopMainStyle())
            add(IntervalFilterParamsConvert("site_item_interval_sales_videos", "minVideoNum", "maxVideoNum"))
            add(IntervalFilterParamsConvert("site_item_interval_sales_videos_play_counts", "minVideoPlayCount", "maxVideoPlayCount"))
            add(IntervalFilterParamsConvert("site_item_interval_estimated_sales_volume", "minSaleVolume", "maxSaleVolume"))
        }
    }
}
