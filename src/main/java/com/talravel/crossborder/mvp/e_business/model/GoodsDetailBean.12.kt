package com.talravel.crossborder.mvp.e_business.model

/*
                        "badCommentTotal": null,
                        "commentNum": "1小时",
                        "commentNum30day": null,
                        "commentNum7day": null,
                        "commentNum90day": null,
                        "commentNumGrowth30day": null,
                        "commentNumGrowth7day": null,
                        "commentNumGrowth90day": null,
                        "commentNumYesterday": null,
                        "commentRetentionRate": null,
                        "currency": null,
                        "favedCount": null,
                        "favedCountTotal": null,
                        "finalDiscountDiff30day": 30.13,
                        "finalDiscountDiff90day": null,
                        "finalDiscountDiffYesterday": null,
                        "followSellerNum30day": null,
                        "followSellerNum90day": 6,
                        "followSellerNumYesterday": null,
                        "followSkcNum30day": 7,
                        "followSkcNum90day": 9,
                        "followSkcNumYesterday": null,
                        "followSkuNum30day": 8,
                        "followSkuNum90day": 7,
                        "followSkuNumYesterday": null,
                        "fpriceDiff30day": -2.4,
                        "fpriceDiff90day": -2.4,
                        "fpriceDiffYesterday": null,
                        "fstStockChangeDate": null,
                        "hotDegree30day": 5.9,
                        "mainCategoryDiff30day": 14,
                        "mainCategoryDiff7day": 8,
                        "mainCategoryDiff90day": 37,
                        "mainCategoryDiffYesterday": null,
                        "metricEndDate": null,
                        "metricStartDate": null,
                        "minPrice": "￥49.65",
                        "minPriceDate": null,
                        "newInColorNumYesterday": null,
                        "newInCommentNum7day": 0,
                        "newInSaleAmount7dayArea": 0,
                        "newInSaleVolume7day": 0,
                        "newInSaleVolume7dayArea": 0,
                        "newInSkcNum30day": 1,
                        "newInSkcNum7day": 1,
                        "newInSkcNum90day": 1,
                        "newInSkcNumYesterday": null,
                        "newInSkuNum30day": 7,
                        "newInSkuNum7day": 7,
                        "newInSkuNum90day": 7,
                        "newInSkuNumYesterday": null,
                        "newInStockChangeCount7day": 0,
                        "priceChangeDays": 30,
                        "ratingNum": 4.3,
                        "saleAmount": null,
                        "saleAmount15day": null,
                        "saleAmount15dayArea": null,
                        "saleAmount30day": null,
                        "saleAmount30dayArea": null,
                        "saleAmount7day": null,
                        "saleAmount7dayArea": null,
                        "saleAmount90day": null,
                        "saleAmountGrowth30day": -73,
                        "saleAmountGrowth7day": -50.2,
                        "saleAmountGrowth90day": 2821.6,
                        "saleAmountTotal": null,
                        "saleAmountTotalArea": null,
                        "saleAmountYesterday": null,
                        "saleAmountYesterdayArea": null,
                        "saleVolume": null,
                        "saleVolume15day": null,
                        "saleVolume15dayArea": null,
                        "saleVolume30day": null,
                        "saleVolume30dayArea": null,
                        "saleVolume7day": null,
                        "saleVolume7dayArea": null,
                        "saleVolume90day": null,
                        "saleVolumeGrowth30day": -72.6,
                        "saleVolumeGrowth7day": -48.3,
                        "saleVolumeGrowth90day": 43.1,
                        "saleVolumeTotal": null,
                        "saleVolumeTotalArea": null,
                        "saleVolumeYesterday": null,
                        "saleVolumeYesterdayArea": null,
                        "scoreDiff30day": 0,
                        "scoreDiff90day": 0,
                        "scoreDiffYesterday": 0,
                        "sellerNum": 9,
                        "skcNum": null,
                        "skuNum": 8,
                        "spuSaleVolume30day": null,
                        "spuSaleVolume7day": null,
                        "spuSaleVolumeTotal": null,
                        "stockChangeCount30day": 1,
                        "stockChangeCount7day": 1,
                        "stockYesterday": -1
 */
