/*
 * Holds one dated trend record; currentTrendType and currency are var, so they can be set after
 * construction.
 */
package com.talravel.crossborder.mvp.e_business.model

data class TikTokShopDetailTrendBean(
    val newInCount: String?,
    val recordDate: String?,
    val saleAmount: String?,
    val saleVolume: String?,
    val videoNum: String?,
    var currentTrendType: String?,
    var currency: String?
)
