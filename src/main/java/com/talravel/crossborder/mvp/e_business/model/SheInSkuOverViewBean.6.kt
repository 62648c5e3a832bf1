package com.talravel.crossborder.mvp.e_business.model

//shein款式看板--sku数概览
//shein款式看板--爆款sku排行
class SheInSkuOverViewBean {

    /**
     * Counts, ratios and prices arrive as nullable strings; callers must parse them and handle
     * null.
     */
    data class TopSkc(
        val allRatio: String?,
        val amazonExtraProperty: AmazonExtraProperty?,//非shein款特有的属性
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

    /**
     * Groups several SKUs under one size, hence skuIds as a list where TopSkc has a single skuId.
     */
    data class TopSize(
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
    ) {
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
     * Every field is private and there are no getters, so the values can only be read inside this
     * class. Unlike the other types, fields are non-null and this is not a data class, so it has
     * no generated equals or copy.
     */
    class SoaringSku(
        private val colorImg: String,
        private val itemNum: String,
        private val largeColorImage: String,
        private val originUrl: String,
        private val size: String,
        private val skuId: String
    ){
        /**
         * Declares the same fields as TopSize.SkuRatio but is a separate type, so one cannot be
         * passed where the other is expected.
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
