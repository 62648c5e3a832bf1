package com.talravel.crossborder.mvp.e_business.model

/**
 * Goods detail: product, shop, category, ranking and sale-date fields.
 */
data class GoodsDetailBean(

    val ali1688ExtraData: Ali1688ExtraData?,
    val amazonExtraData: AmazonExtraData?,
    val brand: String?,
    val brandId: Any?,
    val categoryPath: List<String>?,
    val categoryPathEn: Any?,
    val categoryIdPath: List<String>?,
    val commentNum: String?,
    val currency: String?,
    val finallyOnSaleDate: String?,
    val firCategoryId: Any?,
    val firCategoryName: Any?,
    val goodsDetailVOList: Any?,
    val goodsTags: Any?,
    val hotSellFlag: Boolean?,
    val isOnSale: String?,
    val maxSprice: String?,
    val metaInfo: MetaInfo?,
    val metricInfo: MetricInfo?,
    val minCommentDate: Any?,
    val minPrice: String?,
    val minPriceDate: String?,
    val mnPlatformType: String?,
    val multiPlatform: Boolean?,
    val newColorFlag: Boolean?,
    val onSaleDate: String?,
    val firstCrawlTime: String?,
    val oprice: String?,
    val originCategoryPath: List<String>?,
    val originCategoryPathEn: List<String>?,
    val originCategoryIdPath: List<String>?,
    val originPropertiesVo: Any?,
    val parentId: String?,
    val picList: List<String>?,
    val picUrl: String?,
    val platformName: String?,
    val platformType: String?,
    val productCode: Any?,
    val productId: String?,
    val productName: String?,
    val productUrl: String?,
    val propertiesVo: Any?,
    val rankList: List<RankInfoItem>?,
    val rankListHighest: List<RankInfoItem>?,

    val saleStatus: String?,
    val score: String?,
    val secCategoryId: Any?,
    val secCategoryName: Any?,
    val sheinExtraData: SheinExtraData?,
    val shopCommentNum: Any?,
    val shopId: String?,
    val shopKey: String?,
    val shopLogo: String?,
    val shopName: String?,
    val shopRecordDate: String?,
    val shopScore: String?,
    var shopMainIndustry: List<String>?,
    var shopMainSaleArea: List<String>?,
    var shopMainStyle: List<String>?,
    var shopAddress: List<String>?,
    var shopUserMonitored: Boolean?,
    var shopHostType: String?,

    val skcInfoList: List<SkcInfo>?,
    val skuInfoList: List<SkuInfo>?,
    val sprice: String?,

    var maxSkcSprice:String?,

    val teamMonitored: Boolean?,
    val thdCategoryId: Any?,
    val thdCategoryName: Any?,
    val updateTime: String?,
    val userMonitored: Boolean?,
    val relatedPlatformGoods: List<SiteAreaBean>?,
    val originPropertiesForMobile: List<Map<String, String>>?,

    val shopFansNumTotal:String?,
    val deliverPrice:String?,

    val tiktokData: TikTokData?,
    //最早上架日期，和 SKCs 里面最晚上架的日期
    val earliestSkcOnSaleDate:String?,
    val latestSkcOnSaleDate:String?

) {

}
