package com.talravel.crossborder.mvp.e_business.model

import com.talravel.crossborder.mvp.camera.model.ImgBoxBean

/**
 * One goods row of the goods list endpoints (site, shop, selection, prefecture, monitor, search).
 * Every field is nullable with a null default, so a partial payload still parses. Counts, prices
 * and dates are kept as strings. The fields declared in the body are local list state set by
 * presenters and sort reason generators.
 */
data class GoodsItemBean(
        val productId: String? = null,//商品ID
        val productName: String? = null,//商品名称
        val picUrl: String? = null,//主图
        val platformType: String? = null,//来源平台类型
        val platformName: String? = null,//来源平台
        val mnPlatformType: String? = null,
        val skuId: String? = null,
        val colorId: String? = null,
        val sprice: String? = null,//售价
        var currency: String? = null,
        val onSaleDate: String? = null,//上架时间
        val firstCrawlTime: String? = null,//收录时间
        val shopId: String? = null,
        val shopName: String? = null,
        val shopLogo: String? = null,
        val shopRecordDate: String? = null,//店铺收录日期
        var userMonitored: Boolean? = null,
        val includeFlag: Boolean? = null,//是否已收录
        val score: String? = null,
        val commentNum: String? = null,
        val saleVolume: String? = null,
        val saleAmount: String? = null,
        val saleVolumeTotal: String? = null,
        val periodSaleVolume: String? = null,
        val periodSaleAmount: String? = null,
        val periodCommentNum: String? = null,
        val stockFirstDay: String? = null,//首日库存
        val videoNum: String? = null,//带货作品数
        val videoPlayCount: String? = null,//作品播放量
        val skcInfoList: List<SkcInfo?>? = null,
        val metricInfo: MetricInfo? = null,
        val tiktokData: GoodsDetailBean.TikTokData? = null,
) {
    // box of a picture search, shown as the first row instead of a goods card
    var mBean: ImgBoxBean? = null

    // tab type of the monitor list the row came from, e.g. "排名异动"
    var goodsType: String? = null
    var monitorRankChangeType: String? = null

    // whether the list may hold goods that are not included (source-site rankings)
    var hasNotIncludeState: Boolean = false

    // set by the sort reason generators: whether the first / second data line is shown
    var supportExtraDataInfo: Boolean = true
    var supportExtraSecondDataInfo: Boolean = true

    // not included goods can only be browsed, not opened or long-pressed
    val isGoodsNotIncluded: Boolean
        get() = hasNotIncludeState && includeFlag != true

    data class SkcInfo(
            val colorId: String? = null,
            val color: List<String>? = null,
            val colorImg: String? = null,
            val picList: List<String>? = null,
    )

    // Metrics of the goods; the Area fields are for the selected country or region, Mom the
    // change against the previous period.
    data class MetricInfo(
            val skcNum: String? = null,
            val skuNum: String? = null,
            val sellerNum: String? = null,
            val commentNum: String? = null,
            val commentNum7day: String? = null,
            val commentNum30day: String? = null,
            val commentNum90day: String? = null,
            val commentNumGrowth7day: String? = null,
            val commentNumGrowth30day: String? = null,
            val commentNumGrowth90day: String? = null,
            val commentRetentionRate: String? = null,
            val badCommentTotal: String? = null,
            val saleVolume: String? = null,
            val saleVolumeArea: String? = null,
            val saleVolumeYesterday: String? = null,
            val saleVolume7day: String? = null,
            val saleVolume7dayArea: String? = null,
            val saleVolume7dayMom: String? = null,
            val saleVolume7dayAreaMom: String? = null,
            val saleVolume15day: String? = null,
            val saleVolume30day: String? = null,
            val saleVolume30dayArea: String? = null,
            val saleVolume30dayMom: String? = null,
            val saleVolume30dayAreaMom: String? = null,
            val saleVolume90day: String? = null,
            val saleVolumeTotal: String? = null,
            val saleVolumeTotalArea: String? = null,
            val saleVolumeGrowth7day: String? = null,
            val saleVolumeGrowth30day: String? = null,
            val saleVolumeGrowth90day: String? = null,
            val saleVolumeRatio: Double? = null,//销量环比
            val spuSaleVolume7day: String? = null,
            val spuSaleVolume7dayArea: String? = null,
            val spuSaleVolume30day: String? = null,
            val spuSaleVolume30dayArea: String? = null,
            val spuSaleVolumeTotal: String? = null,
            val spuSaleVolumeTotalArea: String? = null,
            val saleAmount: String? = null,
            val saleAmountYesterday: String? = null,
            val saleAmount7day: String? = null,
            val saleAmount15day: String? = null,
            val saleAmount30day: String? = null,
            val saleAmount90day: String? = null,
            val saleAmountTotal: String? = null,
            val saleAmountGrowth7day: String? = null,
            val saleAmountGrowth30day: String? = null,
            val saleAmountGrowth90day: String? = null,
            val newInSaleVolume7day: String? = null,
            val newInSaleVolume7dayArea: String? = null,
            val newInSkcNum: String? = null,
            val newInSkuNum: String? = null,
            val newInSkuNum7day: String? = null,
            val newInStockChangeCount7day: String? = null,
            val stockChangeCount7day: String? = null,
            val stockChangeCount30day: String? = null,
            val followSellerNum30day: String? = null,
            val followSkcNum30day: String? = null,
            val followSkuNum30day: String? = null,
            val mainCategoryDiff: String? = null,
            val mainCategoryDiff7day: String? = null,
            val mainCategoryDiff30day: String? = null,
            val mainCategoryDiff90day: String? = null,
            val fpriceDiff: String? = null,//价格变化
            val finalDiscountDiff: String? = null,//折扣变化
            val periodDiscount: String? = null,
            val periodCoupon: String? = null,
            val rankChangeType: String? = null,//1首次上榜 2再次入榜 3掉出榜单 4排名上升 5排名下降
            val rankValue: String? = null,
            val rankLastValue: String? = null,
            val rankValueChange: String? = null,
    )
}
