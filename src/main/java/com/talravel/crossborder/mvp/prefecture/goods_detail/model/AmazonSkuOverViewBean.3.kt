package com.talravel.crossborder.mvp.prefecture.goods_detail.model

import androidx.annotation.Keep

@Keep
data class AmazonSkuOverViewBean(
    val data: List<SoaringSkc>?,
)
{

    /**
     * Ratios, counts, prices and stock arrive as strings, so callers must parse them and handle
     * null or non-numeric text before any arithmetic.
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
        val relatePlatform: List<String>?, //关联平台列表
        val relateProducts: List<RelateProduct>?,
        val size: String?, //尺码
        val skuId: String?,
        val skuRatios: List<SkuRatio>?, //sku各时间维度的占比
        val sprice: String?, // 吊牌价/售价
        val stockYesterday: String? //最新库存， 昨日数据

    )
    {

        @Keep
        data class AmazonExtraProperty (
            val fitType: String?, // ComfortFit 宽松\ 修身\常规
            val relatePlatform: List<String>?,
            val sellerData: List<SellerData>?
        ){

            @Keep
            data class SellerData (
                val onSaleDate: String?,// 上架时间
                val sellerId: String?,// 卖家ID
                val sellerName: String? // 卖家名

            )
        }


    }

}
