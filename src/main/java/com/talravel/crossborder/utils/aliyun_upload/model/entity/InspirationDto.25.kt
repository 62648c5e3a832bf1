package com.talravel.crossborder.utils.aliyun_upload.model.entity

// Holder types for blogger and Ins post data. BloggerObj_2, InsVideoData, ToTagBloggerDataDO
// and TopicObject are nested types declared elsewhere in InspirationDto.
class InspirationDto {

    /**
     * Only a namespace here: no state, and its nested types are all that give it meaning.
     */
    class LastBlog {

        /**
         * Every field is private and defaults to null with no constructor to set it, so Kotlin
         * code sees null unless something fills the fields by reflection.
         */
        class WeiboDataDTO {

            private val season: String? = null
            private val textContent: String? = null
            private val detailUrls: String? = null
            private val commentNum: Int? = null
            private val likeNum: Int? = null
            private val bloggerFilters: List<String>? = null
            private val bloggerTags: List<String>? = null
            private val bloggerObj: BloggerObj? = null
            private val bloggerName: String? = null
            private val bloggerId: String? = null
            private val imageNum: Int? = null

            /**
             * Declared as a class inside WeiboDataDTO, so it holds no reference to an outer
             * instance and is built on its own.
             */
            class BloggerObj {
                private val bloggerId: String? = null
                private val imageNum: Int? = null

                class LastBlog_2 {

                    /**
                     * All properties are nullable with no defaults, so every caller must pass each
                     * argument, even if only null. As a data class, equality and hashCode compare
                     * all of them.
                     */
                    data class InsDataDTO(
                            val blogType: Int?,
                            val blogUrl: String?,
                            val bloggerFilters: List<String>?,
                            val bloggerId: String?,
                            val bloggerIncludeList: List<BloggerInclude>?,
                            val bloggerName: String?,
                            val bloggerObj: BloggerObj_2?,
                            val bloggerTags: List<String>?,
                            val commentNum: Int?,
                            val detailUrls: String?,
                            val imageNum: Int?,
                            val includedFlag: Int?,
                            val incrementNum: Int?,
                            val insVideoDataList: List<InsVideoData>?,
                            val likeFansRatio: Int?,
                            val likeNum: Int?,
                            val linkRelativeRatio: Int?,
                            val season: String?,
                            val selectedFlag: Int?,
                            val textContent: String?,
                            val toTagBloggerDataDOList: List<ToTagBloggerDataDO>?,
                            val topicObjectList: List<TopicObject>?,
                            val topics: List<String>?
                    ) {
                        /**
                         * As a data class, two entries with the same blogId, isInclude and
                         * nickname are equal, so a list may hold duplicates that compare alike.
                         */
                        data class BloggerInclude(
                                val blogId: String?,
                                val isInclude: Int?,
                                val nickname: String?
                        )
                    }
                }
            }
        }
    }
}
