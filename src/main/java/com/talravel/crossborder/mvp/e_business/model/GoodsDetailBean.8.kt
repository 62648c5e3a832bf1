package com.talravel.crossborder.mvp.e_business.model

/**
 * All four constructor properties are private, so code outside this class cannot read them. The
 * class also gets data-class equals, hashCode and copy over them, and every one may be null.
 */
data class GoodsDetailBean(
    private val commentNum: String?,
    private val currency: String?,
    private val minPrice: String?,
    private val minPriceDate: String?
) {

    /**
     * All four flags are nullable Strings with no parsing here. Callers must decide how to treat
     * null and compare the text themselves.
     */
    data class MetaInfo(
        val metaAdPostFlag: String?,
        val metaAdvertisementFlag: String?,
        val metaPostFlag: String?,
        val metaShopProductFlag: String?
    )

    /**
     * Many fields are typed Any? rather than String?, so the value keeps whatever runtime type the
     * deserializer produced. Read those with a type check or toString() instead of a cast. Every
     * field is nullable, so a metric that is absent stays null rather than zero.
     */
    data class MetricInfo(
        val badCommentTotal: Any?,
        val commentNum: String?,
        val commentNum30day: String?,
        val commentNum7day: String?,
        val commentNum90day: Any?,
        val commentNumGrowth30day: Any?,
        val commentNumGrowth7day: Any?,
        val commentNumGrowth90day: Any?,
        val commentNumYesterday: String?,
        val commentRetentionRate: Any?,
        val currency: Any?,
        val favedCount: Any?,
        val favedCountTotal: Any?,
        val finalDiscountDiff30day: Any?,
        val finalDiscountDiff90day: Any?,
        val finalDiscountDiffYesterday: Any?,
        val followSellerNum30day: Any?,
        val followSellerNum90day: Any?,
        val followSellerNumYesterday: Any?,
        val followSkcNum30day: Any?,
        val followSkcNum90day: Any?,
        val followSkcNumYesterday: Any?,
        val followSkuNum30day: Any?,
        val followSkuNum90day: Any?,
        val followSkuNumYesterday: Any?,
        val fpriceDiff30day: Any?,
        val fpriceDiff90day: Any?,
        val fpriceDiffYesterday: Any?,
        val fstStockChangeDate: Any?,
        val hotDegree30day: Any?,
        val mainCategoryDiff30day: Any?,
        val mainCategoryDiff7day: Any?,
        val mainCategoryDiff90day: Any?,
        val mainCategoryDiffYesterday: Any?,
        val metricEndDate: Any?,
        val metricStartDate: Any?,
        val minPrice: String?,
        val minPriceDate: Any?,
        val newInColorNumYesterday: Any?,
        val newInCommentNum7day: Any?,
        val newInSaleAmount7dayArea: Any?,
        val newInSaleVolume7day: Any?,
        val newInSaleVolume7dayArea: Any?,
        val newInSkcNum30day: Any?,
        val newInSkcNum7day: Any?,
        val newInSkcNum90day: Any?,
        val newInSkcNumYesterday: Any?,
        val newInSkuNum30day: Any?,
        val newInSkuNum7day: Any?,
        val newInSkuNum90day: Any?,
        val newInSkuNumYesterday: Any?,
        val newInStockChangeCount7day: Any?,
        val priceChangeDays: Any?,
        val ratingNum: Any?,
        val saleAmount: Any?,
        val saleAmount15day: String?,
        val saleAmount15dayArea: String?,
        val saleAmount30day: String?,
        val saleAmount30dayArea: String?,
        val saleAmount7day: String?,
        val saleAmount7dayArea: String?,
        val saleAmount90day: Any?,
        val saleAmountGrowth30day: Any?,
        val saleAmountGrowth7day: Any?,
        val saleAmountGrowth90day: Any?,
        val saleAmountTotal: String?,
        val saleAmountTotalArea: String?,
        val saleAmountYesterday: String?,
        val saleAmountYesterdayArea: String?,
        val saleVolume: Any?,
        val saleVolume15day: String?,
        val saleVolume15dayArea: String?,
        val saleVolume30day: String?,
        val saleVolume30dayArea: String?,
        val saleVolume7day: String?,
        val saleVolume7dayArea: String?,
        val saleVolume90day: String?,
        val saleVolumeGrowth30day: Any?,
        val saleVolumeGrowth7day: Any?,
        val saleVolumeGrowth90day: Any?,
        val saleVolumeTotal: String?,
        val saleVolumeTotalArea: String?,
        val saleVolumeYesterday: String?,
        val saleVolumeYesterdayArea: String?,
        val scoreDiff30day: Any?,
        val scoreDiff90day: Any?,
        val scoreDiffYesterday: Any?,
        val sellerNum: Any?,
        val skcNum: String?,
        val skuNum: Any?,
        val spuSaleVolume30day: String?,
        val spuSaleVolume7day: String?,
        val spuSaleVolumeTotal: String?,
        val stockChangeCount30day: Any?,
        val stockChangeCount7day: Any?,
        val stockYesterday: Any?
    )

}
