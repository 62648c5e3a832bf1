package com.talravel.crossborder.mvp.picture_detail.model

/**
 * Holds only a private createdAt defaulting to null; no member reads or writes it here, so it
 * stays null on a plain construction.
 */
class PictureDetailBean {
    private var createdAt: String? = null


    /**
     * Every field is nullable with a null default, so an instance can be built from a payload
     * missing any key, and equality compares all seventeen fields.
     */
    data class WeiboDataDTO(

        val articleId: String? = null,
        val bloggerFilters: Any? = null,
        val bloggerId: String? = null,
        val bloggerName: String? = null,
        val bloggerObj: BloggerObj? = null,
        val bloggerTags: List<String>? = null,
        val commentNum: Int? = null,
        val detailUrls: String? = null,
        val forwardNum: Int? = null,
        val hasItem: Int? = null,
        val imageNum: Int? = null,
        val likeNum: Int? = null,
        val pcArticleId: String? = null,
        val saleItemIdList: String? = null,
        val season: String? = null,
        val storeItemDOList: Any? = null,
        val textContent: String? = null,

    ) {


        /**
         * Unlike its data-class parent, this has no generated equals, hashCode or copy, so two
         * instances with identical fields are still unequal.
         */
        class BloggerObj(
            val birthPlace: Any? = null,
            val birthday: String? = null,
            val blogNum: Int? = null,
            val blogTime: String? = null,
            val bloggerId: String? = null,
            val bloggerTag: String? = null,
            val bloggerType: Int? = null,
            val bloggerUrl: String? = null,
            val clothingTypes: String? = null,
            val createdAt: Any? = null,
            var currentSubscribed: Int? = null,
            val deletedAt: Any? = null,
            val fansNum: Int? = null,
            val finishedHistory: Int? = null,
            val followNum: Int? = null,
            val fromPlace: String? = null,
            val fullName: Any? = null,
            val gender: String? = null,
            val hasStore: Int? = null,
            val headImg: String? = null,
            val identitys: String? = null,
            val imageNum: Int? = null,
            val includedTime: String? = null,
            val includerUserId: Any? = null,
            val industryCategory: String? = null,
            val inspirations: Any? = null,
            val introduction: String? = null,
            val isVerified: Any? = null,
            val lastBlogList: Any? = null,
            val legalize: Any? = null,
            val legalizeText: String? = null,
            val linksInfo: String? = null,
            val materials: Any? = null,
            val memberGrade: String? = null,
            val nickName: String? = null,
            val postTypes: String? = null,
            val recommendWords: Any? = null,
            val region: String? = null,
            val remarksName: Any? = null,
            val reviewTime: String? = null,
            val selected: Int? = null,
            val source: Any? = null,
            val status: Int? = null,
            val styles: String? = null,
            var subscribed: Int? = null,
            val sumTags: String? = null,
            val tbShopId: Int? = null,
            val updatedAt: Any? = null,
            val updatedUserId: Any? = null
        )
    }
}
