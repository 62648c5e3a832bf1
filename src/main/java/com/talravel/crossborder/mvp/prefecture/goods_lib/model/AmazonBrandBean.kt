/*
 * Holds one Amazon brand record with its hot products, monitoring flags and activity counts. Every
 * field is nullable.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.model

data class AmazonBrandBean(
    val brandHotProducts: List<BrandHotProduct>?,
    val brandId: String?,
    val brandLogo: String?,
    val brandTitle: String?,
    val brandUrl: String?,
    val groupIds: List<String>?,
    val monitorTime: String?,
    val newInCount30Day: String?,
    val newInCountYesterday: String?,
    val platformType: String?,
    val recordDate: String?,
    val saleVolume30Day: String?,
    val teamMonitored: Boolean?,
    val toppingFlag: Boolean?,
    val userMonitored: Boolean?
) {
    /**
     * One product entry in brandHotProducts, holding its brand, image and platform identifiers.
     */
    data class BrandHotProduct(
        val brand: String?,
        val brandId: String?,
        val picUrl: String?,
        val platformType: String?,
        val productId: String?
    )
}
