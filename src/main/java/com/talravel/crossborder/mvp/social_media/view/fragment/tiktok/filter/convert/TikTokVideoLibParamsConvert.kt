/*
 * Extends the base TikTok params conversion for the video library: it keeps whatever the parent
 * registers and adds one interval for the streamer's fan count.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.convert

import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class TikTokVideoLibParamsConvert : TikTokBaseParamsConvert() {
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        // The parent's converters go in first, and the fan-count converter is appended after them.
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        filterItemParamsConvertList.apply {
            add(IntervalFilterParamsConvert("social_item_interval_fans_num", "streamerFansCountMin", "streamerFansCountMax"))
        }
    }
}
