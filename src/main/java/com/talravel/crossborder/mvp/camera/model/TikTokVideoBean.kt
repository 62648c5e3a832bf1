/*
 * Holds one video record with the shops and products linked to it: TikTokVideoBean carries the
 * video's counts and metadata, its productData field groups shop and product lists, and ShopList
 * and Product describe the entries of those lists.
 */
package com.talravel.crossborder.mvp.camera.model

/**
 * Every field is nullable with no default, so each must be passed, even if as null; counts are
 * Strings and some fields are Any?, so callers must parse or cast before doing arithmetic.
 */
data class TikTokVideoBean(
    val collectCount: Any?,
    val commentCount: String?,
    val description: String?,
    val diggCount: String?,
    val distance: Any?,
    val duration: String?,
    val height: Int?,
    val interactRate: Any?,
    val monitorFlag: Boolean?,
    val musicAuthor: String?,
    val musicId: String?,
    val musicName: String?,
    val ossMainImageUrl: String?,
    val playCount: String?,
    val productCount: String?,
    val productData: ProductData?,
    val publishedTime: String?,
    val saleVolume: String?,
    val shareCount: String?,
    val teamMonitored: Boolean?,
    val tiktokUrl: String?,
    val userId: String?,
    val userLogo: String?,
    val userMonitored: Boolean?,
    val userName: String?,
    val userUniqueId: String?,
    val videoId: String?,
    val width: Int?
){
    /**
     * Both lists default to null, so a missing list stays distinct from an empty one.
     */
    data class ProductData(
        val productCount: String?,
        val saleVolume: String?,
        val shopList: List<ShopList>? = null,
        val productList: List<Product>? = null
    )

        /**
         * Declared directly inside TikTokVideoBean, not ProductData, so outside code names it
         * TikTokVideoBean.ShopList.
         */
        data class ShopList(
            val shopId: String?,
            val saleVolume: String?
        )

        /**
         * Also nested in TikTokVideoBean; the price sprice is a String that must be parsed before
         * use.
         */
        data class Product(
            val picUrl: String?,
            val platformType: String?,
            val productId: String?,
            val productName: String?,
            val productUrl: Any?,
            val saleVolume: String?,
            val shopId: String?,
            val sprice: String?
        )
}
