package com.talravel.crossborder.mvp.prefecture.goods_detail.model

/**
 * Holds no state of its own and serves only as a namespace for the nested overview types, so it is
 * never instantiated for data.
 */
class AmazonSkuOverViewBean {

    /**
     * Every field is a nullable String, including counts and the on-sale flag, so callers must
     * null-check and parse before comparing or doing arithmetic.
     */
    data class SkcOverviewInfo(
        val colorId: String?,
        val colorImg: String?,
        val commentNum: String?,
        val isOnSale: String?,
        val largeColorImage: String?,
        val originColor: String?,
        val saleVolume: String?,
    )

    /**
     * Nothing ties skuIds to skuRatios by index or length, and skuRatios elements may be null
     * individually.
     */
    data class SoaringSize(
        val allRatio: String?,
        val currency: String?,
        val isOnSale: String?,
        val itemNum: String?,
        val itemNumLastPeriod: String?,
        val periodRatio: String?,
        val size: String?,
        val skuIds: List<String>?,
        val skuRatios: List<SkuRatio?>?,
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
     * Elements of relatePlatform, relateProducts and skuRatios may each be null, so iteration must
     * skip nulls.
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
        val relatePlatform: List<String?>?,
        val relateProducts: List<RelateProduct?>?,
        val size: String?,
        val skuId: String?,
        // The outer-level SkuRatio, not SoaringSize.SkuRatio
        val skuRatios: List<SkuRatio?>?,
        val sprice: String?,
        val stockYesterday: String?,
    )

}
