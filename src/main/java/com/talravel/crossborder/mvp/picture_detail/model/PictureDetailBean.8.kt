package com.talravel.crossborder.mvp.picture_detail.model

/**
 * Holds nothing itself and only groups the nested data classes.
 */
class PictureDetailBean {

    data class FarfetchDataDTO(
        val brand: String?,
        val brandObj: BrandObj?,
        val currencyCode: String?,
        val finalPrice: String?,
        val goodsContent: String?,
        val descript: String?,
        val goodsUrl: String?,
        val imageNum: Int?,
        val imageUrlList: String?,
        val initialPrice: String?,
        val originCategory: Any?,
        val price: String?,
        val rootCategory: String?,
        val title: String?
    )

    /**
     * Only labelArray is non-null; the box coordinates are strings, so they must be parsed before
     * use.
     */
    data class BoxLabelRetOrigin(
        val boxId: String?,
        val labelArray: List<String>,
        val xmax: String?,
        val xmin: String?,
        val ymax: String?,
        val ymin: String?
    )

    /**
     * Same fields as FarfetchDataDTO except that finalPrice and initialPrice are Int? rather than
     * String?, brandObj is untyped, originCategory is a List, and descript and price are absent.
     */
    data class FarfetchDataDTOX(
        val brand: String?,
        val brandObj: Any?,
        val currencyCode: String?,
        val finalPrice: Int?,
        val goodsContent: String?,
        val goodsUrl: String?,
        val imageNum: Int?,
        val imageUrlList: String?,
        val initialPrice: Int?,
        val originCategory: List<String>,
        val rootCategory: String?,
        val title: String?
    )


}
