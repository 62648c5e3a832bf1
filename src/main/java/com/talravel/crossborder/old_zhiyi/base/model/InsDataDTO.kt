/*
 * Holds one blogger post's data: author, tags, topics, text, season, detail URLs and like, comment
 * and image counts.
 */
package com.talravel.crossborder.old_zhiyi.base.model

/**
 * Every property is nullable, so any field absent from the source becomes null. The two Any?
 * fields carry no shape and need casting before use.
 */
data class InsDataDTO(
    val bloggerFilters: Any?,
    val bloggerId: String?,
    val bloggerName: String?,
    val bloggerObj: BloggerObj?,
    val bloggerTags: List<String>?,
    val commentNum: Int?,
    val detailUrls: String?,
    val imageNum: Int?,
    val likeNum: Int?,
    val season: String?,
    val textContent: String?,
    val topicObjectList: Any?,
    val topics: List<String>?
)
