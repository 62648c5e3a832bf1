package com.talravel.crossborder.mvp.e_business.model

/**
 * skcRatioPage is typed Any, so readers must check its runtime type before use, while skuRatioPage
 * is always a PageBean; lastDate is the only non-null text field here.
 */
data class SheInSkuOverViewBean(
        val lastDate: String,
        val skcRatioPage: Any,
        val skuRatioPage: PageBean
)
{
    data class TopSkc(
            val colorImg: String?,
            val currency: String?,
            val itemNum: String?,
            val largeColorImage: String?,
            val originUrl: String?,
            val size: String?,
            val skuId: String?,
            val sprice: String?
    ) {
        /**
         * All fields may be null, so callers cannot rely on any product field, not even productId,
         * being present.
         */
        data class RelateProduct(
            val brand: String?, //品牌
            val currency: String?,//同skuinfo
            val picUrl: String?,//商品主图
            val platformType: String?,//PLATFORM平台类型
            val productId: String?,//商品ID
            val productName: String?,//商品名称
            val productUrl: String?,//商品链接
            val shopId: String?,//店铺ID
            val shopName: String?,//店铺名称
            val skuOnSaleDate: String?,//sku该商品首次上架日期
            val sprice: String?//售价
        )
        /**
         * itemNum and itemRatio are strings, so parse them before doing any arithmetic or sorting.
         */
        data class SkuRatio(
            val colorImg: String?,
            val itemField: String?,
            val itemNum: String?,
            val itemRatio: String?,
            val largeColorImage: String?,
            val originUrl: String?,
            val size: String?,
            val skuId: String?
        )
    }
    /**
     * Every field is nullable, and counts, ratios, prices and stock arrive as strings, so callers
     * must handle null and parse the numbers themselves.
     */
    data class TopSku(
            val allRatio: String?,
            val amazonExtraProperty: AmazonExtraProperty?,
            val colorId: String?,
            val colorImg: String?,
            val currency: String?,
            val hexCode: String?,
            val isOnSale: String?,
            val itemNum: String?,
            val itemNumLastPeriod: String?,
            val largeColorImage: String?,
            val onSaleDate: String?,
            val originColor: String?,
            val originUrl: String?,
            val periodRatio: String?,
            val relatePlatform: List<String?>?,
            val relateProducts: List<RelateProduct>?,
            val size: String?,
            val skuId: String?,
            val skuRatios: List<SkuRatio>?,
            val sprice: String?,
            val stockYesterday: String?
    )
}
