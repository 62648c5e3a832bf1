package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Every property across these types is nullable, so any field may be missing from the decoded
 * payload and callers must null-check before use; the only default is null, never an empty value.
 */
data class InspirationDto(
    val status: Int?
) {
    /**
     * LastBlog is a plain class, not a data class, so it has no generated equals, copy or
     * toString.
     */
    class LastBlog(
        val sourceTime: String?
    ) {
        /**
         * Most fields are typed Any?, so their shape is not fixed here and callers must cast or
         * check at runtime; only originCategory has a declared type.
         */
        data class FarfetchDataDTO(
            val brand: Any?,
            val brandObj: Any?,
            val currencyCode: Any?,
            val finalPrice: Any?,
            val goodsContent: Any?,
            val goodsUrl: Any?,
            val imageNum: Any?,
            val imageUrlList: Any?,
            val initialPrice: Any?,
            val originCategory: List<String>?,
            val rootCategory: Any?,
            val title: Any?
        )

        data class FashionMasterpieceDataDTO(
            val articleId: String?,
            val brand: String?,
            val city: String?,
            val columnName: String?,
            val contentIntro: String?,
            val coverUrl: String?,
            val currentSubscribed: Int?,
            val dataFrom: String?,
            val gender: String?,
            val imgNum: Int?,
            val magazineId: String?,
            val magazineName: String?,
            val onlineTime: String?,
            val season: String?,
            val sourceTime: String?,
            val status: Int?,
            val title: String?,
            val userCoverUrl: String?,
            val videoUrl: String?
        )

        /**
         * The nested list fields reuse types declared elsewhere in this package's model.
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
        )
    }
}
