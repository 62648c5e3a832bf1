/*
 * Converts the blogger filter on the TikTok shop detail page into request parameters by
 * registering interval converters, each tying a filter item key to a minimum and a maximum
 * parameter name. This override does not call super, so the base class's own version of this hook
 * is not run.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.tiktok

import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.convert.TikTokBaseParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class TikTokShopDetailBloggerParamsConvert : TikTokBaseParamsConvert() {

    /**
     * Adds four converters. The first argument must equal the key of a filter item shown in the
     * blogger filter. The next two arguments name the lower-bound and upper-bound parameters the
     * chosen range is written to.
     */
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        /* 粉丝量 */
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("social_item_interval_fans_num", "fansCountMin", "fansCountMax"))
        /* 带货视频数 */
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("social_item_interval_sales_videos", "minProductVideoCountPeriod", "maxProductVideoCountPeriod"))
        /* 带货视频播放量 */
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("social_item_interval_video_play_num", "minProductVideoPlayCountPeriod", "maxProductVideoPlayCountPeriod"))
        /* 预估销量 */
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("social_item_interval_estimated_sales_volume", "minSaleVolumePeriod", "maxSaleVolumePeriod"))
    }
}
