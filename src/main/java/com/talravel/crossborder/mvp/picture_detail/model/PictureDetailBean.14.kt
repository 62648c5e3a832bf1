package com.talravel.crossborder.mvp.picture_detail.model

/**
 * Container only: its one property, createdAt, is private and never read or written here, so
 * instances carry no reachable state; the nested classes are used without an outer instance.
 */
class PictureDetailBean {
    /**
     * Every field is nullable, so a payload missing any key still builds; includedFlag alone is
     * mutable and defaults to null when absent.
     */
    data class InsDataDTO(
        val bloggerFilters: Any?,
        val blogUrl: String?,
        val bloggerId: String?,
        val bloggerName: String?,
        val bloggerObj: BloggerObj?,
        val bloggerTags: List<Any?>?,
        val commentNum: Int?,
        val detailUrls: String?,
        val imageNum: Int?,
        val likeNum: Int?,
        val season: String?,
        val sourceBlogId: String?,
        val textContent: String?,
        val topicObjectList: Any?,
        val topics: List<String>?,
        var includedFlag: String? = null
    ) {
        /**
         * All properties default to null, so an empty object is valid; currentSubscribed,
         * finishedHistory, status and subscribed are var so they can change in place after
         * parsing.
         */
        data class BloggerObj(
            val birthPlace: Any? = null,
            val blogNum: Int? = null,
            val blogTime: String? = null,
            val bloggerId: String? = null,
            val clothingTypes: Any? = null,
            val createdAt: Any? = null,
            var currentSubscribed: Int? = null,
            val deletedAt: Any? = null,
            val fansNum: Int? = null,
            var finishedHistory: Int? = null,
            val followNum: Int? = null,
            val fullName: String? = null,
            val headImg: String? = null,
            val identitys: Any? = null,
            val imageNum: Int? = null,
            val includedTime: String? = null,
            val includerUserId: Any? = null,
            val inspirations: Any? = null,
            val introduction: String? = null,
            val isVerified: Int? = null,
            val lastBlogList: Any? = null,
            val materials: Any? = null,
            val nickName: String? = null,
            val postTypes: Any? = null,
            val recommendWords: Any? = null,
            val region: Any? = null,
            val remarksName: Any? = null,
            val selected: Int? = null,
            val source: Int? = null,
            var status: Int? = null,
            val styles: Any? = null,
            var subscribed: Int? = null,
            val sumTags: Any? = null,
            val updatedAt: Any? = null,
            val updatedUserId: Any? = null
        )
    }

    private var createdAt: String? = null
}
