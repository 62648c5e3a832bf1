/*
 * Holds one blogger profile record as an immutable value whose every field is nullable, so a
 * record with any field absent can still be built.
 */
package com.talravel.crossborder.mvp.social_media.model

/**
 * Most counts, such as fansNum or likeNum, are held as String and must be parsed before
 * arithmetic. Fields typed Any? carry no shape, so callers must check or cast them.
 * involvementDegree is the only numeric field. Equality and copy cover every property.
 */
data class InsBloggerInfo(
    val avgCommentNum: String?,
    val avgLikeNum: String?,
    val biographyLinks: Any?,
    val blogNum: String?,
    val blogNum7day: String?,
    val bloggerId: String?,
    val emailNumber: Any?,
    val fansNum: String?,
    val fansProfile: Any?,
    val fansProfileVO: Any?,
    val followNum: String?,
    val fullName: String?,
    val groupIds: Any?,
    val headImg: String?,
    val identity: String?,
    val includedTime: String?,
    val industry: String?,
    val insItemNum: Any?,
    val interactionNum: Any?,
    val introduction: String?,
    val involvementDegree: Double?,
    val isIncluded: Any?,
    val isIncluding: Any?,
    val isVerified: String?,
    val lastBlogList: Any?,
    val likeNum: String?,
    val monitorFlag: Any?,
    val monitorTime: Any?,
    val monthFansNum: String?,
    val monthLikeNum: String?,
    val monthParticNum: String?,
    val nickName: String?,
    val originLink: Any?,
    val particNum: String?,
    val region: String?,
    val relatedPlatform: Any?,
    val singleTopicVO: Any?,
    val style: String?,
    val sumTags: String?,
    val teamMonitored: Boolean?,
    val toppingFlag: Boolean?,
    val userMonitored: Boolean?,
    val yesterdayBlogNum: Any?
)
