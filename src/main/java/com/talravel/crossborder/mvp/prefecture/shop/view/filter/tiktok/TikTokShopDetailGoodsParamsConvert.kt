/*
 * Maps the goods filter on the TikTok shop detail page to request parameters. It extends the base
 * goods converter, keeps its registrations, then adds four more, keyed by the same strings as
 * TikTokShopDetailGoodsFilterRegister. Sales amount uses the price-interval converter with an
 * extra true flag. The other three use the plain interval converter.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.tiktok

import com.talravel.crossborder.mvp.prefecture.support.filter.convert.TikTokBaseGoodsParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.PriceIntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class TikTokShopDetailGoodsParamsConvert : TikTokBaseGoodsParamsConvert() {

    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        // Runs first so the base goods converters stay registered, with these four appended after
        // them.
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        /* 销售额 */
        filterItemParamsConvertList.add(PriceIntervalFilterParamsConvert("site_item_interval_sales_amount", "minSaleAmountTotal", "maxSaleAmountTotal", true))
        /* 带货作品数 */
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("site_item_interval_sales_videos", "minVideoNumTotal", "maxVideoNumTotal"))
        /* 带货达人数 */
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("site_item_interval_sales_hosts", "minStreamerNumTotal", "maxStreamerNumTotal"))
        /* 带货播放量 */
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("site_item_interval_sales_videos_play_counts", "minVideoPlayCountTotal", "maxVideoPlayCountTotal"))
    }
}
