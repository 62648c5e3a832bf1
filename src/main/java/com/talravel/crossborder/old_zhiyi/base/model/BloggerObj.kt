/*
 * Holds one blogger record as a data class whose properties are all nullable, so any field may be
 * absent; several are typed Any? and have no fixed shape.
 */
package com.talravel.crossborder.old_zhiyi.base.model

import androidx.annotation.Keep

@Keep
data class BloggerObj(
    val biographyLinks: String?,
    val birthPlace: Any?,
    val blogNum: Int?,
    val blogTime: String?,
    val bloggerId: String?,
    val clothingTypes: Any?,
    val createdAt: Any?,
    val currentSubscribed: Int?,
    val deletedAt: Any?,
    val fansNum: Int?,
    val finishedHistory: Int?,
    val followNum: Int?,
    val fullName: String?,
    val headImg: String?,
    val identitys: String?,
    val imageNum: Int?,
    val includedTime: String?,
    val includerUserId: Any?,
    val inspirations: Any?,
    val introduction: String?,
    val isPrivate: Int?,
    val isVerified: Int?,
    val lastBlogList: Any?,
    val materials: Any?,
    val nickName: String?,
    val postTypes: String?,
    val recommendWords: String?,
    val region: String?,
    val remarksName: Any?,
    val selected: Int?,
    val source: Int?,
    val status: Int?,
    val styles: String?,
    val subscribed: Int?,
    val sumTags: String?,
    val updatedAt: Any?,
    val updatedUserId: Any?
)
