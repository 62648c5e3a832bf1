package com.talravel.crossborder.mvp.prefecture.goods_detail.model

/**
 * Holds no state of its own and only groups the nested types, so they are referenced as
 * AmazonSkuOverViewBean.TopSku and so on.
 */
class AmazonSkuOverViewBean {
    /**
     * Every field is nullable, and numbers, ratios, flags and dates are all kept as String, so
     * readers must handle null and do any parsing themselves.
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
        val relatePlatform: MutableList<String>?,
        val relateProducts: MutableList<RelateProduct>?,
        val size: String?,
        val skuId: String?,
        val skuRatios: MutableList<SkuRatio>?,
        val sprice: String?,
        val stockYesterday: String?,
    ) {
        /**
         * Carries its own relatePlatform list, separate from the one on TopSku; nothing here keeps
         * the two in step.
         */
        data class AmazonExtraProperty(
            val fitType: String?,
            val relatePlatform: List<String>?,
            val sellerData: MutableList<SellerData>?,
        ) {
            data class SellerData(
                val onSaleDate: String?,
                val sellerId: String?,
                val sellerName: String?,
            )
        }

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
            val sprice: String?,
        )

        /**
         * One entry per SKU inside the skuRatios list of TopSku.
         */
        data class SkuRatio(
            val colorImg: String?,
            val itemField: String?,
            val itemNum: String?,
            val itemRatio: String?,
            val largeColorImage: String?,
            val originUrl: String?,
            val size: String?,
            val skuId: String?,
        )
    }
}