data class GoodsDetailBean(

        private val commentNum: String?,
        private val currency: String?,
        private val minPrice: String?,
        private val minPriceDate: String?
) {
    /**
     * A data class, so equality, hashCode and copy come from goodsSn and sheinClubPrice; two
     * instances with the same values are equal. Both values may be null. sheinClubPrice is typed
     * Any?, so any value type is kept as it arrives, and a caller must check its type before using
     * it as a number or text. Unlike the other types here, its properties are public vals and can
     * be read directly.
     */
    data class SheinExtraData(val goodsSn: String?,
                              val sheinClubPrice: Any?)

    class MetricInfo(
            //badCommentTotal	Any?	差评总数	(总)差评总数
            private val badCommentTotal: Any?,
            //commentNum	String?	评论数	(总)评论数
            private val commentNum: String?,
            //commentNum30day	String?	评论数	近30天评论数(新)
            private val commentNum30day: String?,
            //commentNum7day	String?	近期评论量	近7天评论量(新)
            private val commentNum7day: String?,
            //commentNum90day	Any?	评论数	近90天评论数(新)
            private val commentNum90day: Any?,
            //commentNumGrowth30day	Any?	评论数周期增长	近30天评论数环比(新)
            private val commentNumGrowth30day: Any?,
            //commentNumGrowth7day	Any?	评论数周期增长	近7天评论数环比(新)
            private val commentNumGrowth7day: Any?,
            //commentNumGrowth90day	Any?	评论数周期增长	近90天评论数环比(新)
            private val commentNumGrowth90day: Any?,
            //commentNumYesterday	String?	评论数日变化	昨日评论数
            private val commentNumYesterday: String?,
            //commentRetentionRate	Any?	评论留存率	评论留存率
            private val commentRetentionRate: Any?,
            //currency	Any?		货币单位
            private val currency: Any?,
            //favedCount	Any?	收藏数	收藏数(近7天)（总）
            private val favedCount: Any?,
            //favedCountTotal	Any?	收藏数	收藏数(近7天)（总）
            private val favedCountTotal: Any?,
            //finalDiscountDiff30day	Any?	折扣变化幅度	近30天最大折扣变化(新)
            private val finalDiscountDiff30day: Any?,
            //finalDiscountDiff90day	Any?	折扣变化幅度	近90天最大折扣变化(新)
            private val finalDiscountDiff90day: Any?,
            //finalDiscountDiffYesterday	Any?	折扣变化幅度	昨日最大折扣变化
            private val finalDiscountDiffYesterday: Any?,
            //followSellerNum30day	Any?	加入关注商家数	近30天加入关注商家数(新)
            private val followSellerNum30day: Any?,
            //followSellerNum90day	Any?	加入关注商家数	近90天加入关注商家数(新)
            private val followSellerNum90day: Any?,
            //followSellerNumYesterday	Any?	加入关注商家数（日）	昨日加入关注商家数
            private val followSellerNumYesterday: Any?,
            //followSkcNum30day	Any?	加入关注商品数	近30天加入关注商品数(新)
            private val followSkcNum30day: Any?,
            //followSkcNum90day	Any?	加入关注商品数	近90天加入关注商品数(新)
            private val followSkcNum90day: Any?,
            //followSkcNumYesterday	Any?	加入关注商品数（日）	昨日加入关注商品数
            private val followSkcNumYesterday: Any?,
            //followSkuNum30day	Any?	加入关注款式数	近30天加入关注SKU数(新)
            private val followSkuNum30day: Any?,
            //followSkuNum90day	Any?	加入关注款式数	近90天加入关注SKU数(新)
            private val followSkuNum90day: Any?,
            //followSkuNumYesterday	Any?	加入关注款式数（日）	昨日加入关注SKU数
            private val followSkuNumYesterday: Any?,
            //fpriceDiff30day	Any?	价格变化波动系数	近30天最大价格变化(新)
            private val fpriceDiff30day: Any?,
            //fpriceDiff90day	Any?	价格变化波动系数	近90天最大价格变化(新)
            private val fpriceDiff90day: Any?,
            //fpriceDiffYesterday	Any?	价格变化波动系数日	昨日最大价格变化
            private val fpriceDiffYesterday: Any?,
            //fstStockChangeDate	Any?	首次补货时间	首次补货时间
            private val fstStockChangeDate: Any?,
            //hotDegree30day	Any?		网红度
            private val hotDegree30day: Any?,
            //mainCategoryDiff30day	Any?	同款排名波动	近30天同类商品销量排名变化
            private val mainCategoryDiff30day: Any?,
            //mainCategoryDiff7day	Any?	同款排名波动	近7天同类商品销量排名变化
            private val mainCategoryDiff7day: Any?,
            //mainCategoryDiff90day	Any?	同款排名波动	近90天同类商品销量排名变化
            private val mainCategoryDiff90day: Any?,
            //mainCategoryDiffYesterday	Any?	同款排名波动	昨日同类商品销量排名变化
            private val mainCategoryDiffYesterday: Any?,
            //metricEndDate	Any?	数据截至日期		数据截至日期
            private val metricEndDate: Any?,
            //metricStartDate	Any?	数据起始日期		数据起始日期
            private val metricStartDate: Any?,
            //minPrice	String?		售价
            private val minPrice: String?,
            //minPriceDate	Any?		售价日期
            private val minPriceDate: Any?,
            //newInColorNumYesterday	Any?	测款颜色数（日）	昨日新增颜色数
            private val newInColorNumYesterday: Any?,
            //newInCommentNum7day	Any?	测款评论数量	近7天评论总量(新)
            private val newInCommentNum7day: Any?,
            //newInSaleAmount7dayArea	Any?	测款销售额	近7天销售额/销售次数
            private val newInSaleAmount7dayArea: Any?,
            //newInSaleVolume7day	Any?	测款销量	近7天销量
            private val newInSaleVolume7day: Any?,
            //newInSaleVolume7dayArea	Any?	测款销量	近7天销量(新)
            private val newInSaleVolume7dayArea: Any?,
            //newInSkcNum30day	Any?	上新与测款颜色数	近30天上新颜色数(新)
            private val newInSkcNum30day: Any?,
            //newInSkcNum7day	Any?	测款颜色数	近7天上新颜色数
            private val newInSkcNum7day: Any?,
            //newInSkcNum90day	Any?	上新与测款颜色数	近90天上新颜色数(新)
            private val newInSkcNum90day: Any?,
            //newInSkcNumYesterday	Any?	测款颜色数（日）	昨日新增颜色数
            private val newInSkcNumYesterday: Any?,
            //newInSkuNum30day	Any?	上新与测款sku数	近30天上新sku数(新)
            private val newInSkuNum30day: Any?,
            //newInSkuNum7day	Any?	测款sku数	近7天新增sku数
            private val newInSkuNum7day: Any?,
            //newInSkuNum90day	Any?	上新与测款sku数	近90天上新sku数(新)
            private val newInSkuNum90day: Any?,
            //newInSkuNumYesterday	Any?	测款sku数（日）	昨日新增sku数
            private val newInSkuNumYesterday: Any?,
            //newInStockChangeCount7day	Any?	补货天数(周)	近7天新品补货天数(新)
            private val newInStockChangeCount7day: Any?,
            //priceChangeDays	Any?	价格波动天数	近90天价格的放价天数(新)
            private val priceChangeDays: Any?,
            //ratingNum	Any?	评分	评分
            private val ratingNum: Any?,
            //saleAmount	Any?	预估销售额	(总)预估销售额
            private val saleAmount: Any?,
            //saleAmount15day	String?	预估销售额 	近15天/预估销售额
            private val saleAmount15day: String?,
            //saleAmount15dayArea	String?	预估销售额 	近15天/预估销售额(专题)
            private val saleAmount15dayArea: String?,
            //saleAmount30day	String?	预估销售额	近30天/预估销售额
            private val saleAmount30day: String?,
            //saleAmount30dayArea	String?	预估销售额 	近30天/预估销售额(专题)
            private val saleAmount30dayArea: String?,
            //saleAmount7day	String?	预估销售额 	近7天/预估销售额
            private val saleAmount7day: String?,
            //saleAmount7dayArea	String?	预估销售额 	近7天/预估销售额(专题)
            private val saleAmount7dayArea: String?,
            //saleAmount90day	Any?	预估销售额	近90天/预估销售额
            private val saleAmount90day: Any?,
            //saleAmountGrowth30day	Any?	销售波动幅度	近30天销售波动幅度
            private val saleAmountGrowth30day: Any?,
            //saleAmountGrowth7day	Any?	销售波动幅度	近7天销售波动幅度
            private val saleAmountGrowth7day: Any?,
            //saleAmountGrowth90day	Any?	销售波动幅度	近90天销售波动幅度
            private val saleAmountGrowth90day: Any?,
            //saleAmountTotal	String?	预估销售额	(总)预估销售额
            private val saleAmountTotal: String?,
            //saleAmountTotalArea	String?	预估销售额	(总)预估销售额(专题)
            private val saleAmountTotalArea: String?,
            //saleAmountYesterday	String?	预估销售额	昨日销量*售价
            private val saleAmountYesterday: String?,
            //saleAmountYesterdayArea	String?	预估销售额(日)	昨日预估销售额
            private val saleAmountYesterdayArea: String?,
            //saleVolume	Any?	销量 	"(总)销量 "
            private val saleVolume: Any?,
            //saleVolume15day	String?	预估销量	近15天/预估销量
            private val saleVolume15day: String?,
            //saleVolume15dayArea	String?	预估销量 	近15天/预估销量(专题)
            private val saleVolume15dayArea: String?,
            //saleVolume30day	String?	预估销量 	近30天/预估销量
            private val saleVolume30day: String?,
            //saleVolume30dayArea	String?	预估销量	近30天/预估销量(专题)
            private val saleVolume30dayArea: String?,
            //saleVolume7day	String?	预估销量	近7天/预估销量
            private val saleVolume7day: String?,
            //saleVolume7dayArea	String?	预估销量	近7天/预估销量（专题）
            private val saleVolume7dayArea: String?,
            //saleVolume90day	String?	预估销量	近90天/预估销量
            private val saleVolume90day: String?,
            //saleVolumeGrowth30day	Any?	销售数量波动幅度	近30天销售数量波动幅度
            private val saleVolumeGrowth30day: Any?,
            //saleVolumeGrowth7day	Any?	销售数量波动幅度	近7天销售数量波动幅度
            private val saleVolumeGrowth7day: Any?,
            //saleVolumeGrowth90day	Any?	销售数量波动幅度	近90天销售数量波动幅度
            private val saleVolumeGrowth90day: Any?,
            //saleVolumeTotal	String?	销量	"(总)销量 "
            private val saleVolumeTotal: String?,
            //saleVolumeTotalArea	String?	销量	"(总)销量 (专题)"
            private val saleVolumeTotalArea: String?,
            //saleVolumeYesterday	String?	销量	昨日销量
            private val saleVolumeYesterday: String?,
            //saleVolumeYesterdayArea	String?	预估销售量	昨日预估销售量
            private val saleVolumeYesterdayArea: String?,
            //scoreDiff30day	Any?		近30天缺货程度
            private val scoreDiff30day: Any?,
            //scoreDiff90day	Any?	缺货程度	近90天缺货程度
            private val scoreDiff90day: Any?,
            //scoreDiffYesterday	Any?	缺货程度（日）	昨日缺货程度
            private val scoreDiffYesterday: Any?,
            //sellerNum	Any?	销售该商品的店铺数，即SKC	销售该商品的店铺数，即SKC
            private val sellerNum: Any?,
            //skcNum	String?	主流商品	SKC数
            private val skcNum: String?,
            //skuNum	Any?	商品款式	SKU数
            private val skuNum: Any?,
            //spuSaleVolume30day	String?	预估销售量	近30天预估销售量（累加）
            private val spuSaleVolume30day: String?,
            //spuSaleVolume7day	String?	预估销售量	近7天预估销售量（累加）
            private val spuSaleVolume7day: String?,
            //spuSaleVolumeTotal	String?	预估销售量	(总)预估销售量
            private val spuSaleVolumeTotal: String?,
            //stockChangeCount30day	Any?	补货天数	近30天补货天数
            private val stockChangeCount30day: Any?,
            //stockChangeCount7day	Any?	补货天数(周)	近7天补货天数
            private val stockChangeCount7day: Any?,
            //stockYesterday	Any?	总款式库存（日)	昨日款式库存数量
            private val stockYesterday: Any?
    ) {
        // MetricInfo is a plain class, not a data class, so this hand-written toString is the only
        // text form it has. It lists every constructor property in declaration order, as
        // name=value pairs. Adding, renaming or removing a property means editing this string as
        // well, or logs will silently drop or misname it. Null properties print as the literal
        // text null. Any? properties print whatever runtime value they hold. For example, a
        // saleAmountGrowth30day of -73 shows as saleAmountGrowth30day=-73, and a commentNum of
        // "1小时" prints unchanged. Because every property is private, this string is the only way
        // the values can be seen from outside the class.
        override fun toString(): String {
            return "MetricInfo(badCommentTotal=$badCommentTotal, commentNum=$commentNum, commentNum30day=$commentNum30day, commentNum7day=$commentNum7day, commentNum90day=$commentNum90day, commentNumGrowth30day=$commentNumGrowth30day, commentNumGrowth7day=$commentNumGrowth7day, commentNumGrowth90day=$commentNumGrowth90day, commentNumYesterday=$commentNumYesterday, commentRetentionRate=$commentRetentionRate, currency=$currency, favedCount=$favedCount, favedCountTotal=$favedCountTotal, finalDiscountDiff30day=$finalDiscountDiff30day, finalDiscountDiff90day=$finalDiscountDiff90day, finalDiscountDiffYesterday=$finalDiscountDiffYesterday, followSellerNum30day=$followSellerNum30day, followSellerNum90day=$followSellerNum90day, followSellerNumYesterday=$followSellerNumYesterday, followSkcNum30day=$followSkcNum30day, followSkcNum90day=$followSkcNum90day, followSkcNumYesterday=$followSkcNumYesterday, followSkuNum30day=$followSkuNum30day, followSkuNum90day=$followSkuNum90day, followSkuNumYesterday=$followSkuNumYesterday, fpriceDiff30day=$fpriceDiff30day, fpriceDiff90day=$fpriceDiff90day, fpriceDiffYesterday=$fpriceDiffYesterday, fstStockChangeDate=$fstStockChangeDate, hotDegree30day=$hotDegree30day, mainCategoryDiff30day=$mainCategoryDiff30day, mainCategoryDiff7day=$mainCategoryDiff7day, mainCategoryDiff90day=$mainCategoryDiff90day, mainCategoryDiffYesterday=$mainCategoryDiffYesterday, metricEndDate=$metricEndDate, metricStartDate=$metricStartDate, minPrice=$minPrice, minPriceDate=$minPriceDate, newInColorNumYesterday=$newInColorNumYesterday, newInCommentNum7day=$newInCommentNum7day, newInSaleAmount7dayArea=$newInSaleAmount7dayArea, newInSaleVolume7day=$newInSaleVolume7day, newInSaleVolume7dayArea=$newInSaleVolume7dayArea, newInSkcNum30day=$newInSkcNum30day, newInSkcNum7day=$newInSkcNum7day, newInSkcNum90day=$newInSkcNum90day, newInSkcNumYesterday=$newInSkcNumYesterday, newInSkuNum30day=$newInSkuNum30day, newInSkuNum7day=$newInSkuNum7day, newInSkuNum90day=$newInSkuNum90day, newInSkuNumYesterday=$newInSkuNumYesterday, newInStockChangeCount7day=$newInStockChangeCount7day, priceChangeDays=$priceChangeDays, ratingNum=$ratingNum, saleAmount=$saleAmount, saleAmount15day=$saleAmount15day, saleAmount15dayArea=$saleAmount15dayArea, saleAmount30day=$saleAmount30day, saleAmount30dayArea=$saleAmount30dayArea, saleAmount7day=$saleAmount7day, saleAmount7dayArea=$saleAmount7dayArea, saleAmount90day=$saleAmount90day, saleAmountGrowth30day=$saleAmountGrowth30day, saleAmountGrowth7day=$saleAmountGrowth7day, saleAmountGrowth90day=$saleAmountGrowth90day, saleAmountTotal=$saleAmountTotal, saleAmountTotalArea=$saleAmountTotalArea, saleAmountYesterday=$saleAmountYesterday, saleAmountYesterdayArea=$saleAmountYesterdayArea, saleVolume=$saleVolume, saleVolume15day=$saleVolume15day, saleVolume15dayArea=$saleVolume15dayArea, saleVolume30day=$saleVolume30day, saleVolume30dayArea=$saleVolume30dayArea, saleVolume7day=$saleVolume7day, saleVolume7dayArea=$saleVolume7dayArea, saleVolume90day=$saleVolume90day, saleVolumeGrowth30day=$saleVolumeGrowth30day, saleVolumeGrowth7day=$saleVolumeGrowth7day, saleVolumeGrowth90day=$saleVolumeGrowth90day, saleVolumeTotal=$saleVolumeTotal, saleVolumeTotalArea=$saleVolumeTotalArea, saleVolumeYesterday=$saleVolumeYesterday, saleVolumeYesterdayArea=$saleVolumeYesterdayArea, scoreDiff30day=$scoreDiff30day, scoreDiff90day=$scoreDiff90day, scoreDiffYesterday=$scoreDiffYesterday, sellerNum=$sellerNum, skcNum=$skcNum, skuNum=$skuNum, spuSaleVolume30day=$spuSaleVolume30day, spuSaleVolume7day=$spuSaleVolume7day, spuSaleVolumeTotal=$spuSaleVolumeTotal, stockChangeCount30day=$stockChangeCount30day, stockChangeCount7day=$stockChangeCount7day, stockYesterday=$stockYesterday)"
        }


    }
}
