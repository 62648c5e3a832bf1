package com.talravel.crossborder.utils.aliyun_upload.model.entity

class InspirationDto {
    class LastBlog {

        /**
         * A plain class, so equality is by reference. Every parameter defaults to null, so it can
         * be built with no arguments and any field may be absent.
         */
        class WeiboDataDTO(
            private val bloggerId: String? = null,
            private val bloggerName: String? = null,

            private val bloggerObj: BloggerObj? = null,
            private val commentNum: Int? = null,
            private val detailUrls: String? = null,
            private val imageNum: Int? = null,
            private val likeNum: Int? = null,
            private val season: String? = null,
        ) {
            /**
             * A nested class, not inner, so it holds no reference to a WeiboDataDTO and can be
             * created on its own.
             */
            class BloggerObj(
                private val bloggerId: String? = null,
                private val imageNum: Int? = null,

                ) {
                class LastBlog_2 {
                    /**
                     * As a data class, equals, hashCode, toString and copy cover every constructor
                     * property, private ones included, so two instances with the same field values
                     * compare equal.
                     */
                    data class XhsDataDTO(
                        private val bloggerId: String? = null,
                        private val bloggerName: String? = null,

                        private val bloggerObj: BloggerObj_2? = null,
                        private val brandDetailList: List<BrandDetail>? = null,
                        private val brandList: List<String>? = null,
                        private val collectInfo: List<CollectInfo>? = null,
                        private val collectNum: Int? = null,
                        private val commentNum: Int? = null,
                        private val content: String? = null,
                        private val detailUrls: String? = null,
                        private val imageNum: Int? = null,
                        private val incrementNum: Int? = null,
                        private val lastUpdateTime: String? = null,
                        private val likeFansRatio: Int? = null,
                        private val likeNum: Int? = null,
                        private val linkRelativeRatio: Int? = null,
                        private val noteType: String? = null,
                        private val season: String? = null,
                        private val title: String? = null,
                        private val topicList: List<String>? = null,
                        private val topicObjectList: List<TopicObject>? = null,
                        private val videoUrl: String? = null,
                    ) {
                        /**
                         * Has no properties, so any two instances are unequal unless they are the
                         * same object.
                         */
                        class TopicObject
                            (
                        )
                    }
                }
            }
        }
    }
}
