package com.talravel.crossborder.old_zhiyi.base.model

/**
 * Holds the nested picture DTOs. imageNum is a private constructor property that nothing in this
 * class reads, so callers can't get it back from an instance.
 */
class BasePictureBean(private val imageNum: Int?) {

    /**
     * Every field is nullable, so a missing key is null rather than a failure. imageNum is Long
     * here but Int in SSENSEDataDTO.
     */
    data class PinterestDataDTO(
        val blogType: Int?,
        val bloggerObj: BloggerObj?,
        val bloggerTags:List<Any>?,
        val boardId: String?,
        val collectNum: String?,
        val content: String?,
        val fansNum: Long?,
        val imageNum: Long?,
        val likeNum: Long?,
        val logo: String?,
        val monthViews: String?,
        val nickName: String?,
        val pinUrl: String?,
        val title: String?,
        val userId: String?,
        val videoUrl: String?
    )

    /**
     * Count-like values such as price arrive as String, so a caller must parse them and handle
     * null or non-numeric text.
     */
    data class SSENSEDataDTO(
        val brand: String?,
        val brandObj: Any?,
        val city: String?,
        val column: String?,
        val composition: String?,
        val currencyCode: String?,
        val description: String?,
        val detailUrlInfo: String?,
        val detailUrls: String?,
        val exhibition: String?,
        val goodsId: String?,
        val goodsTitle: String?,
        val goodsUrl: String?,
        val imageNum: Int?,
        val industry: String?,
        val marketName: String?,
        val originBrand: String?,
        val originCategory: String?,
        val originGender: String?,
        val originSeason: String?,
        val price: String?,
        val season: String?
    )

}
