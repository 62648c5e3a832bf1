package com.talravel.crossborder.mvp.e_business.model

/**
 * This outer class has no members of its own and only groups the nested SKC and SKU data classes.
 * Every field here is nullable and typed as String, including counts, ratios, prices, stock and
 * sale status. Callers must therefore treat null and non-numeric text as possible and parse values
 * themselves before comparing or doing arithmetic.
 */
class SheInSkuOverViewBean {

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

        ) {
        /**
         * One entry in skuRatios. All fields are nullable, so a single entry may carry only part
         * of the SKU's figures.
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

    /***
     * skc实时表现
     * skc销量表现
     */
    class SoaringSkc(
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


}
