package com.talravel.crossborder.utils.aliyun_upload.model.entity

class InspirationDto (
    val style:List<String>?=null
    )
{

    /**
     * Only a namespace for the two DTOs below; it holds no state, and its empty constructor lets
     * it be instantiated.
     */
    class LastBlog()
    {
        data class DewuDataDTO(
            val brand: String?,
            val brandObj: BrandObj?,
            val comment: Int?,
            val detailUrls: String?,
            val firstSaleVolume: Int?,
            val imageNum: Int?,
            val incrementNum: Int?,
            val itemTitle: String?,
            val linkRelativeRatio: Int?,
            val maxPrice: Int?,
            val originCategory: String?,
            val originStyleList: List<String>?,
            val price: Int?,
            val saleVolume: Int?,
            val saleVolume7Day: Int?,
            val season: String?,
            val sellDate: String?
        ) {
            /**
             * Declares no fields, so any brand data in this slot keeps no values.
             */
            class BrandObj
        }

        /**
         * Differs from DewuDataDTO by brandId and source, and it lacks incrementNum and
         * linkRelativeRatio. Every field is nullable with no default, so all must be passed when
         * building one in code.
         */
        data class DewuItemInfoDTO(
            val brand: String?,
            val brandId: String?,
            val brandObj: BrandObj?,
            val comment: Int?,
            val detailUrls: String?,
            val firstSaleVolume: Int?,
            val imageNum: Int?,
            val itemTitle: String?,
            val maxPrice: Int?,
            val originCategory: String?,
            val originStyleList: List<String>?,
            val price: Int?,
            val saleVolume: Int?,
            val saleVolume7Day: Int?,
            val season: String?,
            val sellDate: String?,
            val source: Int?
        ) {
            class BrandObj
        }
    }

}
