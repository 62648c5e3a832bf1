package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Holds no state of its own; it only groups the nested types under one name.
 */
class InspirationDto {
    class LastBlog {

        /**
         * Every field is nullable, so a record missing any key still builds; callers must check
         * each value for null before use.
         */
        data class RetailDataDTO(
            val brand: String?,
            val brandObj: BrandObj?,
            val city: String?,
            val column: String?,
            val detailUrlInfo: String?,
            val detailUrls: String?,
            val exhibition: String?,
            val goodsId: String?,
            val goodsTitle: String?,
            val goodsUrl: String?,
            val imageNum: Int?,
            val industry: String?,
            val isChineseBrand: Int?,
            val marketName: String?,
            val originBrand: String?,
            val originCategory: String?,
            val originGender: String?,
            val originSeason: String?,
            val season: String?

        ) {
            class BrandObj
        }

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
             * Declared with no members, so a brand object present in the data cannot be read from
             * this field; only whether it is null is kept.
             */
            class BrandObj

            class ShowObj
        }
    }


}
