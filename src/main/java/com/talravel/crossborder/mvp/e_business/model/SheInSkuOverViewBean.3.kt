package com.talravel.crossborder.mvp.e_business.model

/**
 * Every field is nullable, so callers must handle null for each count, ratio and list.
 */
data class SheInSkuOverViewBean(
    /**销售数量(件) */
    val itemNum: Long?,
    /**销售数量环比（件） */
    val itemNumLastPeriod: Long?,
    /**销售环比 */
    val periodRatio: String?,
    /**总销售量 */
    val total: Long?,
    /**每个尺码(name)的占比(orderNum) */
    val skuRatios: List<SkuRatio>?,
           /**飙升Skc */
    val soaringSkc: List<SoaringSkc>?,
    /**销售Skc */
    val saleSkc: List<SoaringSkc>?,
    ){
    /**
     * Both the soaring and the sales SKC lists use this one type. Its counts and ratios are held
     * as strings, unlike the Long counts at the top level, so callers must parse them and handle
     * text that does not parse.
     */
    data class SoaringSkc(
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
         * This class carries its own relatePlatform list, separate from the one on the enclosing
         * SKC.
         */
        data class AmazonExtraProperty(
            val fitType: String?,

            val relatePlatform: List<String>?,

            val sellerData: List<SellerData>?

        ){
            /**
             * All three seller fields are nullable strings.
             */
            data class SellerData(
                val onSaleDate: String?,

                val sellerId: String?,

                val sellerName: String?
            )

        }
    }
}
