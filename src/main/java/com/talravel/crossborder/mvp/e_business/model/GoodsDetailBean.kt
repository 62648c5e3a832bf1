package com.talravel.crossborder.mvp.e_business.model

import android.os.Parcel
import android.os.Parcelable
import com.talravel.crossborder.utils.CDNHostTransform
import org.json.JSONObject
import java.math.BigDecimal

/**
 * Goods detail data shared across source platforms, with extra data per platform in
 * ali1688ExtraData, amazonExtraData, sheinExtraData and tiktokData. Nearly every field is
 * nullable, so callers must handle a missing value for each one. Fields typed Any? carry no
 * declared shape and need a cast or check before use. Only some parameters have defaults, so a
 * direct constructor call must pass all the rest. The shop fields declared with var and
 * maxSkcSprice can be changed after construction. The fields after latestSkcOnSaleDate come from
 * the other platforms' detail payloads; the private ones are read by no code here.
 */
data class GoodsDetailBean(
        val ali1688ExtraData: Ali1688ExtraData?,//1688额外字段
        val amazonExtraData: AmazonExtraData?,//亚马逊额外字段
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
        val isOnSale: String?,//是否上架中 Y是 N否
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
        val platformType: String?,//来源平台类型 TEMU AMAZON SHEIN ALI1688 TIKTOK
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
        val sheinExtraData: SheinExtraData?,//shein额外字段
        val shopCommentNum: Any?,//点评人数
        val shopId: String?,//店铺ID
        val shopKey: String?,
        val shopLogo: String?,//店铺logo
        val shopName: String?,//店铺名称
        val shopRecordDate: String?,//店铺数据更新日期
        val shopScore: String?,//店铺评分
        var shopMainIndustry: List<String>? = null,//shein 店铺主营行业
        var shopMainSaleArea: List<String>? = null,//shein 店铺主营品类
        var shopMainStyle: List<String>? = null,//shein 店铺主营风格
        var shopAddress: List<String>? = null,//shein 店铺地址
        var shopUserMonitored: Boolean? = null,//shein 店铺是否监控
        var shopHostType: String? = null,//shein 店铺类型  标识 当品牌名为自营时 自营SHEIN自主品牌
        val skcInfoList: List<SkcInfo>?,
        val skuInfoList: List<SkuInfo>?,
        //temu 的售价区间，不同店铺价格不一样, 会有多个sprice 默认显示第一个sp
        val sprice: String?,//售价
        var maxSkcSprice: String? = null,//最大SKC销售价 temu 最大售卖价格
        val teamMonitored: Boolean?,//temu 是否监控跳转企业版
        val thdCategoryId: Any?,
        val thdCategoryName: Any?,
        val updateTime: String?,//更新时间
        val userMonitored: Boolean?,
        val relatedPlatformGoods: List<SiteAreaBean>?,
        val originPropertiesForMobile: List<Map<String, String>>?,
        val shopFansNumTotal: String? = null, //粉丝总数 shein所有国家的粉丝总和
        val deliverPrice: String? = null,//物流价格 价格，建议零售价 服饰
        val tiktokData: TikTokData? = null,//爆款和巅峰销售详情 tiktok 数据
        //最早上架日期，和 SKCs 里面最晚上架的日期
        val earliestSkcOnSaleDate: String? = null,//最早上架日期 skc中最老的上架时间 untouch
        val latestSkcOnSaleDate: String? = null,//最晚上架日期 skc中最新的上架时间 untouch
        val productInfo: ProductInfo? = null,
        val conversion: Conversion? = null,
        val flow: Flow? = null,
        val clickSource: ClickSource? = null,
        val goodCommentInfo: GoodCommentInfo? = null,
        val tiktok: TikTokData? = null,
        val listingDate: String? = null,//上架时间
        val shelfSellerCount: Int? = null,//货架卖家数
        val startingQuantity: String? = null,//起售
        val goodsId: String? = null,//商品id
        val siteAreaList: List<SiteAreaBean>? = null,//站点信息
        var autoRestock: Boolean? = null,//是否收藏后自动补货
        val productSkuId: String? = null,//商品SKU Id
        val productSpuId: String? = null,//商品SPU Id
        val baseInfo: BaseInfo? = null,
        private val categoryInfo: CategoryInfo? = null,
        val commentInfoList: List<CommentInfo>? = null,
        val freePostSet: String? = null,
        val freeReturnSet: String? = null,
        val goodsPropList: List<GoodsProp>? = null,
        val hotDegReportList: List<HotDegReport>? = null,
        val imgList: ImgList? = null,
        val mixRoute: List<String>? = null,
        val plaqueTagList: List<PlaqueTag>? = null,
        val priceSegmentList: List<PriceSegment>? = null,
        val routeList: List<Route>? = null,
        val saleAttrList: List<SaleAttr>? = null,
        val shipGPSName: String? = null,
        val shipName: String? = null,
        val shipRegion: String? = null,
        val shipRegionStr: String? = null,
        val similarStoreList: List<Any>? = null,
        private val spuId: String? = null,
        val spuSceneList: List<SpuSceneListItem>? = null,
        val spuSkcList: List<SpuSkcListItem>? = null,
        val storeName: String? = null,
        private val weeklyAveragePrice: String? = null,
        val categoryName: List<String>? = null,
        val goodsClickRatio: String? = null,
        val goodsCode: String? = null,
        val goodsLabel: GoodsLabel? = null,
        val goodsSign: String? = null,
        val goodsTitle: String? = null,
        val limitTypes: Any? = null,
        private val newInSkcNum: Int,
        private val newInSkuNum: Int,
        private val salePriceMax: String,
        private val spmIn: String,
        private val onSaleDuration: Int,
        private val ratingScoreMainType: String,
        private val buyerNumFollowRate: String,
        private val brandCountryId: String,
        private val oid: String,
        private val ratingNum: Int,
        private val sellerId: Long,
        private val catIds: List<String>,
        private val saleNum30day: String,
        private val salePriceMaxDate: String,
        private val newInSkuNum90day: Int,
        private val attrs: List<AttrsBean>,
        private val ratingScoreType: String,
        private val picUrls: List<String>,
        private val salePriceMin: String,
        private val favedCount: Int,
        private val isAdult: Int,
        private val liveSpm: String,
        private val currencyName: String,
        private val newInSkuNum7day: Int,
        private val isOsProduct: Int,
        private val salePriceMinDate: String,
        private val brandCountryName: String,
        private val buyerNumRepurchase: String,
        private val spu: String,
        private val stockUpdateDate: String,
        private val newInSkcNum90day: Int,
        private val firstPublishTime: String,
        private val buyerNumRepurchaseRate: String,
        private val maxPrice: String,
        private val checkStatus: Int,
        private val skcNoCodes: List<String>,
        private val gdctId: String,
        private val mainCatIds: String,
        private val isSurge: Int? = null,
        private val cutPrice: String? = null,
        private val cutPriceEffectiveDuration: Int? = null,
        private val gmtBorn: String? = null,
        private val isEffectiveContrast: Int? = null,
        private val mpn: String? = null,
        private val categoryId: String? = null,
        private val priceSpread: String? = null,
        private val ratingRate: String? = null,
        private val titleCn: String? = null,
        private val redirectTag: String? = null,
        private val newInAdd: String? = null,
        private val auditStatus: String? = null,
        private val createAt: String? = null,
        private val comment: List<String>? = null,
        private val overSalePrice: Int? = null,
        private val updatedAt: String? = null,
        private val averageSalePrice: String? = null,
        private val isCombSku: Int? = null,
        private val group: Int? = null,
        private val isSale: Int? = null,
        private val id: String? = null,
        private val commentNum7day: String? = null,
        private val salePriceDate: String? = null,
        private val livePrice: String? = null,
        private val searchSpm: String? = null,
        private val salePrice: String? = null,
        private val priceSpreadDate: String? = null,
        private val saleOut: Int? = null,
        private val isNew: Int? = null,
        private val price: String? = null,
        private val image: String? = null
) {
    // picture list without null entries
    // The element type says non-null, but a list filled by reflection-based deserialization
    // can still hold null entries, so they are filtered here. The result is a new list: null
    // when picList is null, and empty when every entry is null.
    val goodsPicList: List<String>?
        get() = picList?.filterNotNull()

    // Blocks of other platforms' payloads whose content no code here reads.
    class ProductInfo
    class Conversion
    class Flow
    class ClickSource
    class GoodCommentInfo
    class BaseInfo
    class CategoryInfo
    class CommentInfo
    class GoodsProp
    class HotDegReport
    class ImgList
    class PlaqueTag
    class PriceSegment
    class Route
    class SaleAttr
    class SpuSceneListItem
    class SpuSkcListItem
    class AttrsBean
    class GoodsLabel

    // priceList defaults to null, so the class can be built with no arguments. Treat null the
    // same way as a missing price list.
    data class Ali1688ExtraData(
            val province: String? = null,
            val street: String? = null,
            val city: String? = null,
            val bigImage: String? = null,
            val gnType: String? = null,
            val ownerMemberId: String? = null,
            val wangwang: String? = null,
            val status: JSONObject? = null,
            val placeOfBirth: Any? = null,
            val storageLocation: Any? = null,
            val itemQuality: Double? = null,
            val shopCredit: String? = null,
            val tp4qRatio: Double? = null, //48h发货比例
            var priceList: List<PriceBean>? = null,//起售价
    )

    // sellerInfoList is a var, so it can be replaced after parsing. The other lists here are
    // read-only vals.
    data class AmazonExtraData(
            val shipFromAddress: String?,
            val upcCode: String?,
            val asin: String?,
            val amazonFba: Boolean?,
            val aplusFlag: Int?,
            val saleType: Int?,
            val isVideos: Int?,
            val salesClass: Int?,
            val reviewTitle: String?,
            val salesNumOfWeek: Int?,
            val reviewCount: Int?,
            val salesName: String?,
            val reviews: List<String>?,
            val rebate: String?,// 注释：  开口年数
            val rebateDate: String?,// 注释：  开口费用
            val commissionValue: BigDecimal?, //返利（/兑换率）
            val commission: String?, //佣金金额
            val commissionRate: String?, //佣金比例
            val commissionFee: String?, //佣金金额
            val commissionCurrency: String?, //佣金货币
            val allSalesForAllShop: Long?, //店铺累计销量
            val badCommentNum: String?,//差评数
            val badCommentRate: String?,//差评占比
            val commentSummary: CommentSummary?,//评论摘要
            val goodsTags: List<String>?,//商品标签
            val inRankFlag: String?,//是否上榜
            val logisticDeliveryType: List<String>?,//物流配送方式
            val onSalePeriod: String?,//上架时长
            var sellerInfoList: List<SellerInfo>?,//商家信息
            val sellingPoint: List<String>?,//卖点
            val skuTransToProductList: List<String>?//同款别名下SKU列表
    ) {

        /**
         * 评论摘要
         */
        data class CommentSummary(
                val summary: String?,//摘要
                val words: List<Word>?//评论词组
        ) {
            /**
             * The mention counts are Strings, not numbers. Convert them before comparing or
             * adding them up.
             */
            data class Word(
                    val badMentionNum: String?,//差评提及次数
                    val mentionNum: String?,//提及次数
                    val positiveMentionNum: String?,//正面评论提及次数
                    val word: String?//词
            )
        }

        /**
         * 商家信息
         */
        data class SellerInfo(
                val sellerArea: String?,//卖家所在地区
                val sellerCity: String?,//卖家城市
                val sellerCompanyAddress: String?,//卖家公司地址
                val sellerCompanyName: String?,//卖家公司名称
                val sellerName: String?,//卖家名称
                val sellerUrl: String?,
        )
    }

    // nextSaleCurrension is the only non-null field here, while the price it goes with is
    // nullable. sheinClubPrice is typed Any?, so a caller must check its type before use.
    data class SheinExtraData(
            val fromShopPrice: String?,
            val fromShopCurrension: String?,
            val nextSalePrice: String?,
            val nextSaleCurrension: String,
            val goodsSn: String?,
            val sheinClubPrice: Any?
    )

    // All four flags are nullable Strings with no parsing here.
    data class MetaInfo(
            val name: String,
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
            val platWeekSales: String?,
            val salesNumDisplayText: String?,
            val badCommentTotal: Any?,//累计差评
            val commentNum: String?,//累计评论
            val commentNum30day: String?,//30天新增评论
            val commentNum7day: String?,//7天新增评论
            val commentNum90day: Any?,//90日期间新增评论数
            val commentNumGrowth30day: Any?,//30日相比上一期增长(评论)
            val commentNumGrowth7day: Any?,//7日相比上一期增长(评论)
            val commentNumGrowth90day: Any?,//90日相比上一期增长(评论)
            val commentNumYesterday: String?,//昨日新增评论
            val commentRetentionRate: Any?,//回评率
            val currency: Any?,//币种
            val favedCount: Any?,//收藏数
            val favedCountTotal: Any?,//累计收藏数
            val finalDiscountDiff30day: Any?,//30日变化(最终折扣率)
            val finalDiscountDiff90day: Any?,//90日变化(最终折扣率)
            val finalDiscountDiffYesterday: Any?,//昨日变化(最终折扣率)
            val followSellerNum30day: Any?,//关注商家(30日)
            val followSellerNum90day: Any?,//关注商家(90日)
            val followSellerNumYesterday: Any?,//关注商家(昨日)
            val followSkcNum30day: Any?,//关注款式(30日)
            val followSkcNum90day: Any?,//关注款式(90日)
            val followSkcNumYesterday: Any?,//关注款式(昨日)
            val followSkuNum30day: Any?,//关注SKU(30日)
            val followSkuNum90day: Any?,//关注SKU(90日)
            val followSkuNumYesterday: Any?,//关注SKU(昨日)
            val fpriceDiff30day: Any?,//30日变化(加权平均最终价)
            val fpriceDiff90day: Any?,//90日变化(加权平均最终价)
            val fpriceDiffYesterday: Any?,//昨日变化(加权平均最终价)
            val fstStockChangeDate: Any?,//首次补货日期
            val hotDegree30day: Any?,//30日热度
            val mainCategoryDiff30day: Any?,//30日变化(主类目)
            val mainCategoryDiff7day: Any?,//7日变化(主类目)
            val mainCategoryDiff90day: Any?,//90日变化(主类目)
            val mainCategoryDiffYesterday: Any?,//昨日变化(主类目)
            val metricEndDate: Any?,//数据结束日期
            val metricStartDate: Any?,//数据起始日期
            val minPrice: String?,//最低价
            val minPriceDate: Any?,//最低价日期
            val newInColorNumYesterday: Any?,//新增颜色昨日
            val newInCommentNum7day: Any?,//新增评论 7日
            val newInSaleAmount7dayArea: Any?,//新增销售额 7日（所选区域）
            val newInSaleVolume7day: Any?,//新增销量 7日
            val newInSaleVolume7dayArea: Any?,//新增销量 7日（所选区域）
            val newInSkcNum30day: Any?,//新增款式 30日
            val newInSkcNum7day: Any?,//新增款式 7日
            val newInSkcNum90day: Any?,//新增款式 90日
            val newInSkcNumYesterday: Any?,//新增款式 昨日
            val newInSkuNum30day: Any?,//新增SKU 30日
            val newInSkuNum7day: Any?,//新增SKU 7日
            val newInSkuNum90day: Any?,//新增SKU 90日
            val newInSkuNumYesterday: Any?,//新增SKU 昨日
            val newInStockChangeCount7day: Any?,//上新补货 7日
            val priceChangeDays: Any?,//价格变化次数
            val ratingNum: Any?,//评分数
            val saleAmount: Any?,//累计销售额
            val saleAmount15day: String?,//15日销售额
            val saleAmount15dayArea: String?,//15日销售额（所选国家/地区）
            val saleAmount30day: String?,//30日销售额
            val saleAmount30dayArea: String?,//30日销售额（所选国家/地区）
            val saleAmount7day: String?,//7日销售额
            val saleAmount7dayArea: String?,//7日销售额（所选国家/地区）
            val saleAmount90day: Any?,//90日销售额
            val saleAmountGrowth30day: Any?,//30日相比上一期增长(销售额)
            val saleAmountGrowth7day: Any?,//7日相比上一期增长(销售额)
            val saleAmountGrowth90day: Any?,//90日相比上一期增长(销售额)
            val saleAmountTotal: String?,//累计销售额
            val saleAmountTotalArea: String?,//累计销售额（所选国家/地区）
            val saleAmountYesterday: String?,//昨日销售额
            val saleAmountYesterdayArea: String?,//昨日销售额（所选国家/地区）
            val saleVolume: Any?,//累计销量
            val saleVolume15day: String?,//15日销量
            val saleVolume15dayArea: String?,//15日销量（所选国家/地区）
            val saleVolume30day: String?,//30日销量
            val saleVolume30dayArea: String?,//30日销量（所选国家/地区）
            val saleVolume7day: String?,//7日销量
            val saleVolume7dayArea: String?,//7日销量（所选国家/地区）
            val saleVolume90day: String?,//90日销量
            val saleVolumeGrowth30day: Any?,//30日相比上一期增长(销量)
            val saleVolumeGrowth7day: Any?,//7日相比上一期增长(销量)
            val saleVolumeGrowth90day: Any?,//90日相比上一期增长(销量)
            val saleVolumeTotal: String?,//最新销量
            val saleVolumeTotalArea: String?,//最新销量（所选国家/地区）
            val saleVolumeYesterday: String?,//昨日销量
            val saleVolumeYesterdayArea: String?,//昨日销量（所选国家/地区）
            val scoreDiff30day: Any?,//30日评分变化
            val scoreDiff90day: Any?,//90日评分变化
            val scoreDiffYesterday: Any?,//昨日评分变化
            val sellerNum: Any?,//商家数
            val skcNum: String?,//款式数
            val skuNum: Any?,//SKU数
            val spuSaleVolume30day: String?,//款式30日销量
            val spuSaleVolume7day: String?,//款式7日销量
            val spuSaleVolumeTotal: String?,//款式累计销量
            val stockChangeCount30day: Any?,//30日补货次数
            val stockChangeCount7day: Any?,//7日补货次数
            val stockYesterday: Any?//昨日库存
    )

    // One entry per site. The booleans are non-null and read as false when absent; the counts
    // and sales figures are Strings, so parse them before doing arithmetic.
    data class SiteAreaBean(
            val flag: Boolean, //是否有负面
            val id: String, //商品id
            val platCode: String, //平台名称
            val platName: String, //产品名称
            val region: String, //对应国家或地区下的国旗编码
            val slideFlag: Boolean, //是否有负面推广
            val supportSite: Boolean, //是否可以跳转
            val onsaleDate: String?,//上架时间
            val platformName: String?,//平台名称
            val platformType: String?,//平台类型
            val saleVolume30Day: String?,//30天销量
            val skcNum: String?,//SKC数量
            val isOnSale: String?,//是否上架中 Y是 N否
    )

    // One colour variant of the goods: its pictures, attributes and locally attached size list.
    // If a response omits a non-null field, a reflection-based parser can still leave it null.
    data class SkcInfo(
            val colorValue: String, //颜色属性
            val goodWeekSales: String, //skc七日销量
            val listingDate: String, //skc上架时间
            val previewImgUrls: List<String>, //skc预览图
            val saleDayText: String, //上架天数
            val skcId: String, //skc唯一标识
            val skcStock: String, //skc库存
            val skuInfoList: List<SkuInfo>,  //skc下的sku详细信息
            var supplierPrice: String?, //供货价
            val skcSprice: String?, //售价/零售价
            val ali1688ExtraData: Ali1688ExtraData?,
            val careInstructions: Any?,
            val color: Any?,
            val colorId: String?,
            val colorImg: String?,
            val compositions: List<Any?>?,
            val description: Any?,
            val hexCode: Any?,
            val hotSellFlag: Boolean?,
            val isOnSale: String?,
            val metaInfo: MetaInfo?,
            val metricInfo: MetricInfo?,
            val minCommentDate: Any?,
            val minPrice: String?,
            val minPriceDate: String?,
            val newColorFlag: Boolean?,
            val onSaleDate: String?,
            val oprice: String?,
            val originColor: String?,
            val picList: List<String>?,
            val putNewSaleDate: String?,
            val score: String?,
            val searchImg: String?,
            val sheinExtraData: SheinExtraData?,
            val shortInSizeFlag: Boolean?,
            val sprice: String?,
            var localSkuSizes: List<GoodsCommonDataInfo.SkuSize>? = null,
    ) {
        // Non-null pictures; an empty list gets a single placeholder image.
        // filterNotNull guards against null entries inside the list; a null picList itself
        // stays null and gets no placeholder.
        val skcPicList: List<String>?
            get() = picList?.filterNotNull()?.toMutableList()?.apply {
                // Only an empty list (picList empty, or all its entries null) gets the
                // placeholder, so callers always get at least one image when picList is present.
                if (isEmpty()) {
                    add("${CDNHostTransform.NEW_OSS}placeholder")
                }
            }

        // skc名称: blank counts as missing here, so "" or "  " also shows "Unknown color"; the
        // result is never null.
        val skcName: String?
            get() = if (originColor.isNullOrBlank()) "Unknown color" else originColor

        // Overridden to leave out supplierPrice, skcSprice and the detail fields, so two
        // instances can print the same yet not be equal.
        override fun toString(): String {
            return "SkcInfo(colorValue='$colorValue', goodWeekSales='$goodWeekSales', listingDate='$listingDate', previewImgUrls=$previewImgUrls, saleDayText='$saleDayText', skcId='$skcId', skcName='$skcName', skcStock='$skcStock', skuInfoList=$skuInfoList)"
        }
    }

    /**
     * Every detail field is nullable, so a key missing from the source data leaves null instead
     * of failing. Numbers such as counts and prices are held as strings. The properties of the
     * first group are private: only skuId is readable from outside among them.
     */
    data class SkuInfo(
            private var colorPropertyValueId: String?, //(BEIGE)颜色属性ID
            private var colorValue: String?, //(米色)颜色属性值
            private val skuInfo: String?,//规格
            private var sizePropertyValueId: String?, //(L)尺寸属性ID    非服装此字段为null
            private var sizeValue: String?, //(L)尺寸属性值   非服装此字段为null
            val skuId: String?, //skuId
            private val skuName: String?, //(L-BEIGE)属性名称
            private var skuStock: String?, //参考库存(Days of Supply)
            private var supplierPrice: String? ,//供货价
            private val skuWidth: String?, // skuinfo 尺寸
            private val skuWeight: String?, // skuinfo 重量
            val ali1688ExtraData: Ali1688ExtraData?,//属性
            val careInstructions: List<String>?,//洗涤注意事项
            val color: List<String>?,
            val colorId: String?,//颜色代码
            val colorImg: String?,//颜色图片
            val commentNum: String?,
            val compositions: List<Composition>?,//成份s
            val description: String?,//信息描述
            val hexCode: String?,//sku 状态颜色标签
            val metricInfo: MetricInfo?,
            val onSaleDate: String?,//上架日期
            val originColor: String?,//原始颜色名称
            val size: List<String>?,//尺码
            val sprice: String?//售价
    ) {
        /**
         * Overridden to leave out skuInfo, skuWidth, skuWeight and the detail fields;
         * supplierPrice is printed without quotes, unlike the other string fields.
         */
        override fun toString(): String {
            return "SkuInfo(colorPropertyValueId='$colorPropertyValueId', colorValue='$colorValue', sizePropertyValueId='$sizePropertyValueId', sizeValue='$sizeValue', skuId='$skuId', skuName='$skuName', skuStock='$skuStock', supplierPrice=$supplierPrice)"
        }

        data class Ali1688ExtraData(
                val priceList: List<Price>?
        ) {

            /**
             * One price tier of an order quantity range; beginNum and endNum are kept as strings,
             * so any range comparison needs parsing first.
             */
            data class Price(
                    val beginNum: String?,
                    val endNum: String?,
                    val oprice: String?,
                    val orderType: String?,
                    val sprice: String?
            )
        }

        // 面料成份
        data class Composition(
                val compositionType: String?,// 名称
                val materials: List<String>?// 值
        )

        /**
         * All metrics are strings, so absent data stays null rather than becoming zero.
         */
        data class MetricInfo(
                val commentNum: String?,//评论量
                val commentNum30day: String?,//近30天评论量
                val lastCommentNum30day: String?,//上月评论量
                val lastSaleVolume30day: String?,//上月销量
                val saleAmountTotal: String?,//总销售额
                val saleVolume30day: String?,//30天销量
                val saleVolumeTotal: String?,//总销量
                val saleVolumeYesterday: String?,//24小时销量
                val stockYesterday: String?//24小时库存
        )
    }

    // Only this nested type implements Parcelable, so rank lists can be passed in a Bundle or
    // Intent on their own, but the whole bean cannot.
    data class RankInfoItem(
            val categoryEnName: String?,
            val categoryEnNamePath: List<String>?,
            val categoryId: String?,
            val categoryIdPath: List<String>?,
            val categoryName: String?,
            val categoryNamePath: List<String>?,
            val colorId: String?,
            val picUrl: String?,
            val platformType: String?,
            val productId: String?,
            val rankListType: String?,
            val rankName: String?,
            var rankNum: String?,
            var rankTime: String?,
            val rankInfoVOS: List<LatestRankInfoVO>? = null,
            val name: String? = null,
            val position: String? = null,
            val url: String? = null,
    ) : Parcelable {

        /**
         * Reads the fields in exactly the order writeToParcel writes them, so any field added,
         * removed or moved must change both places together. rankInfoVOS is left at its default.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        // rankInfoVOS is not parcelled; it comes back as null
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(categoryEnName)
            // writeStringList pairs with createStringArrayList; a null list is written as a marker
            // and read back as null, not as an empty list.
            parcel.writeStringList(categoryEnNamePath)
            parcel.writeString(categoryId)
            parcel.writeStringList(categoryIdPath)
            parcel.writeString(categoryName)
            parcel.writeStringList(categoryNamePath)
            parcel.writeString(colorId)
            parcel.writeString(picUrl)
            parcel.writeString(platformType)
            parcel.writeString(productId)
            parcel.writeString(rankListType)
            parcel.writeString(rankName)
            parcel.writeString(rankNum)
            parcel.writeString(rankTime)
            parcel.writeString(name)
            parcel.writeString(position)
            parcel.writeString(url)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion must be named CREATOR, because Android finds the creator of a Parcelable
         * by that static field name.
         */
        companion object CREATOR : Parcelable.Creator<RankInfoItem> {
            override fun createFromParcel(parcel: Parcel): RankInfoItem {
                return RankInfoItem(parcel)
            }

            /**
             * Returns an array of nulls of the requested size, as Parcelable.Creator.newArray
             * expects; the framework fills the slots.
             */
            override fun newArray(size: Int): Array<RankInfoItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Neither rankNum nor rankTime here is parcelled, since the whole rankInfoVOS list is
         * skipped.
         */
        data class LatestRankInfoVO(val rankNum: String?, val rankTime: String?)
    }

    // The TikTok statistics of the goods. The performance fields are Int, so counts above
    // Int.MAX_VALUE cannot be held; the streamer and video counts per window are nullable Strings,
    // and nothing here makes the windows consistent with each other.
    data class TikTokData(
            val weekViewCount: Int,//七日浏览量（表现）
            val weekSalesNum: Int,//七日销量（表现）
            val weekOrder: Int,//七日订单数（表现）
            val weekAmount: Int,
            val commentNum: Int,//评论数（表现）
            val firstCategoryPosition: Int,//第一种类
            val descriptionInfo: String,//部分达人介绍视频（视频）
            val secondCategoryPosition: Int,//第二种类
            val avgPrice: BigDecimal,//均价（价格信息）
            val thirdCategoryPosition: Int,//第三种类
            val saleTag: Int,//促销标志
            val interactionInfo: String,//达人互动情况（视频）
            val dyId: String,//抖音id
            val creatorNum: Int,//达人数（视频）
            val affiliateRatio: BigDecimal,//佣金率（价格信息）
            val weekLiveOrderNum: Int,//七日订单数量（直播）
            val region: String,
            val weekLiveVolume: Int,//七日销量（直播）
            val videoUrl: String,//部分达人视频链接（视频）
            val promotionStatus: Int,//推广状态 (1:推广中 2:待推广)
            val creatorId: String,//dyId 达人id
            val weekLiveMidPrice: BigDecimal,//直播中位价（直播）
            val weekLiveAvgPrice: BigDecimal,//直播均价（直播）
            val videoInfo: String,//部分达人的视频（视频）
            val firstCategory: String,
            val secondCategory: String,
            val thirdCategory: String,
            val region_name: String = "",
            val type: String,
            val relatedStreamer: List<RelatedStreamer>?,

            val streamerNum15Day: String?,
            val streamerNum30Day: String?,
            val streamerNum3Day: String?,
            val streamerNum7Day: String?,
            val streamerNumTotal: String?,
            val streamerNumYesterday: String?,

            val videoNum15Day: String?,
            val videoNum30Day: String?,
            val videoNum3Day: String?,
            val videoNum7Day: String?,
            val videoNumTotal: String?,
            val videoNumYesterday: String?,

            val videoPlayCount15Day: String?,
            val videoPlayCount30Day: String?,
            val videoPlayCount3Day: String?,
            val videoPlayCount7Day: String?,
            val videoPlayCountTotal: String?,
            val videoPlayCountYesterday: String?
    ) {

        /**
         * Both fields are nullable Strings, so a missing id or fan count must be handled by the
         * caller.
         */
        data class RelatedStreamer(
                val streamerFansCount: String?,
                val streamerId: String?
        )
    }

    // is_on keeps the name it has in the JSON payload; renaming it would break name-based mapping
    // unless an annotation is added.
    data class RegionBean(
            val id: String,
            val sales: Long,
            val name: String?,
            val pre: String?,
            val is_on: Boolean
    )
}
