package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * The nested classes have no bodies, so they only give names and structure to the DTO types.
 */
class InspirationDto
{

    class LastBlog {
        class ColorBarDO

        /**
         * Every property is nullable with no default, so a payload missing any field still
         * constructs; callers must null-check each value, and the generated equals and copy cover
         * all twenty-one fields.
         */
        data class BrandSelectedDataDTO(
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
            val pageViews: Int?,
            val season: String?,
            val selectBrandId: String?
        ) {
            class BrandObj
        }
    }
}
