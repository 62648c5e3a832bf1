/*
 * Models an Amazon SKU overview for a goods-detail screen as a tree of Kotlin data classes whose
 * fields are all nullable. The root holds colours, shelf events, an on-sale SKC trend, SKC
 * overview rows and ranked top and soaring lists by size, SKC and SKU. Most list element types
 * declare their own nested AmazonExtraProperty, RelateProduct, SellerData or SkuRatio, so one
 * simple name stands for several distinct types depending on the enclosing class. The classes hold
 * data only, with no methods or shared state beyond the generated equals, hashCode, toString, copy
 * and componentN.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.model

import androidx.annotation.Keep

/**
 * Keep asks R8 or ProGuard not to remove or rename this class, so lookups of its members by name
 * still match. The data list uses the same SoaringSkc type as soaringSkcList, and soaringSku uses
 * the same SoaringSku type as soaringSkuList, but these are separate fields that are filled and
 * read independently. colorList is a MutableList, so a caller can change it in place, and every
 * holder of this instance sees the change.
 */
@Keep
data class AmazonSkuOverViewBean(
    //颜色
    val colorList: MutableList<Color>?,
    //事件
    val eventList: List<Event>?,
    //在售skc趋势
    val onSaleSkcTrend: List<OnSaleSkcTrend>?,
    //skc概览
    val skcOverviewInfo: List<SkcOverviewInfo>?,
    //新品sku数量
    val skuNewNum: String?,
    //sku数量
    val skuNum: String?,
    //飙升尺码
    val soaringSizeList: List<SoaringSize>?,
    //飙升skc
    val soaringSkcList: List<SoaringSkc>?,
    //飙升sku
    val soaringSkuList: List<SoaringSku>?,
    //热门尺码
    val topSizeList: List<TopSize>?,
    //热门skc
    val topSkcList: List<TopSkc>?,
    //热门sku
    val topSkuList: List<TopSku>?,
    val data: List<SoaringSkc>?,
    val amznSkuid: String?,
    val colorFamily: String?,
    val currency: String?,
    val season: String?,
    val originUrl: String?,
    val soaringSku: List<SoaringSku>?,
) {
    //颜色数据结构
    data class Color(
        //颜色id
        val colorId: String?,
        //颜色
        val originColor: String?
    )

    //事件数据结构
    data class Event(
        //颜色id
        val colorId: String?,
        //颜色图片
        val colorImg: String?,
        //事件
        val event: String?,
        //颜色code
        val hexCode: String?,
        //颜色
        val originColor: String?,
        //记录时间
        val recordDate: String?,
        //上架状态
        val shelvesStatus: String?,
        //skc数量
        val skcNum: String?
    )

    //在售skc趋势数据结构
    data class OnSaleSkcTrend(
        //上下架事件
        val eventList: List<Event>?,
        //记录日期
        val recordDate: String?,
        //skc数量
        val skcNum: String?
    ) {
        //上下架事件
        data class Event(
            //颜色id
            val colorId: String?,
            //事件
            val event: String?,
            //上架状态
            val shelvesStatus: String?
        )
    }

    /**
     * One overview row per colour, keyed by colorId. isOnSale, commentNum and saleVolume are text,
     * so flags must be compared as strings and counts parsed before they are summed or sorted.
     */
    data class SkcOverviewInfo(
        val colorId: String?,
        val colorImg: String?,
        val commentNum: String?,
        val isOnSale: String?,
        val largeColorImage: String?,
        val originColor: String?,
        val saleVolume: String?,
    )

    /**
     * Ranks entries by size, not by colour. It has the same fields as TopSize but holds read-only
     * lists, so a converter between the two must copy them into new lists. Elements of skuRatios
     * may be null, while skuIds holds non-null strings.
     */
    data class SoaringSize(
        val allRatio: String?,
        val currency: String?,
        val isOnSale: String?,
        val itemNum: String?,
        val itemNumLastPeriod: String?,
        val periodRatio: String?,
        val size: String?,
        val skuIds: List<String>?,
        val skuRatios: List<SkuRatio?>?,
        val sprice: String?,
        val stockYesterday: String?,
    ) {
        /**
         * Has the same fields as the other per-item SkuRatio classes but is a separate type, so
         * values cannot be passed or cast across, and mapping needs a field-by-field copy.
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

    /**
     * Ratios, counts, prices and stock arrive as strings, so callers must parse them and handle
     * null or non-numeric text before any arithmetic. Elements of relatePlatform, relateProducts
     * and skuRatios may each be null, so iteration must skip nulls.
     */
    @Keep
    data class SoaringSkc (
        val allRatio: String?, //占比
        val amazonExtraProperty: AmazonExtraProperty?,
        val colorId: String?,
        val colorImg: String?, //低清图
        val currency: String?,// 货币单位
        val hexCode: String?, //16进制色值
        val isOnSale: String?,
        val itemNum: String?, // skc销量： 昨日销量
        val itemNumLastPeriod: String?,//过去一段时间销量
        val largeColorImage: String?, //大图
        val onSaleDate: String?,
        val originColor: String?, //颜色名，英文
        val originUrl: String?,
        val periodRatio: String?,
        val relatePlatform: List<String?>?, //关联平台列表
        val relateProducts: List<RelateProduct?>?,
        val size: String?, //尺码
        val skuId: String?,
        val skuRatios: List<SkuRatio?>?, //sku各时间维度的占比
        val sprice: String?, // 吊牌价/售价
        val stockYesterday: String? //最新库存， 昨日数据

    )
    {

        /**
         * Its relatePlatform list has non-null elements, unlike the relatePlatform of the
         * enclosing SoaringSkc, which allows null entries. Both lists can be present at once, and
         * nothing here merges them.
         */
        @Keep
        data class AmazonExtraProperty (
            val fitType: String?, // ComfortFit 宽松\ 修身\常规
            val relatePlatform: List<String>?,
            val sellerData: List<SellerData>?
        ){

            /**
             * Each seller carries its own onSaleDate, apart from the onSaleDate of the enclosing
             * SoaringSkc, so the two dates may differ.
             */
            @Keep
            data class SellerData (
                val onSaleDate: String?,// 上架时间
                val sellerId: String?,// 卖家ID
                val sellerName: String? // 卖家名

            )
        }

        /**
         * Each related product carries its own sprice and currency, so a price shown for it should
         * be read with this currency rather than the parent SKC's.
         */
        data class RelateProduct(
            val brand: String?,
            val currency: String?,
            val picUrl: String?,
            val platformType: String?,
            val productId: String?,
            val productName: String?,
            val productUrl: String?,
            val shopId: String?,
            val shopName: String?,
            val skuOnSaleDate: String?,
            val sprice: String?,
        )
        /**
         * Inside SoaringSkc, the simple name SkuRatio resolves to this nested class and not to the
         * outer SkuRatio with countryCode, because the nearest enclosing scope wins.
         */
        data class SkuRatio(
            val colorImg: String?,
            val itemField: String?,
            val itemNum: String?,
            val itemRatio: String?,
            val largeColorImage: String?,
            val originUrl: String?,
            val size: String?,
            val skuId: String?
        )
    }

    /**
     * SoaringSku类，定义了Amazon SKU相关的数据结构. Every field is nullable, and counts, prices,
     * ratios and dates arrive as String. Callers must null-check and parse them before doing
     * arithmetic or comparisons.
     */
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
        val stockYesterday: String?
    ) {

        //AmazonExtraProperty类，定义了Amazon SKU的额外属性数据结构
        data class AmazonExtraProperty(
            val fitType: String?,
            val relatePlatform: List<String>?,
            val sellerData: List<SellerData>?
        ) {
            /**
             * Has the same fields as SoaringSkc's SellerData but is a distinct type, so an is
             * check or cast between the two fails.
             */
            data class SellerData(
                val onSaleDate: String?,
                val sellerId: String?,
                val sellerName: String?
            )
        }


        /**
         * In SoaringSku, relateProducts and relatePlatform are typed with non-null elements,
         * unlike the same lists in SoaringSkc. Code that handles both types must still null-check
         * the SoaringSkc lists.
         */
        data class RelateProduct(
            val brand: String?,
            val currency: String?,
            val picUrl: String?,
            val platformType: String?,
            val productId: String?,
            val productName: String?,
            val productUrl: String?,
            val shopId: String?,
            val shopName: String?,
            val skuOnSaleDate: String?,
            val sprice: String?
        )

        /**
         * Shadows the outer SkuRatio inside SoaringSku. A field typed SkuRatio here holds colour,
         * size and item ratio data, not the country and revenue ratios of the top-level SkuRatio.
         */
        data class SkuRatio constructor(

                val colorImg: String?,
                val itemField: String?,
                val itemNum: String?,
                val itemRatio: String?,
                val largeColorImage: String?,
                val originUrl: String?,
                val size: String?,
                val skuId: String?
        )
    }

    //SkuRatio类，定义了与Amazon SKU相关的比率数据结构
    data class SkuRatio(
        val countryCode: String?,
        val itemNumRatio: String?,
        val revenueRatio: String?
    )

    //AmazonBasicInformation类，定义了Amazon SKU的基本信息数据结构。里面又分别提到了SoaringSku, SkuProperty,SkuSales三大点的数据结构
    data class AmazonBasicInformation(
        val countryCode: String?,
        val currentSoaringSku: SoaringSku?,
        val finalSku: SoaringSku?,
        val hasAmazon: Boolean?,
        val productId: String?,
        val skuProperties: List<SkuProperty?>?,
        val skuSales: SkuSales?
    ) {

        //SoaringSku类，定义了Amazon SKU相关的数据结构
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
            val size: String?,
            val skuId: String?,
            val skuRatios: List<SkuRatio?>?,
            val sprice: String?,
            val stockYesterday: String?
        ) {


            /**
             * Within AmazonBasicInformation, SoaringSku names this enclosing nested class, not the
             * root one, so currentSoaringSku and finalSku have no relatePlatform or
             * relateProducts. Their extra property carries only sellerData and has no fitType.
             */
            data class AmazonExtraProperty(
                val sellerData: List<SellerData?>?
            ) {


                /**
                 * ratio is a Double and can be used directly after a null check, while gmv is text
                 * and must be parsed first. Elements of sellerData may themselves be null.
                 */
                data class SellerData(
                    val asin: String?,
                    val gmv: String?,
                    val ratio: Double?,
                    val sellerId: String?
                )
            }


            /**
             * Holds ratios per countryCode, unlike the per-item SkuRatio classes that hold colour,
             * size and skuId. Its fields match the top-level SkuRatio, but the two types are still
             * not interchangeable.
             */
            data class SkuRatio(
                val countryCode: String?,
                val itemNumRatio: String?,
                val revenueRatio: String?
            )
        }
        //SkuProperty类，定义了Amazon SKU的属性数据结构
        data class SkuProperty(
            val attrListStr: String?,
            val attrName: String?
        )
        //SkuSales类，定义了Amazon SKU的销售数据结构
        data class SkuSales(
            val countryCode: String?,
            val rankDesc: String?,
            val rankPic: String?
        )
    }

    /**
     * Uses MutableList for skuIds and skuRatios, so the lists can be changed in place. The
     * generated copy is shallow, so a copied TopSize shares the same list objects, and a change
     * made through either instance shows in both.
     */
    data class TopSize constructor(

            val allRatio: String?,
            val currency: String?,
            val isOnSale: String?,
            val itemNum: String?,
            val itemNumLastPeriod: String?,
            val periodRatio: String?,
            val size: String?,
            val skuIds: MutableList<String>?,
            val skuRatios: MutableList<SkuRatio>?,
            val sprice: String?,
            val stockYesterday: String?
    ) {
        /**
         * Within TopSize this SkuRatio is chosen over the top-level one. Its elements are
         * non-null, unlike the skuRatios of SoaringSize.
         */
        data class SkuRatio constructor(

                val colorImg: String?,
                val itemField: String?,
                val itemNum: String?,
                val itemRatio: String?,
                val largeColorImage: String?,
                val originUrl: String?,
                val size: String?,
                val skuId: String?
        )
    }

    /**
     * Overview figures of one SKU. Both lists and their elements may be null, so each entry needs
     * a null check.
     */
    data class TopSkc constructor(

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
            val relatePlatform: MutableList<String>?,
            val relateProducts: MutableList<RelateProduct?>?,
            val size: String?,
            val skuId: String?,
            val skuRatios: MutableList<SkuRatio?>?,
            val sprice: String?,
            val stockYesterday: String?
    ) {

        /**
         * Its relatePlatform list is read-only, while the relatePlatform of the enclosing TopSkc
         * is a MutableList. The two lists are separate, and a change to one does not reach the
         * other.
         */
        data class AmazonExtraProperty(
            val fitType: String?,
            val relatePlatform: List<String>?,
            val sellerData: List<SellerData>?
        ) {
            /**
             * Has the same fields as the other SellerData classes under SoaringSkc, SoaringSku and
             * TopSku, yet it is its own type.
             */
            data class SellerData(
                val onSaleDate: String?,
                val sellerId: String?,
                val sellerName: String?
            )
        }

        /**
         * Elements in TopSkc.skuRatios may be null, so mapping code should skip nulls before
         * reading itemRatio or itemNum.
         */
        data class SkuRatio(
                val colorImg: String?,
                val itemField: String?,
                val itemNum: String?,
                val itemRatio: String?,
                val largeColorImage: String?,
                val originUrl: String?,
                val size: String?,
                val skuId: String?
        )

        /**
         * relateProducts entries may be null here. Each entry's sprice and currency describe that
         * related product, not the TopSkc itself.
         */
        data class RelateProduct(
                val brand: String?,
                val currency: String?,
                val picUrl: String?,
                val platformType: String?,
                val productId: String?,
                val productName: String?,
                val productUrl: String?,
                val shopId: String?,
                val shopName: String?,
                val skuOnSaleDate: String?,
                val sprice: String?
        )
    }

    /**
     * Every field is nullable, and numbers, ratios, flags and dates are all kept as String, so
     * readers must handle null and do any parsing themselves. Null lists mean absent data, not
     * empty lists, so check them before iterating.
     */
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
        val relatePlatform: MutableList<String>?,
        val relateProducts: MutableList<RelateProduct>?,
        val size: String?,
        val skuId: String?,
        val skuRatios: MutableList<SkuRatio>?,
        val sprice: String?,
        val stockYesterday: String?,
    ) {
        /**
         * Unlike the other AmazonExtraProperty variants, sellerData here is a MutableList, so
         * seller entries can be added or removed in place. A shallow copy of TopSku still shares
         * that list.
         */
        data class AmazonExtraProperty(
            val fitType: String?,
            val relatePlatform: List<String>?,
            val sellerData: MutableList<SellerData>?,
        ) {
            /**
             * Each seller's onSaleDate is text, so any ordering by date must parse it first,
             * because string order only matches date order when every value uses the same
             * fixed-width format.
             */
            data class SellerData(
                val onSaleDate: String?,
                val sellerId: String?,
                val sellerName: String?,
            )
        }

        /**
         * TopSku.relateProducts allows no null elements, unlike TopSkc.relateProducts, though each
         * field inside a product may still be null.
         */
        data class RelateProduct(
            val brand: String?,
            val currency: String?,
            val picUrl: String?,
            val platformType: String?,
            val productId: String?,
            val productName: String?,
            val productUrl: String?,
            val shopId: String?,
            val shopName: String?,
            val skuOnSaleDate: String?,
            val sprice: String?,
        )

        /**
         * Within TopSku, skuRatios resolves to this class. Equality of two TopSku values compares
         * these lists element by element through the generated equals.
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
}
