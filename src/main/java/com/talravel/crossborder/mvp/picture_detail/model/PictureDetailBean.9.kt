package com.talravel.crossborder.mvp.picture_detail.model

import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean

/**
 * The constructor property takes BasePictureBean.RunwayDataDTO, not the nested RunwayDataDTO
 * declared below; the two are separate types despite the shared name.
 */
class PictureDetailBean(
    val runwayDataDTO: BasePictureBean.RunwayDataDTO
) {
    /**
     * Every field is nullable, so a missing key in the source data leaves null rather than failing
     * construction.
     */
    data class RunwayDataDTO(
        val brand: String?,
        val brandObj: Any?,
        val city: String?,
        val columnName: String?,
        val originGender: String?,
        val originShowTitle: String?,
        val season: String?,
        val showClassify: String?,
        val showId: String?,
        val showObj: Any?
    )

    data class ColorBarDO(
        val color: String?,
        val percent: String?
    )

    data class PorterDataDTO(
        val brand: String?,
        val brandObj: Any?,
        val currencyCode: String?,
        val goodsContent: String?,
        val goodsUrl: String?,
        val imageNum: Int?,
        val imageUrlList: String?,
        val originCategory: String?,
        val price: Int?,
        val title: String?
    )

    /**
     * runwayDataDTO here is typed Any?, so callers must cast it before use.
     */
    data class RunwayDetailDataDTO(
        val contentType: String?,
        val dataFrom: String?,
        val mainShowId: String?,
        val runwayDataDTO: Any?,
        val runwayImgNum: Int?,
        val showId: String?
    )
}
