package com.talravel.crossborder.old_zhiyi.base.model

/**
 * Unlike BloggerObj, this is not a data class. Equality is by identity and there is no generated
 * copy or toString.
 */
class BasePictureBean(
    val imageNum: Int?,
) {
    /**
     * This type is nested only by name. It holds no reference to an outer BasePictureBean, so each
     * one is built on its own.
     */
    class WeiboDataDTO(
        val bloggerId: String?,
        val imageNum: Int?,
    ) {
        /**
         * Every property is nullable, so a missing key maps to null, not a default. Fields typed
         * Any? are not checked in any way, and callers must test their runtime type before use.
         */
        data class BloggerObj(
            val birthPlace: Any?,
            val birthday: String?,
            val blogNum: Int?,
            val blogTime: String?,
            val bloggerId: String?,
            val bloggerTag: String?,
            val bloggerType: Int?,
            val bloggerUrl: String?,
            val clothingTypes: String?,
            val createdAt: Any?,
            val currentSubscribed: Int?,
            val deletedAt: Any?,
            val fansNum: Int?,
            val finishedHistory: Int?,
            val followNum: Int?,
            val fromPlace: String?,
            val fullName: Any?,
            val gender: String?,
            val hasStore: Int?,
            val headImg: String?,
            val identitys: String?,
            val imageNum: Int?,
            val includedTime: String?,
            val includerUserId: Any?,
            val industryCategory: String?,
            val inspirations: Any?,
            val introduction: String?,
            val isVerified: Any?,
            val lastBlogList: Any?,
            val legalize: Any?,
            val legalizeText: String?,
            val linksInfo: String?,
            val materials: Any?,
            val memberGrade: String?,
            val nickName: String?,
            val postTypes: String?,
            val recommendWords: Any?,
            val region: String?,
            val remarksName: Any?,
            val reviewTime: String?,
            val selected: Int?,
            val source: Any?,
            val status: Int?,
            val styles: String?,
            val subscribed: Int?,
            val sumTags: String?,
            val tbShopId: Any?,
            val updatedAt: Any?,
            val updatedUserId: Any?,
        )
    }
}
