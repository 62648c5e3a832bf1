/*
 * Immutable record of one item's title, image, price, shop, comments and sales counts.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

/**
 * All fields are nullable; price and badRate stay as text, while counts are Int.
 */
data class itemInfoDTOBean(
    val badRate: String?,
    val collect: Int?,
    val commentCount: Int?,
    val commentTopOne: String?,
    val dailyTopSaleDate: String?,
    val dailyTopSaleVolume: Int?,
    val itemTitle: String?,
    val mainUrl: String?,
    val price: String?,
    val saleDayDate: String?,
    val saleMonthly: Int?,
    val shopId: Int?,
    val shopName: String?,
    val totalSaleVolume: Int?
)
