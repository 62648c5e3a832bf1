package com.talravel.crossborder.old_zhiyi.base.model

/**
 * Every field is nullable, so a response that omits pageData or imageNum still builds; callers
 * must null-check before reading counts or lists.
 */
data class BasePictureBean(
    val pageData: PageDataDTO?,
    val imageNum: Int?
) {
    /**
     * The list type allows both a null list and null entries, so an empty page may arrive as null,
     * as an empty list, or with null gaps.
     */
    data class PageDataDTO(
        val count: Int?,
        val list: List<WeiboDataDTO?>?
    )

    /**
     * detailUrls and saleItemIdList are single strings, not lists, so any splitting into several
     * values is left to the reader of this class.
     */
    data class WeiboDataDTO(
        val articleId: String?,
        val bloggerFilters: List<Any?>?,
        val bloggerId: String?,
        val bloggerName: String?,
        val bloggerObj: BloggerObj?,
        val bloggerTags: List<Any?>?,
        val commentNum: Int?,
        val detailUrls: String?,
        val forwardNum: Int?,
        val hasItem: Int?,
        val imageNum: Int?,
        val likeNum: Int?,
        val pcArticleId: String?,
        val saleItemIdList: String?,
        val season: String?,
        val storeItemDOList: List<Any?>?,
        val textContent: String?
    ) {
        /**
         * Unlike the outer classes, every field here defaults to null, so a BloggerObj can be
         * built with no arguments or with only the fields a caller has.
         */
        data class BloggerObj(
            val birthPlace: Any?=null,
            val birthday: String?=null,
            val blogNum: Int?=null,
            val blogTime: String?=null,
            val bloggerId: String?=null,
            val bloggerTag: String?=null,
            val bloggerType: Int?=null,
            val bloggerUrl: String?=null,
            val clothingTypes: String?=null,
            val createdAt: Any?=null,
            val currentSubscribed: Int?=null,
            val deletedAt: Any?=null,
            val fansNum: Int?=null,
            val finishedHistory: Int?=null,
            val followNum: Int?=null,
            val fromPlace: String?=null,
            val fullName: Any?=null,
            val gender: String?=null,
            val hasStore: Int?=null,
            val headImg: String?=null,
            val identitys: String?=null,
            val imageNum: Int?=null,
            val includedTime: String?=null,
            val includerUserId: Any?=null,
            val industryCategory: String?=null,
            val inspirations: Any?=null,
            val introduction: String?=null,
            val isVerified: Any?=null,
            val lastBlogList: Any?=null,
            val legalize: Any?=null,
            val legalizeText: String?=null,
            val linksInfo: String?=null,
            val materials: Any?=null,
            val memberGrade: String?=null,
            val nickName: String?=null,
            val postTypes: String?=null,
            val recommendWords: Any?=null,
            val region: String?=null,
            val remarksName: Any?=null,
            val reviewTime: String?=null,
            val selected: Int?=null,
            val source: Any?=null,
            val status: Int?=null,
            val styles: String?=null,
            val subscribed: Int?=null,
            val sumTags: String?=null,
            val tbShopId: Any?=null,
            val updatedAt: Any?=null,
            val updatedUserId: Any?=null
        )
    }
}
