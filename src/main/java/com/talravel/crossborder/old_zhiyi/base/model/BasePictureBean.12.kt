package com.talravel.crossborder.old_zhiyi.base.model

/**
 * Only a namespace for the nested DTOs; it holds no state and is never needed as an instance to
 * reach InsDataDTO.
 */
class BasePictureBean {

    /**
     * Every field is nullable with no default, so each must be passed explicitly when constructed
     * by hand; the Any? fields keep whatever shape arrives untyped.
     */
    data class InsDataDTO(
        val bloggerFilters: Any?,
        val bloggerId: String?,
        val bloggerName: String?,
        val bloggerObj: BloggerObj?,
        val bloggerTags: List<String>?,
        val commentNum: Int?,
        val detailUrls: String?,
        val imageNum: Int?,
        val incrementNum: Int?,
        val likeFansRatio: Double?,
        val linkRelativeRatio: Double?,
        val likeNum: Int?,
        val season: String?,
        val textContent: String?,
        val topicObjectList: Any?,
        val topics: List<String>?
    ) {

        /**
         * All properties default to null, so a partial object, or BloggerObj(), is valid; the Int?
         * fields such as isVerified, subscribed and status stay plain numbers with no enum.
         */
        data class BloggerObj(
            val birthPlace: Any? = null,
            val blogNum: Int? = null,
            val blogTime: String? = null,
            val bloggerId: String? = null,
            val clothingTypes: String? = null,
            val createdAt: Any? = null,
            val currentSubscribed: Int? = null,
            val deletedAt: Any? = null,
            val fansNum: Int? = null,
            val finishedHistory: Int? = null,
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
            val postTypes: String? = null,
            val recommendWords: Any? = null,
            val region: String? = null,
            val remarksName: Any? = null,
            val selected: Int? = null,
            val source: Int? = null,
            val status: Int? = null,
            val styles: String? = null,
            val subscribed: Int? = null,
            val sumTags: String? = null,
            val updatedAt: Any? = null,
            val updatedUserId: Any? = null
        )
    }
}
