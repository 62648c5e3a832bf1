/*
 * Holds one shop's listing data as nullable values, mostly strings, so any field a source lacks
 * stays null, or false for the two platform flags. The companion object turns either this type or
 * TikTokShopBean into a ShopListBean. An existing instance passes through unchanged, while a
 * TikTokShopBean is copied field by field through the private wrap. Properties declared var, such
 * as logo, name and monitorTime, can be changed after construction; the rest are fixed.
 */
package com.talravel.crossborder.mvp.e_business.model

import com.talravel.crossborder.mvp.prefecture.shop.model.TikTokShopBean

/**
 * Every constructor parameter has a default, so a source can set only the fields it has by named
 * arguments, as wrap does. Counts, prices and sales are kept as strings and are never parsed here;
 * as a data class, equality and copy cover every parameter.
 */
data class ShopListBean(
        val address: List<String>? = null,
        val avgPrice: String? = null,
        val bsrInCategoryCount30Day: String? = null,
        val bsrInCount30Day: String? = null,
        val bsrInCount7Day: String? = null,
        val bsrInCountTotal: String? = null,
        val bsrInCountYesterday: String? = null,
        val bsrInTimes30Day: String? = null,
        val commentNumTotal: String? = null,
        val fansNumTotal: String? = null,
        val followGoodsCount30Day: String? = null,
        val followGoodsCount90Day: String? = null,
        val followGoodsCountYesterday: String? = null,
        val followSkuNum30Day: String? = null,
        val followSkuNum90Day: String? = null,
        val followSkuNumYesterday: String? = null,
        val groupIds: List<String>? = null,
        val hostType: String? = null,
        val introduction: String? = null,
        var logo: String? = null,
        val mainCategory: List<String>? = null,
        val mainDownstreamPlatform: List<String>? = null,
        val mainIndustry: List<String>? = null,
        val mainSaleArea: List<String>? = null,
        val mainStyle: List<String>? = null,
        val monitorStatus: Boolean? = null,
        var monitorTime: String? = null,
        val movingPinRatio: String? = null,
        var name: String? = null,
        val newInCount30Day: String? = null,
        val newInCount7Day: String? = null,
        val newInCount90Day: String? = null,
        val newInCountYesterday: String? = null,
        val newInSkuNum30Day: String? = null,
        val newInSkuNum90Day: String? = null,
        val newInSkuNumYesterday: String? = null,
        val onSaleCount30Day: String? = null,
        val onSaleCount90Day: String? = null,
        val onSaleCountYesterday: String? = null,
        val onSaleSkuNum30Day: String? = null,
        val onSaleSkuNum90Day: String? = null,
        val onSaleSkuNumYesterday: String? = null,
        val onSaleTotal: String? = null,
        val onSaleYesterday: String? = null,
        val openDate: String? = null,
        val periodAvgPrice: String? = null,
        val periodSaleAmount: String? = null,
        var periodSaleVolume: String? = null,
        val periodSaleVolumeArea: String? = null,
        val platformType: String? = null,
        val currency: String? = null,
        val priceIncreaseGoodsCount30Day: String? = null,
        val priceIncreaseGoodsCount90Day: String? = null,
        val priceIncreaseGoodsCountYesterday: String? = null,
        val priceReduceGoodsCount30Day: String? = null,
        val priceReduceGoodsCount90Day: String? = null,
        val priceReduceGoodsCountYesterday: String? = null,
        val putOnSaleTime: String? = null,
        val saleAmount30Day: String? = null,
        val saleAmount90Day: String? = null,
        val saleAmountYesterday: String? = null,
        val spriceAvg30Day: String? = null,
        val saleVolume30Day: String? = null,
        val saleVolume7Day: String? = null,
        val saleVolume90Day: String? = null,
        val saleVolumeYesterday: String? = null,
        val score: String? = null,
        val shopId: String? = null,
        val shopListEntries: List<ShopListEntry?>? = null,
        val shopUrl: String? = null,
        val subCateHighestRank30Day: SubCateHighestRank30Day? = null,
        val tags: List<String>? = null,
        val teamMonitored: Boolean? = null,
        val toppingFlag: Boolean? = null,
        val total: String? = null,
        var userMonitored: Boolean? = null,
        //店铺
        var supportAmazonPlatformName: Boolean = false,
        var onSaleNum: String? = null,
        var saleVolume: String? = null,
        var saleVolumeRatio: String? = null,
        var productNum: String? = null,
        var videoPlayCount: String? = null,
        var videoNum: String? = null,
        val streamerNum30Day: String? = null,
        val videoNum30Day: String? = null,
        var supportSheInPlatformName: Boolean = false,
        var shopLogo: String? = null,
        var shopName: String? = null,
) {
    // Has no defaults, so every argument must be passed explicitly, though each may be null; the
    // path lists may also hold null elements.
    data class SubCateHighestRank30Day(
            val categoryEnName: String?,
            val categoryEnNamePath: List<String?>?,
            val categoryId: String?,
            val categoryIdPath: List<String?>?,
            val categoryName: String?,
            val categoryNamePath: List<String?>?,
            val colorId: String?,
            val gender: String?,
            val platformType: String?,
            val productId: String?,
            val rankLevel: String?,
            val rankNum: String?,
            val skuId: String?
    )

    // Describes one product entry under a shop. The element type is nullable in shopListEntries,
    // though wrap never produces a null entry.
    data class ShopListEntry(
            val picUrl: String? = null,
            val platformType: String? = null,
            val productId: String? = null,
            val shopId: String? = null,
    )

    companion object {
        /**
         * Dispatches on runtime type. A TikTokShopBean yields a new instance, and a ShopListBean
         * is returned as the same object. Anything else throws IllegalArgumentException, so each
         * new source type needs its own branch here; since the parameter is non-null Any, null
         * cannot reach this point.
         */
        fun wrapAny(any: Any): ShopListBean {
            return when (any) {
                is TikTokShopBean -> wrap(any)
                is ShopListBean -> any
                else -> throw IllegalArgumentException("不支持的图片Bean,新增该类型转化")
            }
        }

        /**
         * Copies only the fields the two types share, and every other property keeps its default.
         * The TikTok shopName goes into name rather than shopName, and logo into logo rather than
         * shopLogo, so readers of the result must use name and logo.
         */
        private fun wrap(tikTokShopBean: TikTokShopBean): ShopListBean {
            return ShopListBean(
                    name = tikTokShopBean.shopName,
                    logo = tikTokShopBean.logo,
                    shopId = tikTokShopBean.shopId,
                    platformType = tikTokShopBean.platformType,
                    onSaleNum = tikTokShopBean.onSaleNum,
                    saleVolume = tikTokShopBean.saleVolume,
                    saleVolumeRatio = tikTokShopBean.saleVolumeRatio,
                    mainStyle = tikTokShopBean.mainStyle,
                    mainIndustry = tikTokShopBean.mainIndustry,
                    productNum = tikTokShopBean.productNum,
                    videoPlayCount = tikTokShopBean.videoPlayCount,
                    videoNum = tikTokShopBean.videoNum,
                    score = tikTokShopBean.score,
                    shopListEntries = tikTokShopBean.shopHotProducts?.take(4)?.map {
                        // At most four hot products are kept: a list of seven yields four entries,
                        // one of two yields two, and a null list leaves shopListEntries null
                        // rather than empty. Each entry takes platformType from the shop, while
                        // shopId comes from the product itself.
                        ShopListEntry(
                                picUrl = it.picUrl,
                                platformType = tikTokShopBean.platformType,
                                productId = it.productId,
                                shopId = it.shopId
                        )
                    }
            )
        }
    }
}
