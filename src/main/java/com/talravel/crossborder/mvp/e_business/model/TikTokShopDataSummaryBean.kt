/*
 * Carries summary figures for the record identified by shopId.
 */
package com.talravel.crossborder.mvp.e_business.model

/**
 * All fields are nullable Strings, so callers must parse numbers and handle null.
 */
data class TikTokShopDataSummaryBean(
    val newInCount: String?,
    val onSaleNum: String?,
    val platformType: String?,
    val saleAmount: String?,
    val saleVolume: String?,
    val shopId: String?,
    val streamerNum: String?,
    val videoNum: String?,
    val videoPlayCount: String?
)
