/*
 * Holds one brand trend record as an immutable value, with no behaviour beyond what a Kotlin data
 * class generates.
 */
package com.talravel.crossborder.old_zhiyi.base.model

/**
 * Every property is nullable and has no default, so each constructor call must pass all of them,
 * possibly as null, and readers must null-check; equals, hashCode and copy cover every property,
 * lastBlogList included.
 */
data class BrandTrendBean(
    val brand: String?,
    val coverUrl: String?,
    val userCoverUrl: String?,
    val cnName: String?,
    val enName: String?,
    val gender: String?,
    val lastBlogList: List<LastBlog>?,
    val platformId: Int?,
    val season: String?,
    val sourceTime: String?,
    val city: String?,
    val currentSubscribed: Int?,
    val runwayImgNum: Int?,
    val showClassify: String?,
    val showId: String?,
    val selectBrandId: String?,
    val articleId: String?,
    val columnName: String?,
    val contentIntro: String?,
    val dataFrom: String?,
    val imgNum: Int?,
    val magazineId: String?,
    val magazineName: String?,
    val onlineTime: String?,
    val status: Int?,
    val title: String?,
    val videoUrl: String?,
)
