package com.talravel.crossborder.old_zhiyi.base.model

/**
 * Every field defaults to null, so each class can be built with no arguments, and a missing value
 * cannot be told apart from one sent as null.
 */
class BasePictureBean(
    val imageNum: Int? = null
) {

    /**
     * imageUrlList is a single String, not a list.
     */
    data class PorterDataDTO(
        val brand: String? = null,
        val brandObj: Any? = null,
        val currencyCode: String? = null,
        val goodsContent: String? = null,
        val goodsUrl: String? = null,
        val imageNum: Int? = null,
        val imageUrlList: String? = null,
        val originCategory: String? = null,
        val price: Int? = null,
        val title: String? = null
    )

    /**
     * Unlike the other two, this keeps originCategory as a list and carries separate initial and
     * final prices rather than one price.
     */
    data class FarfetchDataDTO(
        val brand: String? = null,
        val brandObj: Any? = null,
        val currencyCode: String? = null,
        val finalPrice: Int? = null,
        val goodsContent: String? = null,
        val goodsUrl: String? = null,
        val imageNum: Int? = null,
        val imageUrlList: String? = null,
        val initialPrice: Int? = null,
        val originCategory: List<String>? = null,
        val rootCategory: String? = null,
        val title: String? = null
    )

    data class ShopbopDataDTO(
        val brand: String? = null,
        val brandObj: Any? = null,
        val currencyCode: String? = null,
        val descript: String? = null,
        val detailUrl: String? = null,
        val goodsUrl: String? = null,
        val imageNum: Int? = null,
        val price: Int? = null,
        val season: String? = null,
        val title: String? = null
    )
}
