package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Every field is nullable, so callers must handle a missing total or result list.
 */
data class InspirationDto(
    val total: Int?,
    val result: MutableList<LastBlog>?
) {
    data class LastBlog(
        val addDate: String?,
        val bannerUrl: String?,
        val blogId: String?,
        val contentType: String?,
        val describe: String?,
        val gmtCreate: String?,
        val gmtModified: String?,
        val goodsId: String?,
        val lastModified: String?,
        val publishDate: String?,
        val readNum: Int?,
        val runwayDataDTO: RunwayDataDTO?,
        val runwayDetailDataDTO: RunwayDetailDataDTO?,
        val shopbopDataDTO: ShopbopDataDTO?,
        val sortValue: SortValue?,
        val state: Int?,
        val title: String?,
        val type: Int?
    ) {
        /**
         * Its nested RunwayDataDTO is a separate type that appears only here and is reached
         * through runwayDataDTO.
         */
        data class RunwayDetailDataDTO(
            val contentType: String?,
            val dataFrom: String?,
            val mainShowId: String?,
            val runwayDataDTO: RunwayDataDTO?,
            val runwayImgNum: Int?,
            val showId: String?
        ) {
            data class RunwayDataDTO(
                val brand: String?,
                val brandObj: BrandObj?,
                val city: String?,
                val columnName: String?,
                val originGender: String?,
                val originShowTitle: String?,
                val season: String?,
                val showClassify: String?,
                val showId: String?,
                val showObj: ShowObj?
            ) {
                /**
                 * BrandObj and ShowObj declare no properties, so they carry no values. As plain
                 * classes they compare by identity, so two RunwayDataDTO instances are equal only
                 * if both hold null or the very same object here.
                 */
                class BrandObj

                class ShowObj
            }
        }

        /**
         * Fields are typed Any?, so readers must check each value's runtime type before use.
         */
        data class ShopbopDataDTO(
            val brand: Any?,
            val brandObj: Any?,
            val currencyCode: Any?,
            val descript: Any?,
            val goodsUrl: Any?,
            val imageNum: Any?,
            val price: Any?,
            val season: Any?,
            val title: Any?
        )

        /**
         * SortValue declares no properties and compares by identity, so LastBlog equality and
         * hashing depend on which object it holds.
         */
        class SortValue
    }
}
