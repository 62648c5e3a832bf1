/*
 * Holds one recommended goods entry linked to fabrics as a tree of immutable data classes: the
 * top-level record carries a list of associated fabrics and an ExtraInfo block, and ExtraInfo in
 * turn nests AggInfos and ExtraInfo_2. Every property is nullable, so a consumer must handle a
 * missing value at each level. Beyond what the data class modifier generates, the only logic is
 * one toString override. Some names recur at more than one level, such as picUrl, articleNo and
 * itemSizes, and nothing ties those copies together.
 */
package com.talravel.crossborder.mvp.fabric.model.bean

/**
 * A null associatedFabrics and an empty list are different values here, and the generated equals
 * tells them apart. isPromoted and associationStatus are plain strings rather than Boolean or
 * enum, so a check on them is a text comparison. Equality compares all eight properties, and it
 * compares the nested fabrics and ExtraInfo by their own generated equals.
 */
data class FabricRecommendGoodsBean(
    val associatedFabrics: List<AssociatedFabric>?,
    val associationStatus: String?,
    val entityId: String?,
    val entityName: String?,
    val extraInfo: ExtraInfo?,
    val isPromoted: String?,
    val picUrl: String?,
    val sourceChannel: String?
){
    /**
     * Two entries are equal only when both fabricId and fabricName match, and a null in one entry
     * matches only a null in the other.
     */
    data class AssociatedFabric(
        val fabricId: String?,
        val fabricName: String?
    )

    /**
     * Most counts, prices, dates and rates are String?, so numeric use needs parsing, and the
     * caller must handle both null and non-numeric text. Only itemId (Long?) and saleCollectRate
     * (Double?) are typed as numbers. Properties typed Any? hold whatever object they were given,
     * and equals and toString defer to that object. shopLogoUrl is the only parameter with a
     * default, so a constructor call may leave it out, but every other argument must be passed,
     * even when it is null. articleNo is Any? here but String? in ExtraInfo_2.
     */
    data class ExtraInfo(
        val addPurchaseNum: Any?,
        val aggInfos: AggInfos?,
        val applyTags: List<String?>?,
        val articleNo: Any?,
        val badCommentCount: Any?,
        val brand: String?,
        val cancelTime: Any?,
        val categoryId: String?,
        val categoryName: String?,
        val cloth: Any?,
        val collapseDocCount: Any?,
        val collect: String?,
        val colors: Any?,
        val commentCount: String?,
        val couponCprice: String?,
        val cprice: String?,
        val crawlImportantStatus: String?,
        val delivery: Any?,
        val dyFlag: Any?,
        val extraInfo: ExtraInfo_2?,
        val fabric: String?,
        val first14daySalesVolume: String?,
        val first3daySale: String?,
        val first3daySalesVolume: String?,
        val firstDayCollect: String?,
        val firstDaySale: String?,
        val firstDaySalesVolume: String?,
        val firstDaySkuNum: String?,
        val firstDayStock: String?,
        val firstInsertTime: String?,
        val firstMonthSale: String?,
        val firstMonthSalesVolume: String?,
        val firstSaletimePrice: String?,
        val firstWeekSale: String?,
        val firstWeekSalesVolume: String?,
        val fullAdvanceSale: Any?,
        val historyMinLeftCprice: String?,
        val isMallItem: String?,
        val itemId: Long?,
        val itemSizes: List<String?>?,
        val jhsStatus: Any?,
        val material: Any?,
        val maxCPrice: String?,
        val maxSPrice: String?,
        val minPrice: String?,
        val nearlySaleTime: String?,
        val newFlag: Any?,
        val orderedItemAmount: Any?,
        val orderedItemVolume: Any?,
        val picUrl: String?,
        val preSaleEndTime: Any?,
        val preSalePrice: Any?,
        val preSalePromotion: Any?,
        val preSaleStartTime: Any?,
        val preSaleStatus: Any?,
        val properties: List<String?>?,
        val rootCategoryId: String?,
        val sale2day: String?,
        val sale30day: String?,
        val sale30dayAfterReturns: Any?,
        val sale30dayInsertTime: String?,
        val sale7day: String?,
        val saleAmount30day: String?,
        val saleCollectRate: Double?,
        val saleTime: String?,
        val saleTime14dayCollect: String?,
        val saleTime30dayCollect: String?,
        val saleTime3dayCollect: String?,
        val saleTime7dayCollect: String?,
        val shelves: String?,
        val shopGrade: String?,
        val shopId: String?,
        val shopLabel: Any?,
        val shopLogoUrl: String? = null,
        val shopName: String?,
        val shopStyle: Any?,
        val shopType: String?,
        val sortValues: List<String?>?,
        val sprice: String?,
        val startSellAmount: String?,
        val startSellCollect: String?,
        val startSellSkuNum: Any?,
        val startSellStock: Any?,
        val startSellVolume: String?,
        val title: String?,
        val totalSaleAmount: String?,
        val totalSaleVolume: String?,
        val usualCprice: String?,
        val videoUrl: Any?,
        val yearSeason: String?,
        val yesSalesVolume: String?
    ) {
        // All eighteen properties are Any?, so reading a figure as a number needs a type check or
        // cast first. A failed cast throws.
        data class AggInfos(
            val aggCollection: Any?,
            val aggLastCollection: Any?,
            val aggLastPreSaleVolume: Any?,
            val aggLastSaleAmount: Any?,
            val aggLastSaleVolume: Any?,
            val aggLastYearCollection: Any?,
            val aggLastYearPreSaleVolume: Any?,
            val aggLastYearSaleAmount: Any?,
            val aggLastYearSaleVolume: Any?,
            val aggPreSaleVolume: Any?,
            val aggSale30Day: Any?,
            val aggSaleAmount: Any?,
            val aggSaleVolume: Any?,
            val collectionMtmRatio: Any?,
            val salesAmountMtmRatio: Any?,
            val salesAmountYtyRatio: Any?,
            val salesVolumeMtmRatio: Any?,
            val salesVolumeYtyRatio: Any?
        )

        // toString is overridden to print the name "ExtraInfo(" rather than "ExtraInfo_2(". As a
        // result, the outer ExtraInfo's generated text shows this block as
        // "extraInfo=ExtraInfo(...)", and the two levels look alike in logs. The generated equals,
        // hashCode, copy and component functions are unaffected. Elements of itemSizes and
        // picUrlList may themselves be null.
        data class ExtraInfo_2(
            val age: Any?,
            val articleNo: String?,
            val colors: String?,
            val dailyTopSaleDate: String?,
            val dailyTopSaleVolume: String?,
            val gender: Any?,
            val height: Any?,
            val historyMaxLeftCprice: String?,
            val historyMinCpriceDate: String?,
            val historyMinLeftCprice: String?,
            val historyMinRightCprice: String?,
            val itemSizes: List<String?>?,
            val materialComposition: String?,
            val picUrlList: List<String?>?,
            val sale30dayInsertTime: Any?,
            val sellPlatform: String?,
            val startSellDate: String?,
            val startSellVolume: String?,
            val stock: String?,
            val styleNo: Any?,
            val totalShelvesCount: String?
        ) {
            // Printed under the name "ExtraInfo"
            override fun toString(): String =
                "ExtraInfo(age=$age, articleNo=$articleNo, colors=$colors, dailyTopSaleDate=$dailyTopSaleDate, " +
                    "dailyTopSaleVolume=$dailyTopSaleVolume, gender=$gender, height=$height, " +
                    "historyMaxLeftCprice=$historyMaxLeftCprice, historyMinCpriceDate=$historyMinCpriceDate, " +
                    "historyMinLeftCprice=$historyMinLeftCprice, historyMinRightCprice=$historyMinRightCprice, " +
                    "itemSizes=$itemSizes, materialComposition=$materialComposition, picUrlList=$picUrlList, " +
                    "sale30dayInsertTime=$sale30dayInsertTime, sellPlatform=$sellPlatform, " +
                    "startSellDate=$startSellDate, startSellVolume=$startSellVolume, stock=$stock, " +
                    "styleNo=$styleNo, totalShelvesCount=$totalShelvesCount)"
        }
    }
}
