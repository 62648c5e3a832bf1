package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Only isBrand, salesRange, selectedFavorites and selectedExcludes are non-null, so a payload that
 * omits or nulls them cannot be mapped into this type; every other field may be absent.
 */
data class InspirationDto(
    val attrId: String?,
    val attrLabelId: String?,
    val attrLabelName: String?,
    val bloggerId: Long?,
    val bloggerType: Int?,
    val bloggerUrl: String?,
    val isBrand: Boolean,
    val lastBlog: LastBlog?,
    val maxBlogTime: Int?,
    val maxCommentNum: Int?,
    val maxFollowersNum: Int?,
    val maxIncreCommentNum: Int?,
    val maxIncreNum: Int?,
    val maxLikeAndComment: Int?,
    val maxLikeNum: Int?,
    val maxLinkSaleValume: Int?,
    val maxSaleValume: Int?,
    val region: String?,
    val salesRange: List<Double>,
    val season: String?,
    val selectedFavorites: List<Any?>,
    val selectedExcludes: List<Any?>,
    val totalBlog: Int?
) {
    /**
     * Holds the most recent blog; insData is nullable, so callers must handle a LastBlog with no
     * data.
     */
    data class LastBlog(
        val insData: InsDataDTO?
    ) {
        /**
         * Every field is nullable, including each list, so an empty list and a missing list stay
         * distinct.
         */
        data class InsDataDTO(
            val blogType: Int?,
            val blogUrl: String?,
            val bloggerFilters: List<String>?,
            val bloggerId: String?,
            val bloggerIncludeList: List<BloggerInclude>?,
            val bloggerName: String?,
            val bloggerObj: BloggerObj?,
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
            data class BloggerInclude(
                val blogId: String?,
                val isInclude: Int?,
                val nickname: String?
            )
        }
    }
}
