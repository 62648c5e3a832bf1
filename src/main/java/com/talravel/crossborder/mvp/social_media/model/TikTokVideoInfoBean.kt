/*
 * Holds one video's details, its author, music, topics and monitoring flags, as an immutable value
 * with every property nullable.
 */
package com.talravel.crossborder.mvp.social_media.model

/**
 * No property has a default, so every constructor call must pass all twenty, even as null.
 * productCount and publishedTime stay raw strings, unlike the Int counts.
 */
data class TikTokVideoInfoBean(
    val description: String?,
    val duration: Int?,
    val fansCount: Int?,
    val jumpUrl: String?,
    val monitorFlag: Boolean?,
    val musicAuthor: String?,
    val musicId: String?,
    val musicName: String?,
    val ossMainImageUrl: String?,
    val productCount: String?,
    val publishedTime: String?,
    val teamMonitored: Boolean?,
    val tiktokUrl: String?,
    val topicList: List<String>?,
    val userId: String?,
    val userLogo: String?,
    val userMonitored: Boolean?,
    val userName: String?,
    val userUniqueId: String?,
    val videoId: String?
)
