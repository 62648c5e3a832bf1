package com.talravel.crossborder.utils.aliyun_upload.model.entity

class InspirationDto {

    class LastBlog {

        class ColorBarDO

        /**
         * Every field is nullable, so callers must handle a missing value for each.
         */
        class WeiboDataDTO(
            val detailUrls: String?,
            val imageNum: Int?,
            val season: String?,
        ) {

            class BloggerObj(
                val imageNum: Int?,
            ) {

                /**
                 * This LastBlog is a separate type from the outer InspirationDto.LastBlog;
                 * references must use the full nested path to pick the right one.
                 */
                class LastBlog {

                    class ColorBarDO

                    /**
                     * This is the only data class in the file, so only it gets value equality,
                     * copy and a field-listing toString; the other types compare by identity.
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

                        /**
                         * BrandObj declares no properties, so it carries no data.
                         */
                        class BrandObj
                    }
                }
            }
        }
    }
}
