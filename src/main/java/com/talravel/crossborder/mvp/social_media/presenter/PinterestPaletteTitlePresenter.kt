/*
 * Supplies the fixed set of Pinterest palette sections for a title bar, on top of
 * InsSocialMediaTitlePresenter with an injected RetrofitHelper. Each entry pairs a display name
 * and zone type with the category key used for filters and the filter items to hide.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.config.SocialMediaPrefectureConfig
import com.talravel.crossborder.network.helper.RetrofitHelper

import javax.inject.Inject

class PinterestPaletteTitlePresenter @Inject constructor(retrofitHelper: RetrofitHelper) : InsSocialMediaTitlePresenter(retrofitHelper) {

    /**
     * The first entry has an empty zoneType and stands for all sections. Two sections share the
     * swimwear category key, and only sportswear keeps the palette style filter, which the others
     * hide.
     */
    fun getAllPrefectures(): List<SocialMediaPrefectureConfig> {
        // One read-only list instance is shared by every entry that hides the style filter.
        val hideStyle = listOf("social_item_palette_style")
        // A new list is built on each call, in the order written. The oversize entry uses the
        // general TYPE_PINTEREST_PREFECTURE key rather than a palette key. The sportswear entry
        // omits hideFilterItemTypes, so it takes the config class's default.
        return listOf(
            SocialMediaPrefectureConfig(zoneName = "全部",
                zoneType = "",
                hideFilterItemTypes = hideStyle,
                categoryType = CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PALETTE_LIB),
            SocialMediaPrefectureConfig(zoneName = "泳装",
                zoneType = "PINTEREST_BOARD_SWIMWEAR",
                hideFilterItemTypes = hideStyle,
                categoryType = CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PALETTE_PREFECTURE_SWIMMING),
            SocialMediaPrefectureConfig(zoneName = "大码",
                zoneType = "PINTEREST_BOARD_OVERSIZE",
                hideFilterItemTypes = hideStyle,
                categoryType = CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PREFECTURE),
            SocialMediaPrefectureConfig(zoneName = "运动",
                zoneType = "PINTEREST_BOARD_SPORTSWEAR",
                categoryType = CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PALETTE_PREFECTURE_SWIMMING),
            SocialMediaPrefectureConfig(zoneName = "图案",
                zoneType = "PINTEREST_BOARD_PATTERN",
                hideFilterItemTypes = hideStyle,
                categoryType = CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PALETTE_PREFECTURE_PATTERN)
        )
    }

}
