package com.talravel.crossborder.mvp.prefecture.goods_detail.model

/**
 * Top-level fields are non-null, so soaringSku is always a list, possibly empty. Each entry's
 * fields may still be null.
 */
data class AmazonSkuOverViewBean(
    val amznSkuid: String,
    val colorFamily: String,
    val currency: String,
    val season: String,
    val originUrl: String,
    val soaringSku: List<SoaringSku>,
) {
    /**
     * Every field is nullable, and counts, prices, ratios and dates arrive as String. Callers must
     * null-check and parse them before doing arithmetic or comparisons.
     */
    data class SoaringSku(
        val allRatio:String?,
        val amazonExtraProperty:AmazonExtraProperty?,
        val colorId: String?,
        val colorImg: String?,
        val currency: String?,
        val hexCode: String?,
        val isOnSale:String?,
        val itemNum: String?,
        val itemNumLastPeriod:String?,
        val largeColorImage: String?,
        val onSaleDate:String?,
        val originColor: String?,
        val originUrl: String?,
        val periodRatio: String?,
        val relatePlatform: List<String>?,
        val relateProducts: List<RelateProduct>?,
        val size: String?,
        val skuId:String?,
        val skuRatios: List<SkuRatio>?,
        val sprice: String?,
        val stockYesterday:String?
    )

    class SoaringSkc {
        private val skuId: String? = null
        private val itemNum: String? = null
        private val sprice: String? = null
        private val currency: String? = null
        private val originUrl: String? = null
        private val colorImg: String? = null
        private val size: String? = null
        private val largeColorImage: String? = null

        /**
         * Price and currency are separate strings, so a price is only meaningful with its own
         * currency.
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
         * The itemNum and itemRatio values are strings, so a missing or malformed value must be
         * handled where they are parsed.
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
    }
}
