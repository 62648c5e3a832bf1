package com.talravel.crossborder.old_zhiyi.base.model

/**
 * desc : 旧版选款数据
 */
data class BrandSelectedDataDTO(
    val brand: String?,
    val brandObj: Any?,
    val city: Any?,
    val column: String?,
    val detailUrlInfo: String?,
    val detailUrls: String?,
    val exhibition: Any?,
    val goodsId: String?,
    val goodsTitle: String?,
    val goodsUrl: String?,
    val imageNum: Int?,
    val industry: String?,
    val isChineseBrand: Int?,
    val marketName: Any?,
    val originBrand: String?,
    val originCategory: String?,
    val originGender: String?,
    val originSeason: String?,
    val pageViews: Any?,
    val season: String?
)
