package com.talravel.crossborder.mvp.prefecture.goods_detail.model

/**
 * Holds only nested types and no state of its own, so it serves as a namespace for the SKU
 * overview model.
 */
class AmazonSkuOverViewBean {


    /**
     * Overview figures of one SKU.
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
    ) {

        /**
         * Every field is nullable, so missing keys leave null instead of failing construction.
         */
        data class AmazonExtraProperty(
            val fitType: String?,
            val relatePlatform: List<String>?,
            val sellerData: List<SellerData>?
        ) {
            /**
             * Seller entries carry no ordering or uniqueness rule here, so duplicates are kept as
             * given.
             */
            data class SellerData(
                val onSaleDate: String?,
                val sellerId: String?,
                val sellerName: String?
            )
        }


    }


}
