package com.talravel.crossborder.mvp.e_business.model

// This file shows part 4 of 9 of the class SheInSkuOverViewBean. This part holds the nested
// SoaringSkc class with its RelateProduct and SkuRatio classes, and the SoaringSku class.
// AmazonExtraProperty, RelateProduct and SkuRatio used by SoaringSku are declared in other parts.
class SheInSkuOverViewBean{

    /**
     * As a data class, two instances are equal only when all eight fields match, nulls included.
     */
    data class SoaringSkc(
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
         * Belongs to SoaringSkc, so outside it this type must be written SoaringSkc.RelateProduct.
         */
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
         * itemNum and itemRatio are strings, so they must be parsed before use as numbers.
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

    /**
     * Every field is nullable, and counts, ratios, prices and dates all arrive as strings, so
     * callers must null-check and parse before any arithmetic or comparison. Unqualified
     * RelateProduct and SkuRatio here resolve from the enclosing class scope, not to the classes
     * nested inside SoaringSkc.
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
        val stockYesterday: String?
    )
}
