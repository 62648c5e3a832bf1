package com.talravel.crossborder.mvp.e_business.model

// Product detail bean; the nested MetricInfo value class holds the product's sales, comment and stock metrics.
class GoodsDetailBean {
    /**
     * Every field here is a private val fixed at null, with no setter or getter in this class.
     * Only reflection-based population, such as a JSON mapper, can ever give it a value, so
     * renaming it changes which input key it binds to.
     */
    private val currency: String? = null
    /**
     * Kept as a String rather than a number, so a count that is empty or non-numeric stays
     * readable without a parse failure. Any arithmetic must parse it first and handle null.
     */
    private val commentNum: String? = null
    /**
     * Also held as text, so ordering or comparing prices as strings would be lexical, not numeric.
     */
    private val minPrice: String? = null
    /**
     * Stored as an unparsed string, so no date format is enforced when the value is set.
     */
    private val minPriceDate: String? = null

    /**
     * A nested (not inner) data class, so it keeps no reference to an enclosing GoodsDetailBean
     * and can be built on its own. Equality, hashCode and copy cover all of its constructor
     * fields. Because every field is private, code outside this class cannot read the values, even
     * though toString prints them. Fields typed Any? accept whatever runtime type is supplied,
     * such as a number, a string or null, so a reader must check the type before casting. Fields
     * typed String? keep their raw text. Changing a field between these two types changes what
     * input it will accept.
     */
    data class MetricInfo(
        private val badCommentTotal: Any?,//累计差评
        private val commentNum: String?,//累计评论
        private val commentNum30day: String?,//30天新增评论
        private val commentNum7day: String?,//7天新增评论
        private val commentNum90day: Any?,//90日期间新增评论数
        private val commentNumGrowth30day: Any?,//30日相比上一期增长(评论)
        private val commentNumGrowth7day: Any?,//7日相比上一期增长(评论)
        private val commentNumGrowth90day: Any?,//90日相比上一期增长(评论)
        private val commentNumYesterday: String?,//昨日新增评论
        private val commentRetentionRate: Any?,//回评率
        private val currency: Any?,//币种
        private val favedCount: Any?,//收藏数
        private val favedCountTotal: Any?,//累计收藏数
        private val finalDiscountDiff30day: Any?,//30日变化(最终折扣率)
        private val finalDiscountDiff90day: Any?,//90日变化(最终折扣率)
        private val finalDiscountDiffYesterday: Any?,//昨日变化(最终折扣率)
        private val followSellerNum30day: Any?,//关注商家(30日)
        private val followSellerNum90day: Any?,//关注商家(90日)
        private val followSellerNumYesterday: Any?,//关注商家(昨日)
        private val followSkcNum30day: Any?,//关注款式(30日)
        private val followSkcNum90day: Any?,//关注款式(90日)
        private val followSkcNumYesterday: Any?,//关注款式(昨日)
        private val followSkuNum30day: Any?,//关注SKU(30日)
        private val followSkuNum90day: Any?,//关注SKU(90日)
        private val followSkuNumYesterday: Any?,//关注SKU(昨日)
        private val fpriceDiff30day: Any?,//30日变化(加权平均最终价)
        private val fpriceDiff90day: Any?,//90日变化(加权平均最终价)
        private val fpriceDiffYesterday: Any?,//昨日变化(加权平均最终价)
        private val fstStockChangeDate: Any?,//首次补货日期
        private val hotDegree30day: Any?,//30日热度
        private val mainCategoryDiff30day: Any?,//30日变化(主类目)
        private val mainCategoryDiff7day: Any?,//7日变化(主类目)
        private val mainCategoryDiff90day: Any?,//90日变化(主类目)
        private val mainCategoryDiffYesterday: Any?,//昨日变化(主类目)
        private val metricEndDate: Any?,//数据结束日期
        private val metricStartDate: Any?,//数据起始日期
        private val minPrice: String?,//最低价
        private val minPriceDate: Any?,//最低价日期
        private val newInColorNumYesterday: Any?,//新增颜色昨日
        private val newInCommentNum7day: Any?,//新增评论 7日
        private val newInSaleAmount7dayArea: Any?,//新增销售额 7日（所选区域）
        private val newInSaleVolume7day: Any?,//新增销量 7日
        private val newInSaleVolume7dayArea: Any?,//新增销量 7日（所选区域）
        private val newInSkcNum30day: Any?,//新增款式 30日
        private val newInSkcNum7day: Any?,//新增款式 7日
        private val newInSkcNum90day: Any?,//新增款式 90日
        private val newInSkcNumYesterday: Any?,//新增款式 昨日
        private val newInSkuNum30day: Any?,//新增SKU 30日
        private val newInSkuNum7day: Any?,//新增SKU 7日
        private val newInSkuNum90day: Any?,//新增SKU 90日
        private val newInSkuNumYesterday: Any?,//新增SKU 昨日
        private val newInStockChangeCount7day: Any?,//上新补货 7日
        private val priceChangeDays: Any?,//价格变化次数
        private val ratingNum: Any?,//评分数
        private val saleAmount: Any?,//累计销售额
        private val saleAmount15day: String?,//15日销售额
        private val saleAmount15dayArea: String?,//15日销售额（所选国家/地区）
        private val saleAmount30day: String?,//30日销售额
        private val saleAmount30dayArea: String?,//30日销售额（所选国家/地区）
        private val saleAmount7day: String?,//7日销售额
        private val saleAmount7dayArea: String?,//7日销售额（所选国家/地区）
        private val saleAmount90day: Any?,//90日销售额
        private val saleAmountGrowth30day: Any?,//30日相比上一期增长(销售额)
        private val saleAmountGrowth7day: Any?,//7日相比上一期增长(销售额)
        private val saleAmountGrowth90day: Any?,//90日相比上一期增长(销售额)
        private val saleAmountTotal: String?,//累计销售额
        private val saleAmountTotalArea: String?,//累计销售额（所选国家/地区）
        private val saleAmountYesterday: String?,//昨日销售额
        private val saleAmountYesterdayArea: String?,//昨日销售额（所选国家/地区）
        private val saleVolume: Any?,//累计销量
        private val saleVolume15day: String?,//15日销量
        private val saleVolume15dayArea: String?,//15日销量（所选国家/地区）
        private val saleVolume30day: String?,//30日销量
        private val saleVolume30dayArea: String?,//30日销量（所选国家/地区）
        private val saleVolume7day: String?,//7日销量
        private val saleVolume7dayArea: String?,//7日销量（所选国家/地区）
        private val saleVolume90day: String?,//90日销量
        private val saleVolumeGrowth30day: Any?,//30日相比上一期增长(销量)
        private val saleVolumeGrowth7day: Any?,//7日相比上一期增长(销量)
        private val saleVolumeGrowth90day: Any?,//90日相比上一期增长(销量)
        private val saleVolumeTotal: String?,//最新销量
        private val saleVolumeTotalArea: String?,//最新销量（所选国家/地区）
        private val saleVolumeYesterday: String?,//昨日销量
        private val saleVolumeYesterdayArea: String?,//昨日销量（所选国家/地区）
        private val scoreDiff30day: Any?,//30日评分变化
        private val scoreDiff90day: Any?,//90日评分变化
        private val scoreDiffYesterday: Any?,//昨日评分变化
        private val sellerNum: Any?,//商家数
        private val skcNum: String?,//款式数
        private val skuNum: Any?,//SKU数
        private val spuSaleVolume30day: String?,//款式30日销量
        private val spuSaleVolume7day: String?,//款式7日销量
        private val spuSaleVolumeTotal: String?,//款式累计销量
        private val stockChangeCount30day: Any?,//30日补货次数
        private val stockChangeCount7day: Any?,//7日补货次数
        private val stockYesterday: Any?//昨日库存
    )

}
