/*
 * Holds trend data for one goods item as nullable strings. The outer class carries headline
 * figures plus a per-date series in goodsTrend and totals per date in goodsTrendTotal. Rank info
 * comes both overall and for a period. Because every figure is a String, any arithmetic or
 * charting must parse it and handle null or non-numeric text.
 */
package com.talravel.crossborder.mvp.e_business.model

/**
 * Only the last three properties default to null, so every other one must be passed, even as null.
 * The var properties take part in the generated equals and hashCode, so changing them changes
 * equality.
 */
data class GoodsTrendBean(
    val allBestRank: AllBestRank?,
    val commentNum: String?,
    var commentNumTotal: String?,
    var currency: String?,
    val favedCount: String?,
    val favedCountTotal: String?,
    var goodsTrend: List<GoodsTrend>?,
    val goodsTrendTotal: List<GoodsTrendTotal>?,
    val maxPrice: String?,
    var metricList: List<String>?,
    val minPrice: String?,
    val periodBestRank: PeriodBestRank?,
    val rankCategoryList: List<RankCategory>?,
    val saleAmount: String?,    //销售额
    var saleAmountTotal: String?,
    val saleVolume: String?,    //销量
    var saleVolumeTotal: String?,
    val sprice: String?,
    val stockChange: String?,
    val stockChangeCount: String?,
    val stockChangeCountTotal: String?,
    val stockChangeTotal: String?,
    val streamerNum: String?,
    val videoNum: String?,
    val videoPlayCount: String?,
    var streamerNumTotal: String? = null,   //主播数量
    var videoNumTotal: String? = null,   //视频数量
    var videoPlayCountTotal: String? = null  //预估播放次数
) {
    /**
     * Has the same shape as PeriodBestRank, but the two are distinct types, so instances of one
     * never equal instances of the other.
     */
    data class AllBestRank(
        val categoryEnNames: List<String>?,
        val categoryIds: List<String>?,
        val categoryNames: List<String>?,
        val rank: String?
    )

    /**
     * Every property defaults to null, so GoodsTrend() builds an empty point. Its only mutable
     * properties are currentTrendType, currentValue, originValue and currency, which can be set
     * after construction.
     */
    data class GoodsTrend(
        val favedCount: String? = null,
        val newComment: String? = null,
        val rankInfo: List<RankInfo>? = null,
        val recordDate: String? = null, //记录时间
        val saleAmount: String? = null, //瞬时销售额
        val saleAmountTotal: String? = null,    //独立站新增销售额
        val saleVolume: String? = null, //瞬时销量
        val saleVolumeTotal: String? = null,    //独立站新增销量
        val commentNum: String? = null,
        val commentNumTotal: String? = null,    //新增评论数
        val sprice: String? = null,
        val stockChange: String? = null,
        //保存当前值的趋势类型(percent表示百分比，空表示等于上次，up表示上涨，down表示下跌)，没有获取到上次的值表示为没有
        var currentTrendType: String? = null,
        //趋势的百分比或者实际值（增加图标和百分比则值为百分比，否则为实际值）
        var currentValue: String? = null,
        //对应item上的实际值
        var originValue: String? = null,
        var currency: String? = null,   //币种
        val streamerNum: String? = null,
        val streamerNumTotal: String? = null,   //主播数量
        val videoNum: String? = null,
        val videoNumTotal: String? = null,   //视频数量
        val videoPlayCount: String? = null,   //预估播放次数
        val videoPlayCountTotal: String? = null
    ) {
        /**
         * Carries the category both as rankCategoryId and as a nested RankCategory, and nothing
         * here checks that the two agree.
         */
        data class RankInfo(
            val rankCategory: RankCategory?,
            val rankCategoryId: String?,
            val rankNum: String?,
            val rankType: String?
        )
    }

    /**
     * Has no defaults, so all five values must be supplied.
     */
    data class GoodsTrendTotal(
        val commentNumTotal: String?,
        val recordDate: String?,
        val saleAmountTotal: String?,
        val saleVolumeTotal: String?,
        val stockChangeTotal: String?
    )

    data class PeriodBestRank(
        val categoryEnNames: List<String>?,
        val categoryIds: List<String>?,
        val categoryNames: List<String>?,
        val rank: String?
    )

    /**
     * Used both by the outer rankCategoryList and inside RankInfo.
     */
    data class RankCategory(
        val categoryId: String?,
        val categoryName: String?,
        val categoryEnName: String?
    )
}
