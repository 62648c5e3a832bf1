/*
 * Holds sales overview figures for a category and streamerId; every count and amount is a nullable
 * String and must be parsed before arithmetic.
 */
package com.talravel.crossborder.mvp.social_media.model

data class TikTokHostSaleGoodsOverViewBean(
    val categoryEnName: String?,
    val categoryId: String?,
    val categoryName: String?,
    val productNum: String?,
    val saleAmount: String?,
    val saleVolume: String?,
    val shopNum: String?,
    val streamerId: String?,
    val videoNum: String?,
    val videoPlayCount: String?,
    var localCategoryName: String? = "",
)
