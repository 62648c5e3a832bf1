package com.talravel.crossborder.mvp.e_business.model

/**
 * Goods detail data shared across source platforms, with extra data per platform in
 * ali1688ExtraData, amazonExtraData, sheinExtraData and tiktokData. Nearly every field is
 * nullable, so callers must handle a missing value for each one. Fields typed Any? carry no
 * declared shape and need a cast or check before use. Only some parameters have defaults, so a
 * direct constructor call must pass all the rest. The shop fields declared with var and
 * maxSkcSprice can be changed after construction.
 */
class GoodsDetailBean(
        val ali1688ExtraData: Ali1688ExtraData?,
        val amazonExtraData: AmazonExtraData?,
        val brand: String?,
        val brandId: Any?,
        val categoryPath: List<String>?,
        val categoryPathEn: Any?,
        val categoryIdPath: List<String>? = null,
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
        val originCategoryIdPath: List<String>? = null,
        val originPropertiesVo: Any?,
        val parentId: String?,//父商品ID
        val picList: List<String>?,
        val picUrl: String?,//主图
        val platformName: String?,//来源平台
        val platformType: String?,//来源平台类型
        val productCode: Any?,
        val productId: String?,//商品ID
        val productName: String?,//商品名称
        val productUrl: String?,//链接
        val propertiesVo: Any?,
        val rankList: List<RankInfoItem>?,//排名
        val rankListHighest: List<RankInfoItem>?,
        val saleStatus: String?,//销售状态
        val score: String?,//商品评分
        val secCategoryId: Any?,
        val secCategoryName: Any?,
        val sheinExtraData: SheinExtraData?,
        val shopCommentNum: Any?,//点评人数
        val shopId: String?,//店铺ID
        val shopKey: String?,
        val shopLogo: String?,//店铺logo
        val shopName: String?,//店铺名称
        val shopRecordDate: String?,//店铺数据更新日期
        val shopScore: String?,//店铺评分
        var shopMainIndustry: List<String>? = null,
        var shopMainSaleArea: List<String>? = null,
        var shopMainStyle: List<String>? = null,
        var shopAddress: List<String>? = null,
        var shopUserMonitored: Boolean? = null,
        var shopHostType: String? = null,
        val skcInfoList: List<SkcInfo>?,
        val skuInfoList: List<SkuInfo>?,
        val sprice: String?,//售价
        var maxSkcSprice: String? = null,//最大SKC销售价
        val teamMonitored: Boolean?,
        val thdCategoryId: Any?,
        val thdCategoryName: Any?,
        val updateTime: String?,//更新时间
        val userMonitored: Boolean?,
        val relatedPlatformGoods: List<SiteAreaBean>?,
        val originPropertiesForMobile: List<Map<String, String>>?,
        val shopFansNumTotal: String? = null, //粉丝总数
        val deliverPrice: String? = null,//物流价格
        val tiktokData: TikTokData? = null,//爆款和巅峰销售详情
        val earliestSkcOnSaleDate: String? = null,//最早上架日期
        val latestSkcOnSaleDate: String? = null//最晚上架日期
) {
    // picture list without null entries
    fun getGoodsPicList(): List<String>? {
        // The element type says non-null, but a list filled by reflection-based deserialization
        // can still hold null entries, so they are filtered here. The result is a new list: null
        // when picList is null, and empty when every entry is null.
        return picList?.filterNotNull()
    }
}
