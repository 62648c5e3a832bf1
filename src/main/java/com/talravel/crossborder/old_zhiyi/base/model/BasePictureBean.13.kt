package com.talravel.crossborder.old_zhiyi.base.model

class BasePictureBean(
    private val imageNum: Int?,
) {

    /**
     * Declared without inner, so it holds no reference to a BasePictureBean and can be built on
     * its own. Its two parameters are private, so Kotlin code outside the class cannot read them.
     */
    class InsDataDTO(private val bloggerId: String?, private val imageNum: Int?) {
        /**
         * As a data class, equals, hashCode and toString cover every property, private ones
         * included. Two instances differing only in, say, updatedAt are therefore unequal.
         */
        data class BloggerObj(
            private val birthPlace: Any?,
            private val blogNum: Int?,
            private val blogTime: String?,
            private val bloggerId: String?,
            private val clothingTypes: String?,
            private val createdAt: Any?,
            private val currentSubscribed: Int?,
            private val deletedAt: Any?,
            private val fansNum: Int?,
            private val finishedHistory: Int?,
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
            private val postTypes: String?,
            private val recommendWords: Any?,
            private val region: String?,
            private val remarksName: Any?,
            private val selected: Int?,
            private val source: Int?,
            private val status: Int?,
            private val styles: String?,
            private val subscribed: Int?,
            private val sumTags: String?,
            private val updatedAt: Any?,
            private val updatedUserId: Any?
        )
    }


    /**
     * A plain class, not a data class, so equality is by identity. Every parameter defaults to
     * null, which also gives it a no-argument constructor.
     */
    class WeiboDataDTO(
        val articleId: String? = null,
        val bloggerFilters: List<Any>? = null,
        val bloggerId: String? = null,
        val bloggerName: String? = null,
        val bloggerObj: BloggerObj? = null,
        val bloggerTags: List<Any>? = null,
        val commentNum: Int? = null,
        val detailUrls: String? = null,
        val forwardNum: Int? = null,
        val hasItem: Int? = null,
        val imageNum: Int? = null,
        val likeNum: Int? = null,
        val pcArticleId: String? = null,
        val saleItemIdList: String? = null,
        val season: String? = null,
        val storeItemDOList: List<Any>? = null,
        val textContent: String? = null,
    ) {
    }

    /**
     * Unlike WeiboDataDTO, equality here compares all nine properties. All default to null, so an
     * empty instance equals any other empty one.
     */
    data class RunwayDataDTO(
        val brand: String? = null,
        val brandObj: BrandMainInfoBean? = null,
        val city: String? = null,
        val originGender: String? = null,
        val originShowTitle: String? = null,
        val season: String? = null,
        val showClassify: String? = null,
        val showId: String? = null,
        val showObj: Any? = null,
    ) {
    }
}
