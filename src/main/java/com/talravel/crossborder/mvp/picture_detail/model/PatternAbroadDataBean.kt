/*
 * Holds product listing data: platform, ids, name, images, prices with currency, sale date, and
 * sales and comment counts.
 */
package com.talravel.crossborder.mvp.picture_detail.model

/**
 * No property has a default, so callers must pass all fifteen, even as null; prices and counts
 * stay strings.
 */
data class PatternAbroadDataBean(
        val commentNum30day: String?,
        val commentNumTotal: String?,
        val currency: String?,
        val onSaleDate: String?,
        val oprice: String?,
        val picList: List<String>?,
        val picUrl: String?,
        val platformName: String?,
        val platformType: String?,
        val productId: String?,
        val productName: String?,
        val saleVolume30day: String?,
        val saleVolumeTotal: String?,
        val totalCommentNum: String?,
        val sprice:String? //销售价 格
)
