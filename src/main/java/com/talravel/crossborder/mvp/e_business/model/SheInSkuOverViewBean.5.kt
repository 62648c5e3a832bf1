package com.talravel.crossborder.mvp.e_business.model

/**
 * Holds no state of its own; it only groups the nested types.
 */
class SheInSkuOverViewBean {
    /**
     * Every field is a nullable String or list, so a missing or null key in the response gives
     * null rather than a parse failure. Numbers, ratios, prices and dates stay as strings and must
     * be converted by the caller.
     */
    data class SoaringSku(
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
        val stockYesterday: String?,
    ) {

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
         * relatePlatform appears both here and on SoaringSku; the two lists are separate fields
         * and nothing here keeps them in step.
         */
        data class AmazonExtraProperty(
            val fitType: String?,
            val relatePlatform: List<String>?,
            val sellerData: List<SellerData>?
        ) {
            data class SellerData(
                val onSaleDate: String?,
                val sellerId: String?,
                val sellerName: String?
            )
        }
    }


}
