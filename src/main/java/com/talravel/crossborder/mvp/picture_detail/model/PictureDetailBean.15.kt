package com.talravel.crossborder.mvp.picture_detail.model

/**
 * Both fields are private and nullable. A missing createdAt or userName gives null rather than a
 * default string.
 */
data class PictureDetailBean(
    private var createdAt: String?,
    private var userName: String?
) {

    data class InsDataDTO(
        private val bloggerId: String?,
        private val imageNum: Int?
    ) {

        /**
         * All properties are private and have no accessors, so only code inside this class, or the
         * generated equals, hashCode, toString and copy, can see them. Untyped fields use Any?, so
         * a maintainer must cast their values before use.
         */
        data class BloggerObj(
            private val birthPlace: Any?,
            private val blogNum: Int?,
            private val blogTime: String?,
            private val bloggerId: String?,
            private val clothingTypes: Any?,
            private val createdAt: Any?,
            private var currentSubscribed: Int?,
            private val deletedAt: Any?,
            private val fansNum: Int?,
            private var finishedHistory: Int?,
            private val followNum: Int?,
            private val fullName: String?,
            private val headImg: String?,
            private val identitys: Any?,
            private val imageNum: Int?,
            private val includedTime: String?,
            private val includerUserId: Any?,
            private val inspirations: Any?,
            private val introduction: String?,
            private val isVerified: Int?,
            private val lastBlogList: Any?,
            private val materials: Any?,
            private val nickName: String?,
            private val postTypes: Any?,
            private val recommendWords: Any?,
            private val region: Any?,
            private val remarksName: Any?,
            private val selected: Int?,
            private val source: Int?,
            private var status: Int?,
            private val styles: Any?,
            private var subscribed: Int?,
            private val sumTags: Any?,
            private val updatedAt: Any?,
            private val updatedUserId: Any?
        )
    }


    /**
     * Unlike the other classes here, every field is a public val, so callers read these values
     * directly. Any field may be null, so readers must handle absence of comment count, like
     * count, URL or user data.
     */
    data class TiKTokAbroadDataDTO(
        val commentCount: Int?,
        val description: String?,
        val likeNum: Int?,
        val sourceBlogId: String?,
        val tiktokUrl: String?,
        val userId: String?,
        val userLogo: String?,
        val userName: String?
    )

}
