package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * 爆款灵感
 */
class InspirationDto {

    /**
     * 作品灵感
     */
    class LastBlog {
        /**
         * Nesting here is only a namespace, so this DTO is addressed as
         * InspirationDto.LastBlog.WeiboDataDTO. Every field is nullable, so absent JSON keys
         * become null rather than failing construction.
         */
        data class WeiboDataDTO(
            val imageNum: Int?,

            ) {
            data class BloggerObj(
                val imageNum: Int?,
            ) {
                /**
                 * This LastBlog is distinct from the outer class of the same name, so imports must
                 * use the full nested path to pick the right one.
                 */
                data class LastBlog(
                    val imageNum: Int?,

                    val sourceObj: SourceObj?
                ) {


                    /**
                     * picUrlList is a single String, not a list, so callers must split or parse it
                     * themselves.
                     */
                    data class DyItemDataDTO(
                        val brand: String?,
                        val categoryId: Int?,
                        val firstInsertTime: String?,
                        val firstSaleTime: String?,
                        val hasGoodsStreamerNum: Int?,
                        val imageNum: Int?,
                        val itemId: Int?,
                        val itemTitle: String?,
                        val likeMonthly: Int?,
                        val picUrlList: String?,
                        val price: Int?,
                        val relateLiveNum: Int?,
                        val relateLiveStreamerNum: Int?,
                        val relateProductNum: Int?,
                        val relateProductStreamerNum: Int?,
                        val rootCategoryId: Int?,
                        val saleMonthly: Int?,
                        val saleVolume: Int?,
                        val shopId: Int?,
                        val shopName: String?,
                        val shopObj: ShopObj?,
                        val viewMonthly: Int?
                    ) {
                        /**
                         * ShopObj declares no fields, so shopObj carries no shop data beyond being
                         * present or null.
                         */
                        class ShopObj
                    }

                }
            }
        }
    }
}
