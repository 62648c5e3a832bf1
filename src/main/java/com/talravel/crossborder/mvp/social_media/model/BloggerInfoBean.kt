/*
 * Holds one blogger's profile, counts and status flags as a single data class. Every constructor
 * parameter has a default, so an instance can be built with any subset of fields set.
 */
package com.talravel.crossborder.mvp.social_media.model

/**
 * Equality, hashCode and copy cover every parameter, so two instances differ if any field differs.
 * The var fields, such as bloggerId, fansNum and nickName, can be reassigned in place, which
 * changes the hash; mutating an instance while it is a key in a hash-based set or map breaks
 * lookups. Most counts are Strings and need parsing before arithmetic. localHasRelativeStreamer is
 * the only field that defaults to false rather than null.
 */
data class BloggerInfoBean(
    val avgCommentNum: String? = null,
    val avgLikeNum: String? = null,
    val biographyLinks: String? = null,
    val blogNum: String? = null,
    val blogNum7day: String? = null,
    var bloggerId: String? = null,
    var emailNumber: String? = null,
    var fansNum: String? = null,
    val fansProfile: String? = null,
    var followNum: String? = null,
    val fullName: String? = null,
    val groupIds: List<String>? = null,
    var headImg: String? = null,
    val includedTime: String? = null,
    val insItemNum: Int? = null,
    val interactionNum: String? = null,
    var introduction: String? = null,
    val involvementDegree: String? = null,
    val isIncluded: Boolean? = null,//是否加入博主圈子了
    val isIncluding: Boolean? = null,//是否正在加入博主圈子
    val isVerified: String? = null,
    val likeNum: String? = null,
    val monitorFlag: Boolean? = null,
    val monitorTime: String? = null,
    val monthFansNum: String? = null,
    val monthLikeNum: String? = null,
    val monthParticNum: String? = null,
    var nickName: String? = null,
    val originLink: String? = null,
    val particNum: String? = null,
    val region: Any? = null,
    val sumTags: String? = null,
    val teamMonitored: Boolean? = null,
    val toppingFlag: Boolean? = null,
    val userMonitored: Boolean? = null,
    val yesterdayBlogNum: String? = null,
    val industry: Any? = null,
    val status: Int? = null,
    val userId: String? = null,
    val jumpUrl: String? = null,
    val monthViews: String? = null,//月浏览数

    val fansCount: String? = null,
    val followCount: String? = null,
    val logo: String? = null,
    val signature: String? = null,
    var mainIndustry: String? = null,
    var localHasRelativeStreamer: Boolean? = false,
    val videoCount: String? = null,
    val userName: String? = null,
    val uniqueId: String? = null,
    val identity: Any? = null,
    val style: Any? = null
)
