/*
 * Holds one record as an immutable value; equals, hashCode, copy and toString are generated from
 * all twenty properties.
 */
package com.talravel.crossborder.mvp.social_media.model

/**
 * Every property is nullable with no default, so callers pass each one, and the counts and
 * publishTime arrive as strings.
 */
data class PinterBlogBean(
    val boardId: String?,
    val boardName: String?,
    val collectCount: String?,
    val description: String?,
    val diggCount: String?,
    val height: Int?,
    val hideTag: Int?,
    val mnEntityId: String?,
    val jumpUrl: String?,
    val noteType: Int?,
    val picUrl: String?,
    val picUrlList: List<String>?,
    val pinId: String?,
    val pinterestUserInfo: PinterestUserInfo?,
    val publishTime: String?,
    val title: String?,
    val userId: String?,
    val userName: String?,
    val videoUrl: String?,
    val width: Int?
)
