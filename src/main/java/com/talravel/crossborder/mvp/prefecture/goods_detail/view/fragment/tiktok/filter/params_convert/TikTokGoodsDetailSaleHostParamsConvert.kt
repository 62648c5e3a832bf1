/*
 * Registers interval filter converters for the TikTok goods-detail sales-host list. Each converter
 * pairs one filter item key with a minimum and a maximum request parameter name. The four ranges
 * cover fans, selling videos, video plays and estimated sales.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok.filter.params_convert

import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.convert.TikTokBaseParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class TikTokGoodsDetailSaleHostParamsConvert : TikTokBaseParamsConvert() {

    /**
     * The override only adds to the list it is given, in the order of the add calls. For example,
     * the fans interval item maps to fansCountMin and fansCountMax.
     */
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        //粉丝数
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("social_item_interval_fans_num",
            "fansCountMin",
            "fansCountMax"))
        //带货视频数
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("social_item_interval_sales_videos",
            "minProductVideoCountPeriod",
            "maxProductVideoCountPeriod"))
        //视频播放量
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("social_item_interval_video_play_num",
            "minProductVideoPlayCountPeriod",
            "maxProductVideoPlayCountPeriod"))
        //预估销量
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("social_item_interval_estimated_sales_volume",
            "minSaleVolumePeriod",
            "maxSaleVolumePeriod"))
    }
}
