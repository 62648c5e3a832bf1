package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Outer holder with no members; the classes nested inside it are reached by qualified names such
 * as InspirationDto.LastBlog.WeiboDataDTO.
 */
class InspirationDto {

    class LastBlog {

        /**
         * Every field is nullable, so absent values are carried as null. Because the properties
         * are private, they can be read only from inside this class.
         */
        class WeiboDataDTO(
            private val bloggerId: String?,
            private val bloggerName: String?,
            private val bloggerObj: BloggerObj?,
            private val commentNum: Int?,
            private val detailUrls: String?,
            private val imageNum: Int?,
            private val likeNum: Int?,
            private val season: String?
        ) {
            class BloggerObj(
                private val bloggerId: String?,
                private val imageNum: Int?
            ) {

                /**
                 * Its own nested classes are distinct types from the outer ones with similar
                 * names, so WeiboDataDTO_2 is not interchangeable with WeiboDataDTO.
                 */
                class LastBlog_2 {

                    class WeiboDataDTO_2 {

                        class StoreItemDO
                    }

                    /**
                     * As a data class, it gets equals, hashCode, toString and copy built from all
                     * nineteen constructor fields.
                     */
                    data class WholesaleDataDTO(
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

                    /**
                     * The lists are nullable, and so are their elements, so callers must guard
                     * both the list and each entry.
                     */
                    data class XhsDataDTO(
                        val bloggerId: String?,
                        val bloggerName: String?,
                        val bloggerObj: BloggerObj_2?,
                        val brandDetailList: MutableList<BrandDetail?>?,
                        val brandList: MutableList<String?>?,
                        val collectInfo: MutableList<CollectInfo?>?,
                        val collectNum: Int?,
                        val commentNum: Int?,
                        val content: String?,
                        val detailUrls: String?,
                        val imageNum: Int?,
                        val incrementNum: Int?,
                        val lastUpdateTime: String?,
                        val likeFansRatio: Int?,
                        val likeNum: Int?,
                        val linkRelativeRatio: Int?,
                        val noteType: String?,
                        val season: String?,
                        val title: String?,
                        val topicList: MutableList<String?>?,
                        val topicObjectList: MutableList<TopicObject?>?,
                        val videoUrl: String?,
                    ) {
                        class TopicObject()
                    }
                }
            }

            /**
             * A separate type from LastBlog_2.WeiboDataDTO_2.StoreItemDO, despite the shared name.
             */
            class StoreItemDO
        }
    }
}
