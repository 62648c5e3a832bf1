/*
 * Holds one blogger profile record. Every field is nullable except sumLikeCollectNum, and only
 * currentSubscribed and sourceType can be reassigned after construction.
 */
package com.talravel.crossborder.old_zhiyi.base.model

/**
 * As a data class, equals, hashCode and copy use every listed property, so reassigning
 * currentSubscribed or sourceType changes an instance's equality and hash. Fields typed Any?
 * declare no type, so callers must check the type before using them.
 */
data class InsBloggerDTO(
        val biographyLinks: String?,
        val birthPlace: String?,
        val blogNum: Int?,
        val sumLikeCollectNum: String,
        val blogTime: String?,
        val bloggerId: String?,
        val clothingTypes: String?,
        val createdAt: String?,
        var currentSubscribed:Int?,
        val deletedAt: String?,
        val fansNum: Int?,
        val finishedHistory: Int?,
        val followNum: Int?,
        val fullName: String?,
        val headImg: String?,
        val identitys: String?,
        val imageNum: Int?,
        val includedTime: String?,
        val includerUserId: String?,//入巢人userID
        val inspirations: String?,
        val introduction: String?,
        val isPrivate: Int?,
        val isVerified: Int?,
        val lastBlogList: List<LastBlog>?,
        val materials: Any?,
        val nickName: String?, //博主账号
        val postTypes: String?,
        val recommendWords: Any?,
        val region: String?,//国家定位
        val remarksName: Any?,
        val selected: Int?,
        val source: Int?,
        val status: Int?,
        val styles: String?,
        val subscribed: Int?,//是否加入巢穴
        val sumTags: String?,
        val updatedAt: Any?,
        val updatedUserId: Any?,
        var sourceType: Int?
)
