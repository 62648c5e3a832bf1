package com.talravel.crossborder.mvp.e_business.model

/**
 * Every property and list element is nullable, so a payload that omits any field or holds null
 * entries still parses; callers must null-check before use. Counts such as skuNum and skcNum
 * arrive as strings, unlike the Long counts of the sales overview (itemNum, total). The lists of
 * the nested types hold counts, ratios, prices and dates as strings too, so callers must parse
 * them and handle text that does not parse. skcRatioPage is typed Any, so readers must check its
 * runtime type before use; lastDate is the only non-null text field here.
 */
data class SheInSkuOverViewBean(
    val colorList: List<Color?>?,
    val eventList: List<Event?>?,
    val onSaleSkcTrend: List<OnSaleSkcTrend?>?,
    val skcOverviewInfo: List<SkcOverviewInfo?>?,
    val skuNewNum: String?,
    val skuNum: String?,
    val soaringSizeList: List<SoaringSize?>?,
    val soaringSkcList: List<SoaringSkc?>?,
    val soaringSkuList: List<SoaringSku?>?,
    val topSizeList: List<TopSize?>?,
    val topSkcList: List<TopSkc?>?,
    val topSkuList: List<TopSku?>?,
    /**销售数量(件) */
    val itemNum: Long?,
    /**销售数量环比（件） */
    val itemNumLastPeriod: Long?,
    /**销售环比 */
    val periodRatio: String?,
    /**总销售量 */
    val total: Long?,
    /**每个尺码(name)的占比(orderNum) */
    val skuRatios: List<SkuRatio>?,
    /**飙升Skc */
    val soaringSkc: List<SoaringSkc>?,
    /**销售Skc */
    val saleSkc: List<SoaringSkc>?,
    val currency: String?,
    val periodDesc: String?,
    val lastDate: String,
    val skcRatioPage: Any,
    val skuRatioPage: PageBean
) {
    data class Color(
        val colorId: String?,
        val originColor: String?
    )

    data class Event(
        val colorId: String?,
        val colorImg: String?,
        val event: String?,
        val hexCode: String?,
        val originColor: String?,
        val recordDate: String?,
        val shelvesStatus: String?,
        val skcNum: String?
    )

    data class OnSaleSkcTrend(
        val eventList: List<Event?>?,
        val recordDate: String?,
        val skcNum: String?
    ) {
        /**
         * This nested Event shadows the outer SheInSkuOverViewBean.Event inside OnSaleSkcTrend and
         * carries only the colorId, event and shelvesStatus fields.
         */
        data class Event(
            val colorId: String?,
            val event: String?,
            val shelvesStatus: String?
        )
    }

    // A page of the SKU ratio list; no code here reads its content.
    class PageBean

    /**
     * skc表现概览
     */
    data class SkcOverviewInfo(
        /* skcid */
        val colorId: String?,
        /*原款主图*/
        val colorImg: String?,
        /*评论数*/
        val commentNum: String?,
        /*skc商品上下架状态*/
        val isOnSale: String?,
        /*商品大图*/
        val largeColorImage: String?,
        /*原款名*/
        val originColor: String?,
        /*累计销量*/
        val saleVolume: String?
    )

    /**
     * 单尺码表现相关数据
     */
    data class SoaringSize(
        /*累计比*/
        val allRatio: String?,
        val currency: String?,
        val isOnSale: String?,
        val itemNum: String?,
        val itemNumLastPeriod: String?,
        val periodRatio: String?,
        val size: String?,
        val skuIds: List<String>?,
        val skuRatios: List<SkuRatio>?,
        val sprice: String?,
        val stockYesterday: String?,
    )

    /**
     * Groups several SKUs under one size, hence skuIds as a list where TopSkc has a single skuId.
     */
    data class TopSize(
        val allRatio: String?,
        val currency: String?,
        val isOnSale: String?,
        val itemNum: String?,
        val itemNumLastPeriod: String?,
        val periodRatio: String?,
        val size: String?,
        val skuIds: List<String>?,
        val skuRatios: List<SkuRatio>?,
        val sprice: String?,
        val stockYesterday: String?,
    )

    /***
     * skc实时表现
     * skc销量表现
     * Both the soaring and the sales SKC lists use this one type.
     */
    data class SoaringSkc(
        /*累计比*/
        val allRatio: String?,
        val amazonExtraProperty: AmazonExtraProperty?,
        /*skcId*/
        val colorId: String?,
        /* skc图片*/
        val colorImg: String?,
        val currency: String?,
        val hexCode: String?,
        /* skcid上下架状态*/
        val isOnSale: String?,
        val itemNum: String?,
        val itemNumLastPeriod: String?,
        /* skc大图*/
        val largeColorImage: String?,
        /*skc 上架时间*/
        val onSaleDate: String?,
        val originColor: String?,
        val originUrl: String?,
        val periodRatio: String?,
        val relatePlatform: List<String>?,
        val relateProducts: List<RelateProduct>?,
        val size: String?,
        val skuId: String?,
        val skuRatios: List<SkuRatio>?,
        val sprice: String?,
        val stockYesterday: String?,
    )

    data class SoaringSku(
        val allRatio: String?,
        val amazonExtraProperty: AmazonExtraProperty?,
        val colorId: String?,
        val colorImg: String?,
        val currency: String?,
        val hexCode: String?,
        val isOnSale: String?,
        val itemNum: String?,
        val itemNumLastPeriod: String?,
        val largeColorImage: String?,
        val onSaleDate: String?,
        val originColor: String?,
        val originUrl: String?,
        val periodRatio: String?,
        val relatePlatform: List<String>?,
        val relateProducts: List<RelateProduct>?,
        val size: String?,
        val skuId: String?,
        val skuRatios: List<SkuRatio>?,
        val sprice: String?,
        val stockYesterday: String?,
    )

    //shein款式看板--爆款sku排行
    data class TopSkc(
        val allRatio: String?,
        val amazonExtraProperty: AmazonExtraProperty?,//非shein款特有的属性
        val colorId: String?,
        val colorImg: String?,
        val currency: String?,
        val hexCode: String?,
        val isOnSale: String?,
        val itemNum: String?,
        val itemNumLastPeriod: String?,
        val largeColorImage: String?,
        val onSaleDate: String?,
        val originColor: String?,
        val originUrl: String?,
        val periodRatio: String?,
        val relatePlatform: List<String>?,
        val relateProducts: List<RelateProduct>?,
        val size: String?,
        val skuId: String?,
        val skuRatios: List<SkuRatio>?,
        val sprice: String?,
        val stockYesterday: String?
    )

    data class TopSku(
        val allRatio: String?,
        val amazonExtraProperty: AmazonExtraProperty?,
        val colorId: String?,
        val colorImg: String?,
        val currency: String?,
        val hexCode: String?,
        val isOnSale: String?,
        val itemNum: String?,
        val itemNumLastPeriod: String?,
        val largeColorImage: String?,
        val onSaleDate: String?,
        val originColor: String?,
        val originUrl: String?,
        val periodRatio: String?,
        val relatePlatform: List<String>?,
        val relateProducts: List<RelateProduct>?,
        val size: String?,
        val skuId: String?,
        val skuRatios: List<SkuRatio>?,
        val sprice: String?,
        val stockYesterday: String?
    ) {
        /**
         * Lists every constructor property in declaration order, matching the form a data class
         * would generate, so a field added to the constructor must also be added here or it will
         * be missing from logs.
         */
        override fun toString(): String {
            return "TopSku(allRatio=$allRatio, amazonExtraProperty=$amazonExtraProperty, colorId=$colorId, colorImg=$colorImg, currency=$currency, hexCode=$hexCode, isOnSale=$isOnSale, itemNum=$itemNum, itemNumLastPeriod=$itemNumLastPeriod, largeColorImage=$largeColorImage, onSaleDate=$onSaleDate, originColor=$originColor, originUrl=$originUrl, periodRatio=$periodRatio, relatePlatform=$relatePlatform, relateProducts=$relateProducts, size=$size, skuId=$skuId, skuRatios=$skuRatios, sprice=$sprice, stockYesterday=$stockYesterday)"
        }

        /**
         * Any null property contributes 0, so two TopSku values with every field null hash to 0.
         * Each step multiplies by 31 and overflows silently in Int, which is harmless for hashing.
         */
        override fun hashCode(): Int {
            var result = allRatio?.hashCode() ?: 0
            result = 31 * result + (amazonExtraProperty?.hashCode() ?: 0)
            result = 31 * result + (colorId?.hashCode() ?: 0)
            result = 31 * result + (colorImg?.hashCode() ?: 0)
            result = 31 * result + (currency?.hashCode() ?: 0)
            result = 31 * result + (hexCode?.hashCode() ?: 0)
            result = 31 * result + (isOnSale?.hashCode() ?: 0)
            result = 31 * result + (itemNum?.hashCode() ?: 0)
            result = 31 * result + (itemNumLastPeriod?.hashCode() ?: 0)
            result = 31 * result + (largeColorImage?.hashCode() ?: 0)
            result = 31 * result + (onSaleDate?.hashCode() ?: 0)
            result = 31 * result + (originColor?.hashCode() ?: 0)
            result = 31 * result + (originUrl?.hashCode() ?: 0)
            result = 31 * result + (periodRatio?.hashCode() ?: 0)
            // List hashes depend on element order, so the same platforms in a different order give
            // a different hash.
            result = 31 * result + (relatePlatform?.hashCode() ?: 0)
            // Depends on RelateProduct being a data class; its hash is built from its fields, not
            // its identity.
            result = 31 * result + (relateProducts?.hashCode() ?: 0)
            result = 31 * result + (size?.hashCode() ?: 0)
            result = 31 * result + (skuId?.hashCode() ?: 0)
            result = 31 * result + (skuRatios?.hashCode() ?: 0)
            result = 31 * result + (sprice?.hashCode() ?: 0)
            result = 31 * result + (stockYesterday?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * amazonExtraProperty: carries its own relatePlatform list, separate from the one on the
     * enclosing SKC or SKU; nothing keeps the two in step.
     */
    data class AmazonExtraProperty(
        val fitType: String?,
        val relatePlatform: List<String>?,
        val sellerData: List<SellerData>?
    ) {
        /**
         * All three seller fields are nullable strings.
         */
        data class SellerData(
            val onSaleDate: String?,
            val sellerId: String?,
            val sellerName: String?
        )
    }

    /**
     * All fields may be null, so callers cannot rely on any product field, not even productId,
     * being present.
     */
    data class RelateProduct(
        val brand: String?, //品牌
        val currency: String?,//同skuinfo
        val picUrl: String?,//商品主图
        val platformType: String?,//PLATFORM平台类型
        val productId: String?,//商品ID
        val productName: String?,//商品名称
        val productUrl: String?,//商品链接
        val shopId: String?,//店铺ID
        val shopName: String?,//店铺名称
        val skuOnSaleDate: String?,//sku该商品首次上架日期
        val sprice: String?//售价
    )

    /**
     * One entry per skuId or size inside a skuRatios list. itemNum and itemRatio are strings, so
     * parse them before doing any arithmetic or sorting.
     */
    data class SkuRatio(
        val colorImg: String?,
        val itemField: String?,
        val itemNum: String?,
        val itemRatio: String?,
        val largeColorImage: String?,
        val originUrl: String?,
        val size: String?,
        val skuId: String?,
    )
}
