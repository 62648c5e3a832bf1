package com.talravel.crossborder.old_zhiyi.base.model

/**
 * Holds imageNum privately, so outside code can't read it through a getter, but it still counts in
 * the generated equals, hashCode, toString and copy.
 */
data class BasePictureBean(
    private val imageNum: Int?,
) {
    /**
     * Every field is nullable, so an absent value must be handled by each reader.
     */
    data class WholesaleDataDTO(
        val brand: String?,
        val brandObj: Any?,
        val city: String?,
        val column: String?,
        val detailUrlInfo: String?,
        val detailUrls: String?,
        val exhibition: String?,
        val goodsId: String?,
        val goodsTitle: String?,
        val goodsUrl: String?,
        val imageNum: Int?,
        val industry: String?,
        val isChineseBrand: Int?,
        val marketName: String?,
        val originBrand: String?,
        val originCategory: String?,
        val originGender: String?,
        val originSeason: String?,
        val season: String?,
    )

    /**
     * userObj is nullable, so code that reads it must handle an absent user.
     */
    data class UserUploadDataBean(
        val desc: String?,
        val title: String?,
        val uploadTime: String?,
        val userId: String?,
        val userObj: UserObj?
    )
}
