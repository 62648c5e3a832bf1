package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * 灵感dto
 */
class InspirationDto {
    /**
     * Holds only nested types and has no members, so nothing is stored at this level; instances of
     * it carry no data.
     */
    class LastBlog {
        /**
         * The three constructor values are private with no accessors, so code outside this class
         * can never read them.
         */
        class WeiboDataDTO(private val detailUrls: String?, private val imageNum: Int?, private val season: String?) {

            /**
             * imageNum is private and unread here, so this class exposes no data.
             */
            class BloggerObj(private val imageNum: Int?) {

                class LastBlog_2 {
                    /**
                     * Every field is nullable and has no default, so each must be passed
                     * explicitly, and callers must handle null for any of them.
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
                        /**
                         * Empty class: an instance carries no brand fields.
                         */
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
                         * Separate from RetailDataDTO.BrandObj despite the same name, so the two
                         * types are not interchangeable.
                         */
                        class BrandObj
                        class ShowObj
                    }

                }
            }
        }
    }
}
