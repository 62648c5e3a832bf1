package com.talravel.crossborder.utils.aliyun_upload.model.entity

// Nested data holders for the last-blog records: the Ssense goods data and the
// street snap data with its brand entries.
class InspirationDto() {

    class LastBlog() {

        /**
         * All fields are nullable, so an absent value arrives as null and each read needs a null
         * check.
         */
        data class StreetSnapDataDTO(
            val brandInfos: List<BrandInfo>?,
            val city: String?,
            val country: String?,
            val detailUrls: String?,
            val imageNum: Int?,
            val modelName: String?,
            val photographer: String?,
            val season: String?,
            val source: String?
        ) {
            data class BrandInfo(
                val brand: String?,
                val brandObj: BrandObj?,
                val category: String?
            ) {
                /**
                 * Declares no properties, so every instance carries no data and all instances are
                 * interchangeable; any fields held by a brandObj value are not kept.
                 */
                class BrandObj() {
                }
            }
        }

        /**
         * Every field is typed Any? with a null allowed, so callers must check the runtime type
         * before use.
         */
        data class SsenseDataDTO(
            val brand: Any?,
            val brandObj: Any?,
            val city: Any?,
            val column: Any?,
            val composition: Any?,
            val currencyCode: Any?,
            val description: Any?,
            val detailUrlInfo: Any?,
            val detailUrls: Any?,
            val exhibition: Any?,
            val goodsId: Any?,
            val goodsTitle: Any?,
            val goodsUrl: Any?,
            val imageNum: Any?,
            val industry: Any?,
            val marketName: Any?,
            val originBrand: Any?,
            val originCategory: Any?,
            val originGender: Any?,
            val originSeason: Any?,
            val price: Any?,
            val season: Any?
        )
    }
}
