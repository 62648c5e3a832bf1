package com.talravel.crossborder.utils.aliyun_upload.model.entity

// Nested types that describe a blog entry, its blogger profile and the brand, collection and topic
// details attached to it.
data class InspirationDto(
    private val createdAt: String?,
    private val introduction: String?,
    private val status: Int?,
    private val updatedAt: String?
) {

    /**
     * Nested inside InspirationDto with its own private flag; its only public surface is the
     * XhsDataDTO type it encloses, so the flag cannot be read from outside.
     */
    data class LastBlog(
        private val userBlackBloggerFlag: Boolean?
    ) {

        /**
         * Every field is nullable, so a payload that omits a key still builds an instance. Callers
         * must handle null counts and lists rather than assume zero or empty.
         */
        data class XhsDataDTO(
            val bloggerId: String?,
            val bloggerName: String?,
            val bloggerObj: BloggerObj?,
            val brandDetailList: List<BrandDetail>?,
            val brandList: List<String>?,
            val collectInfo: List<CollectInfo>?,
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
            val topicList: List<String>?,
            val topicObjectList: List<TopicObject>?,
            val videoUrl: String?
        ) {

            /**
             * Topics arrive twice: as plain names in topicList and as id/name pairs here. Nothing
             * here keeps the two lists in step.
             */
            data class TopicObject(val id: String?,
                                   val topicName: String?){

            }

            /**
             * Repeats bloggerId, collectNum and likeNum from the enclosing entry. The two copies
             * can differ, so choose one source deliberately.
             */
            data class BloggerObj(
                val bloggerId: String?,
                val collectNum: Int?,
                val createdAt: String?,
                val currentSubscribed: Int?,
                val fansNum: Int?,
                val followNum: Int?,
                val gender: Int?,
                val headImg: String?,
                val includeStatus: Int?,
                val introduction: String?,
                val lastImgNum: Int?,
                val levelImage: String?,
                val levelName: String?,
                val levelNumber: Int?,
                val likeNum: Int?,
                val location: String?,
                val monthDeltaFansNum: Int?,
                val nickname: String?,
                val noteNum: Int?,
                val noteTime: String?,
                val redId: String?,
                val redOv: Int?,
                val redOvContent: String?,
                val selected: Int?,
                val shieldStatus: Int?,
                val status: Int?,
                val sumLikeCollectNum: Int?,
                val sumTags: String?,
                val topFlag: Int?,
                val updatedAt: String?,
                val userBlackBloggerFlag: Boolean?,
                val watchMen: List<WatchMen>?,
                val xhsBloggerBrand: XhsBloggerBrand?,
                val zxhBloggerDTO: ZxhBloggerDTO?
            )
        }
    }
}
