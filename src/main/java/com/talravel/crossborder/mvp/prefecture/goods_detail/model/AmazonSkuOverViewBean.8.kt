package com.talravel.crossborder.mvp.prefecture.goods_detail.model

/**
 * Groups the SKU overview models as nested types, so callers refer to them as
 * AmazonSkuOverViewBean.TopSku and so on. The outer class holds no state.
 */
class AmazonSkuOverViewBean {
    /**
     * Every field is a nullable String, including counts and prices. Callers must parse itemNum
     * and sprice themselves and handle null or non-numeric text.
     */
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
         * itemRatio comes as text, so any arithmetic or sorting on it needs parsing first.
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

        data class RelateProduct(
                val brand: String?,
                val currency: String?,
                val picUrl: String?,
                val platformType: String?,
                val productId: String?,
                val productName: String?,
                val productUrl: String?,
                val shopId: String?,
                val shopName: String?,
                val skuOnSaleDate: String?,
                val sprice: String?
        )
    }

    /**
     * Ratios, counts, stock and the on-sale flag are nullable strings. Null lists mean absent
     * data, not empty lists, so check them before iterating.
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
            val relatePlatform: List<String>?,
            val relateProducts: List<RelateProduct>?,
            val size: String?,
            val skuId: String?,
            val skuRatios: List<SkuRatio>?,
            val sprice: String?,
            val stockYesterday: String?
    )
}
