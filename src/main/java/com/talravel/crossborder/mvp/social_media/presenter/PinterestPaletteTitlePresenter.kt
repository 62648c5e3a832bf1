package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.config.SocialMediaPrefectureConfig
import com.talravel.crossborder.network.helper.RetrofitHelper

import javax.inject.Inject

/**
 * Title presenter for the Pinterest palette page; the list of sections is fixed here, not loaded
 * from the server.
 */
class PinterestPaletteTitlePresenter @Inject constructor(retrofitHelper: RetrofitHelper) : InsSocialMediaTitlePresenter(retrofitHelper) {

    /**
     * The first entry has an empty prefectureId and stands for all sections. Two sections share
     * the swimwear typeKey, and only sportswear adds extra filters.
     */
    fun getAllPrefectures(): List<SocialMediaPrefectureConfig> {
        return listOf(
            SocialMediaPrefectureConfig(title = "全部",
                prefectureId = "",
                typeKey = CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PALETTE_LIB),
            SocialMediaPrefectureConfig(title = "泳装",
                prefectureId = "PINTEREST_BOARD_SWIMWEAR",
                typeKey = CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PALETTE_PREFECTURE_SWIMMING),
            SocialMediaPrefectureConfig(title = "大码",
                prefectureId = "PINTEREST_BOARD_OVERSIZE",
                typeKey = CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PREFECTURE),
            SocialMediaPrefectureConfig(title = "运动",
                prefectureId = "PINTEREST_BOARD_SPORTSWEAR",
                typeKey = CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PALETTE_PREFECTURE_SWIMMING,
                moreFiltersKeys = listOf("social_item_palette_style")),
            SocialMediaPrefectureConfig(title = "图案",
                prefectureId = "PINTEREST_BOARD_PATTERN",
                typeKey = CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PALETTE_PREFECTURE_PATTERN)
        )
    }

}
