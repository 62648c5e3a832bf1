package com.talravel.crossborder.mvp.prefecture.goods_detail.model

/**
 * Groups the Amazon SKU overview shapes; the outer class holds no state and only namespaces the
 * nested data classes.
 */
class AmazonSkuOverViewBean {

    data class SoaringSku constructor(

            val colorImg: String?,
            val itemNum: String?,
            val largeColorImage: String?,
            val originUrl: String?,
            val size: String?,
            val skuId: String?
    ) {
        /**
         * This SkuRatio is a separate type from TopSize.SkuRatio even though the fields match, so
         * values of one cannot be passed where the other is expected.
         */
        data class SkuRatio constructor(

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
     * Counts, ratios and prices arrive as nullable strings, so callers must handle null and parse
     * any number themselves.
     */
    data class TopSize constructor(

            val allRatio: String?,
            val currency: String?,
            val isOnSale: String?,
            val itemNum: String?,
            val itemNumLastPeriod: String?,
            val periodRatio: String?,
            val size: String?,
            val skuIds: MutableList<String>?,
            val skuRatios: MutableList<SkuRatio>?,
            val sprice: String?,
            val stockYesterday: String?
    ) {
        /**
         * Nested here so TopSize's skuRatios refers to this type rather than SoaringSku.SkuRatio.
         */
        data class SkuRatio constructor(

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
     * Both lists and their elements may be null, so each entry needs a null check.
     */
    data class TopSkc constructor(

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
            val relateProducts: MutableList<RelateProduct?>?,
            val size: String?,
            val skuId: String?,
            val skuRatios: MutableList<SkuRatio?>?,
            val sprice: String?,
            val stockYesterday: String?
    )
}
