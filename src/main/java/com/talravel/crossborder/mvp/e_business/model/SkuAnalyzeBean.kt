/*
 * Holds an analysis result as immutable data classes with no behaviour of their own. Six nullable
 * lists are paired, so each "soaring" list uses the same element type as its "top" counterpart:
 * TopSizeBean for sizes, TopSkc, and TopSku. Every field is nullable, so callers must check for
 * absence before use. Counts and ratios such as itemNum and allRatio are typed String?, so any
 * arithmetic needs an explicit parse.
 */
package com.talravel.crossborder.mvp.e_business.model

/**
 * A null list and an empty list stay distinct here, because nothing in the class turns one into
 * the other.
 */
data class SkuAnalyzeBean(
    val soaringSizeList: List<TopSizeBean>?,
    val soaringSkcList: List<TopSkc>?,
    val soaringSkuList: List<TopSku>?,
    val topSizeList: List<TopSizeBean>?,
    val topSkcList: List<TopSkc>?,
    val topSkuList: List<TopSku>?
){
    /**
     * skuRatios holds TopSkc.SkuRatio, a different type from TopSizeBean.SkuRatio despite the
     * shared simple name, so references outside this class must qualify which one is meant.
     */
    data class TopSkc(
        val allRatio: String?,
        val colorId: String?,
        val colorImg: String?,
        val currency: String?,
        val hexCode: String?,
        val isOnSale: String?,
        val itemNum: String?,
        val itemNumLastPeriod: String?,
        val largeColorImage: String?,
        val originColor: String?,
        val periodRatio: String?,
        val skuRatios: List<SkuRatio>?,
        val skuSizeGroup: SkuSizeGroup?,
        val sprice: String?,
        val stockYesterday: String?,
        val relatePlatform: List<String>?
    ) {
        data class SkuRatio(
            val itemField: String?,
            val itemNum: String?,
            val itemRatio: String?,
            val originUrl: String?,
            val skuId: String?
        )

        /**
         * Sizes are split into two plain string lists, and nothing here stops a size from
         * appearing in both.
         */
        data class SkuSizeGroup(
            val onSaleSizeList: List<String>?,
            val outOfStockSizeList: List<String>?
        )
    }

    /**
     * Unlike the other ranking types, skuRatios here is a single String?, and several fields are
     * Any?, so their values need a type check or cast before use.
     */
    data class TopSku(
        val allRatio: String?,
        val amazonExtraProperty: Any?,
        val relatePlatform: List<String>?,
        val relateProducts: List<RelateProducts>?,
        val colorId: String?,
        val colorImg: String?,
        val currency: String?,
        val hexCode: Any?,
        val isOnSale: String?,
        val itemNum: String?,
        val itemNumLastPeriod: String?,
        val onSaleDate: String?,
        val originColor: String?,
        val originUrl: Any?,
        val periodRatio: Any?,
        val size: String?,
        val skuId: String?,
        val skuRatios: String?,
        val sprice: String?,
        val stockYesterday: Any?
    )

    /**
     * Entries are reached through TopSku.relateProducts, and every value, including sprice, is a
     * nullable string.
     */
    data class RelateProducts(
        val brand: String?,
        val currency: String?,
        val picUrl: String?,
        val platformType: String?,
        val productId: String?,
        val productName: String?,
        val skuOnSaleDate: String?,
        val productUrl: String?,
        val shopId: String?,
        val shopName: String?,
        val sprice: String?
    )

    data class TopSizeBean(
        val allRatio: String?,
        val currency: String?,
        val isOnSale: String?,
        val itemNum: String?,
        val itemNumLastPeriod: String?,
        val periodRatio: String?,
        val size: String?,
        val skuIds: List<String>?,
        val skuRatios: List<SkuRatio>?,
        val sprice: String?,
        val stockYesterday: String?,
        val relatePlatform: List<String>?
    ) {
        // This row type carries size and image fields that TopSkc.SkuRatio lacks, so rows of the
        // two ratio types cannot be handled as one type.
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
}
