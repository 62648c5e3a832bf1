/*
 * Holds one creator's profile, audience counts and sales figures as a mostly read-only record.
 * Nearly every field is nullable, and numeric values are kept as strings, so callers must
 * null-check and parse them before doing arithmetic. The two nested records fill the
 * newInEntryList and shopInfoList lists.
 */
package com.talravel.crossborder.mvp.social_media.model

/**
 * Equality, hashCode and copy use every constructor parameter, including the var ones. Changing
 * industry, style, videoCount or a sale field after putting an instance in a set or map therefore
 * changes its hash. The last three parameters default to null and may be omitted.
 */
data class TikTokHostBean(
    val amazonBloggerId: String?,
    val authFlag: Boolean?,
    val commentCountAvg: String?,
    val diggCount: String?,
    val diggCount30Day: String?,
    val diggCountAvg: String?,
    val emailNumber: String?,
    val fansAgeDistribution: String?,
    val fansCount: String?,
    val fansCount30Day: String?,
    val fansGenderDistribution: String?,
    val followCountTotal: String?,
    val groupIds: List<String>?,
    val identity: List<String>?,
    var industry: List<String>?,
    val involvementDegree: String?,
    val jumpUrl: String?,
    val linktrUrl: String?,
    val logo: String?,
    val ltkBloggerId: String?,
    val ltkShopUrl: String?,
    val monitorFlag: Boolean?,
    val monitorTime: String?,
    val newInEntryList: List<NewInEntry>?,
    val newVideoCount7Day: String?,
    val platformName: String?,
    val platformType: String?,
    val productCategoryList: List<String>?,
    val productCount: String?,
    val productCount30day: String?,
    val productStyleList: List<String>?,
    val productVideoCount: String?,
    val productVideoCount30day: String?,
    val productVideoPlayCount30day: String?,
    val productVideoPlayCountAvg30day: String?,
    val recordDate: String?,
    val region: List<String>?,
    var saleVolume30day: String?,
    val saleAmount30day: String?,
    val saleVolumeAvg30day: String?,
    val shopInfoList: List<ShopInfo>?,
    val shopWindowUrl: String?,
    val signature: String?,
    val spriceAvg30day: String?,
    var style: List<String>?,
    val teamMonitored: Boolean?,
    val toppingFlag: Boolean?,
    val uniqueId: String?,
    val updateVideoYesterday: String?,
    val userId: String?,
    val userMonitored: Boolean?,
    val userName: String?,
    var videoCount: String?,

    /** 销量 */
    var saleVolume: String? = null,
    var saleAmount: String? = null,
    var videoPlayCount: String? = null,
) {
    // One item of newInEntryList, pairing a logo with a video id; both may be null.
    data class NewInEntry(
        val logo: String?,
        val videoId: String?
    )

    // One shop in shopInfoList; its platformType is stored separately from the creator's own
    // platformType.
    data class ShopInfo(
        val platformType: String?,
        val shopId: String?,
        val shopLogo: String?,
        val shopName: String?,
        val shopRecordDate: String?
    )
}
