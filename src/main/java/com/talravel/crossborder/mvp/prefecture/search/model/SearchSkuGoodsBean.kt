/*
 * Holds one search result as nested immutable data: an untyped product payload plus a nullable
 * item record whose every field defaults to null.
 */
package com.talravel.crossborder.mvp.prefecture.search.model

/**
 * Both properties default to null, so the class can be built with no arguments and copy() can
 * change either alone.
 */
data class SearchSkuGoodsBean(
    val productEntities: Any? = null,
    val skuEntity: SkuEntity? = null
) {
    /**
     * Prices, dates and 30-day counts are kept as strings, so callers must parse them; size stays
     * untyped.
     */
    data class SkuEntity(
        val brand: String? = null,//商品品牌"
        val brandId: String? = null,//品牌id"
        val brandPicUrl: String? = null,//品牌logo"
        val color: String? = null,//颜色"
        val currency: String? = null,//货币"
        val minPrice: String? = null,//最低价格"
        val onSaleDate: String? = null,//上架时间"
        val picList: List<String>? = null,
        val picUrl: String? = null,//商品图片"
        val platformType: String? = null,//平台类型"
        val productId: String? = null,//产品id"
        val productName: String? = null,//产品名称"
        val shopId: String? = null,//店铺id"
        val shopLogo: String? = null,//店铺logo"
        val shopName: String? = null,//店铺名称"
        val shopRecordDate: String? = null,//店铺上新时间"
        val size: Any? = null,
        val skuId: String? = null,//skuId"
        val colorId: String? = null,//颜色id"
        val sprice: String? = null,//原销售价"
        val teamMonitored: Boolean? = null,
        val userMonitored: Boolean? = null,
        val saleVolume30Day: String? = null,//30天销量
        val commentNum30Day: String? = null,//30天评论数
        val mnPlatformType: String? = null//MN平台类型
    )
}
