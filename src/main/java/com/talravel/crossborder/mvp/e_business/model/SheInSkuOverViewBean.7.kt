package com.talravel.crossborder.mvp.e_business.model

/**
 * Holds only currency and periodDesc; TopSkc is nested here but no property of this class refers
 * to it. Every field is nullable, so callers must handle a null for any value, including ratios
 * and counts, which are kept as strings and need parsing before any arithmetic.
 */
class SheInSkuOverViewBean(
    val currency: String?,
    val periodDesc: String?,
) {
    /**
     * topSkc
     */
    data class TopSkc(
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
    ){
        /**
         * amazonExtraProperty
         */
        data class AmazonExtraProperty(
            val fitType: String?,
            val relatePlatform: List<String>?,
            val sellerData:List<SellerData>?,
        ){
            /**
             * sellerData
             */
            data class SellerData(
                val onSaleDate: String?,
                val sellerId: String?,
                val sellerName: String?,
            )
        }

    }

}
