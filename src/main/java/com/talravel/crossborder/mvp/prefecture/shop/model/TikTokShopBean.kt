/*
 * Holds one TikTok shop's listing data. The sales, ratio and count figures are kept as nullable
 * strings and are not parsed here, and a nested type describes each hot-selling product by image,
 * product id and shop id.
 */
package com.talravel.crossborder.mvp.prefecture.shop.model

/**
 * logo, productNum, videoPlayCount, score and shopHotProducts are var, so they can be set after
 * construction. The last four default to null when omitted.
 */
data class TikTokShopBean(
        var logo: String?,//店铺logo
        val shopLogo: String?,//店铺logo
        val mainIndustry: List<String>?,//主营类目
        val mainStyle: List<String>?,//主营风格
        val momSaleAmount: String?,//较昨日销售额
        val momSaleVolume: String?,//较昨日销量
        val onSaleNum: String?,
        val platformType: String?,
        val saleAmount: String?,//销售额
        val saleAmountRatio: String?,//较前一日销售额环比
        val saleVolume: String?,//销售量
        val saleVolumeRatio: String?,//较前一日销售量环比
        val shopId: String?,//店铺Id
        val shopName: String?,//店铺名称
        val shopRecordDate: String?,//店铺收录时间
        val streamerNum: String?,//带货达人数
        val videoNum: String?,//视频数
        var productNum: String? = null,//商品数
        var videoPlayCount: String? = null,
        var score: String? = null,
        var shopHotProducts: List<ShopHotProducts>? = null
){
    /**
     * tiktok店铺热卖列表
     */
    data class ShopHotProducts(
            val picUrl: String?,//商品图片
            val platformType: Int?,
            val productId: String?,//商品id
            val shopId: String?//店铺id
    )
}
