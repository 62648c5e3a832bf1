package com.talravel.crossborder.old_zhiyi.base.model

/**
 * Plain holder for nested DTOs; it has no state of its own, so the nested classes are reached as
 * BasePictureBean.MUSINSADataDTO and so on.
 */
class BasePictureBean {

/**
 * Every field is nullable, so absent keys in the source data leave nulls rather than failing
 * construction.
 */
data class MUSINSADataDTO(
    val brand: String?,
    val brandObj: Any?,
    val imageNum: Int?,
    val itemId: String?,
    val itemUrl: String?,
    val price: String?,
    val title: String?
)

/**
 * Same shape as MUSINSADataDTO with currency and dataFrom added, and product naming in place of
 * item naming.
 */
data class StandaloneSiteDataDTO(
    val brand: String?,
    val brandObj: Any?,
    val currency: String?,
    val dataFrom: String?,
    val imageNum: Int?,
    val price: String?,
    val productId: String?,
    val productUrl: String?,
    val title: String?
)

data class FashionMasterpieceDataDTO(
    val articleId: String?,
    val brand: String?,
    val city: String?,
    val columnName: String?,
    val contentIntro: String?,
    val coverUrl: String?,
    val currentSubscribed: Int?,
    val dataFrom: String?,
    val gender: String?,
    val imgNum: Int?,
    val magazineId: String?,
    val magazineName: String?,
    val onlineTime: String?,
    val season: String?,
    val sourceTime: String?,
    val status: Int?,
    val title: String?,
    val userCoverUrl: String?,
    val videoUrl: String?
)
}
