package com.talravel.crossborder.mvp.e_business.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import java.math.BigDecimal

/**
 * All properties are private, so outside code can reach them only through the generated
 * componentN, copy, toString and equals. The var fields can be reassigned only from inside this
 * class.
 */
data class GoodsDetailBean(
        private val ali1688ExtraData: Ali1688ExtraData?,//1688额外字段
        private val amazonExtraData: AmazonExtraData?,//亚马逊额外字段
        private val brand: String?,
        private val brandId: Any?,
        private val categoryPath: List<String>?,
        private val categoryPathEn: Any?,
        private val categoryIdPath: List<String>?,
        private val commentNum: String?,
        private val currency: String?,
        private val finallyOnSaleDate: String?,
        private val firCategoryId: Any?,
        private val firCategoryName: Any?,
        private val goodsDetailVOList: Any?,
        private val goodsTags: Any?,
        private val hotSellFlag: Boolean?,
        private val isOnSale: String?,
        private val maxSprice: String?,
        private val metaInfo: MetaInfo?,
        private val metricInfo: MetricInfo?,
        private val minCommentDate: Any?,
        private val minPrice: String?,
        private val minPriceDate: String?,
        private val mnPlatformType: String?,
        private val multiPlatform: Boolean?,
        private val newColorFlag: Boolean?,
        private val onSaleDate: String?,
        private val firstCrawlTime: String?,
        private val oprice: String?,
        private val originCategoryPath: List<String>?,
        private val originCategoryPathEn: List<String>?,
        private val originCategoryIdPath: List<String>?,
        private val originPropertiesVo: Any?,
        private val parentId: String?,
        private val picList: List<String>?,
        private val picUrl: String?,
        private val platformName: String?,
        private val platformType: String?,
        private val productCode: Any?,
        private val productId: String?,
        private val productName: String?,
        private val productUrl: String?,
        private val propertiesVo: Any?,
        private val rankList: List<RankInfoItem>?,
        private val rankListHighest: List<RankInfoItem>?,
        private val saleStatus: String?,
        private val score: String?,
        private val secCategoryId: Any?,
        private val secCategoryName: Any?,
        private val sheinExtraData: SheinExtraData?,//shein额外字段
        private val shopCommentNum: Any?,
        private val shopId: String?,
        private val shopKey: String?,
        private val shopLogo: String?,
        private val shopName: String?,
        private val shopRecordDate: String?,
        private val shopScore: String?,
        private var shopMainIndustry: List<String>?,//shein 店铺主营行业
        private var shopMainSaleArea: List<String>?,//shein 店铺主营品类
        private var shopMainStyle: List<String>?,//shein 店铺主营风格
        private var shopAddress: List<String>?,//shein 店铺地址
        private var shopUserMonitored: Boolean?,//shein 店铺是否监控
        private var shopHostType: String?,//shein 店铺类型  标识 当品牌名为自营时 自营SHEIN自主品牌
        private val skcInfoList: List<SkcInfo>?,
        private val skuInfoList: List<SkuInfo>?,
        //temu 的售价区间，不同店铺价格不一样, 会有多个sprice 默认显示第一个sp
        private val sprice: String?,
        //temu 最大售卖价格
        private var maxSkcSprice: String?,
        private val teamMonitored: Boolean?,//temu 是否监控跳转企业版
        private val thdCategoryId: Any?,
        private val thdCategoryName: Any?,
        private val updateTime: String?,
        private val userMonitored: Boolean?,
        private val relatedPlatformGoods: List<SiteAreaBean>?,
        private val originPropertiesForMobile: List<Map<String, String>>?,
        private val shopFansNumTotal: String?,//shein所有国家的粉丝总和
        private val deliverPrice: String?, //价格，建议零售价 服饰
        private val tiktokData: TikTokData?, //tiktok 数据
        private val earliestSkcOnSaleDate: String?,//skc中最老的上架时间 untouch
        private val latestSkcOnSaleDate: String?,//skc中最新的上架时间 untouch
) {

    data class Ali1688ExtraData(
            val province: String?,
            val street: String?,
            val city: String?,
            val bigImage: String?,
            val gnType: String?,
            val ownerMemberId: String?,
            val wangwang: String?,
            val status: JSONObject?,
            val placeOfBirth: Any?,
            val storageLocation: Any?,
            val itemQuality: Double?,
            val shopCredit: String?,
            val tp4qRatio: Double?, //48h发货比例
    )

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
    )

    // nextSaleCurrension is the only non-null field here, while the price it goes with is
    // nullable.
    data class SheinExtraData(
            val fromShopPrice: String?,
            val fromShopCurrension: String?,
            val nextSalePrice: String?,
            val nextSaleCurrension: String
    )

    data class MetaInfo(
            val name: String
    )

    data class MetricInfo(
            val platWeekSales: String?,
            val salesNumDisplayText: String?
    )

    // Every field is non-null and the booleans default to false when absent, so a missing flag
    // reads as no negative result and no redirect support.
    data class SiteAreaBean(
            val flag: Boolean, //是否有负面
            val id: String, //商品id
            val platCode: String, //平台名称
            val platName: String, //产品名称
            val region: String, //对应国家或地区下的国旗编码
            val slideFlag: Boolean, //是否有负面推广
            val supportSite: Boolean //是否可以跳转
    )

    // Every field here except supplierPrice and skcSprice is non-null. If a response omits one of
    // them, a reflection-based parser can still leave it null, and reading it may then throw at
    // the point of use.
    data class SkcInfo(
            val colorValue: String, //颜色属性
            val goodWeekSales: String, //skc七日销量
            val listingDate: String, //skc上架时间
            val previewImgUrls: List<String>, //skc预览图
            val saleDayText: String, //上架天数
            val skcId: String, //skc唯一标识
            val skcName: String, //skc名称
            val skcStock: String, //skc库存
            val skuInfoList: List<SkuInfo>,  //skc下的sku详细信息
            var supplierPrice: String?, //供货价
            val skcSprice: String?, //售价/零售价

    ) {
        // Overridden to leave out supplierPrice and skcSprice, so two instances can print the same
        // yet not be equal.
        override fun toString(): String {
            return "SkcInfo(colorValue='$colorValue', goodWeekSales='$goodWeekSales', listingDate='$listingDate', previewImgUrls=$previewImgUrls, saleDayText='$saleDayText', skcId='$skcId', skcName='$skcName', skcStock='$skcStock', skuInfoList=$skuInfoList)"
        }
    }

    // Most properties are private, so only skuId is readable from outside. The other values are
    // reachable only through the generated componentN and copy functions, and through toString.
    data class SkuInfo(
            private var colorPropertyValueId: String, //(BEIGE)颜色属性ID
            private var colorValue: String, //(米色)颜色属性值
            private val skuInfo: String,//规格
            private var sizePropertyValueId: String, //(L)尺寸属性ID    非服装此字段为null
            private var sizeValue: String, //(L)尺寸属性值   非服装此字段为null
            val skuId: String, //skuId
            private val skuName: String, //(L-BEIGE)属性名称
            private var skuStock: String, //参考库存(Days of Supply)
            private var supplierPrice: String ,//供货价
            private val skuWidth: String?, // skuinfo 尺寸
            private val skuWeight: String?, // skuinfo 重量

    ) {
        /**
         * Overridden to leave out skuInfo, skuWidth and skuWeight; supplierPrice is printed
         * without quotes, unlike the other string fields.
         */
        override fun toString(): String {
            return "SkuInfo(colorPropertyValueId='$colorPropertyValueId', colorValue='$colorValue', sizePropertyValueId='$sizePropertyValueId', sizeValue='$sizeValue', skuId='$skuId', skuName='$skuName', skuStock='$skuStock', supplierPrice=$supplierPrice)"
        }
    }


    // Only this nested type implements Parcelable. The outer bean and the other nested beans do
    // not, so rank lists can be passed in a Bundle or Intent on their own, but the whole bean
    // cannot.
    data class RankInfoItem(
            val name: String,
            val position: String,
            val url: String,
    ) : Parcelable {
        /**
         * Reads the three strings back in the same order writeToParcel writes them: name,
         * position, url. Changing the order on either side swaps the fields without any error. A
         * null read becomes an empty string, so a round trip never yields null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
        ) {
        }

        /**
         * Write order must match the Parcel constructor above. Adding a field means appending it
         * in both places at the same position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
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
         * The companion object is named CREATOR because Android looks up a static field with that
         * exact name when unparceling.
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

    }

    // All fields except region_name are non-null, and region_name defaults to an empty string.
    // Numeric fields are Int, so counts above Int.MAX_VALUE (2,147,483,647) cannot be held.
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
            val type: String

    )

    // is_on keeps the name it has in the JSON payload; renaming it would break name-based mapping
    // unless an annotation is added.
    data class RegionBean(
            val id: String,
            val sales: Long,
            val name: String?,
            val pre: String?,
            val is_on: Boolean
    )

    // Replaces the generated equality with an explicit field-by-field comparison over every
    // constructor property, in declaration order. A new constructor field is not compared here
    // unless a matching line is added. No hashCode override appears in this class, so the
    // generated hashCode stays in use; two instances equal here must still produce the same hash.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoodsDetailBean) return false

        // Nested extra-data beans are data classes, so these comparisons are structural.
        // Ali1688ExtraData holds a JSONObject status, which compares by identity, so two parsed
        // copies with the same JSON content still differ.
        if (ali1688ExtraData != other.ali1688ExtraData) return false
        if (amazonExtraData != other.amazonExtraData) return false
        if (brand != other.brand) return false
        // Fields typed Any? compare through whatever runtime type the parser produced, so a number
        // and a string holding the same digits are not equal.
        if (brandId != other.brandId) return false
        // List comparisons are element-wise and order-sensitive; a null list and an empty list are
        // not equal.
        if (categoryPath != other.categoryPath) return false
        if (categoryPathEn != other.categoryPathEn) return false
        if (categoryIdPath != other.categoryIdPath) return false
        if (commentNum != other.commentNum) return false
        if (currency != other.currency) return false
        if (finallyOnSaleDate != other.finallyOnSaleDate) return false
        if (firCategoryId != other.firCategoryId) return false
        if (firCategoryName != other.firCategoryName) return false
        if (goodsDetailVOList != other.goodsDetailVOList) return false
        if (goodsTags != other.goodsTags) return false
        if (hotSellFlag != other.hotSellFlag) return false
        if (isOnSale != other.isOnSale) return false
        if (maxSprice != other.maxSprice) return false
        if (metaInfo != other.metaInfo) return false
        if (metricInfo != other.metricInfo) return false
        if (minCommentDate != other.minCommentDate) return false
        if (minPrice != other.minPrice) return false
        if (minPriceDate != other.minPriceDate) return false
        if (mnPlatformType != other.mnPlatformType) return false
        if (multiPlatform != other.multiPlatform) return false
        if (newColorFlag != other.newColorFlag) return false
        if (onSaleDate != other.onSaleDate) return false
        if (firstCrawlTime != other.firstCrawlTime) return false
        if (oprice != other.oprice) return false
        if (originCategoryPath != other.originCategoryPath) return false
        if (originCategoryPathEn != other.originCategoryPathEn) return false
        if (originCategoryIdPath != other.originCategoryIdPath) return false
        if (originPropertiesVo != other.originPropertiesVo) return false
        if (parentId != other.parentId) return false
        if (picList != other.picList) return false
        if (picUrl != other.picUrl) return false
        if (platformName != other.platformName) return false
        if (platformType != other.platformType) return false
        if (productCode != other.productCode) return false
        if (productId != other.productId) return false
        if (productName != other.productName) return false
        if (productUrl != other.productUrl) return false
        if (propertiesVo != other.propertiesVo) return false
        if (rankList != other.rankList) return false
        if (rankListHighest != other.rankListHighest) return false
        if (saleStatus != other.saleStatus) return false
        if (score != other.score) return false
        if (secCategoryId != other.secCategoryId) return false
        if (secCategoryName != other.secCategoryName) return false
        if (sheinExtraData != other.sheinExtraData) return false
        if (shopCommentNum != other.shopCommentNum) return false
        if (shopId != other.shopId) return false
        if (shopKey != other.shopKey) return false
        if (shopLogo != other.shopLogo) return false
        if (shopName != other.shopName) return false
        if (shopRecordDate != other.shopRecordDate) return false
        if (shopScore != other.shopScore) return false
        if (shopMainIndustry != other.shopMainIndustry) return false
        if (shopMainSaleArea != other.shopMainSaleArea) return false
        if (shopMainStyle != other.shopMainStyle) return false
        if (shopAddress != other.shopAddress) return false
        if (shopUserMonitored != other.shopUserMonitored) return false
        if (shopHostType != other.shopHostType) return false
        // SkcInfo nests its own skuInfoList, so this comparison walks every SKC and every SKU
        // inside it.
        if (skcInfoList != other.skcInfoList) return false
        if (skuInfoList != other.skuInfoList) return false
        if (sprice != other.sprice) return false
        if (maxSkcSprice != other.maxSkcSprice) return false
        if (teamMonitored != other.teamMonitored) return false
        if (thdCategoryId != other.thdCategoryId) return false
        if (thdCategoryName != other.thdCategoryName) return false
        if (updateTime != other.updateTime) return false
        if (userMonitored != other.userMonitored) return false
        if (relatedPlatformGoods != other.relatedPlatformGoods) return false
        if (originPropertiesForMobile != other.originPropertiesForMobile) return false
        if (shopFansNumTotal != other.shopFansNumTotal) return false
        if (deliverPrice != other.deliverPrice) return false
        if (tiktokData != other.tiktokData) return false
        if (earliestSkcOnSaleDate != other.earliestSkcOnSaleDate) return false
        if (latestSkcOnSaleDate != other.latestSkcOnSaleDate) return false

        return true
    }

}
