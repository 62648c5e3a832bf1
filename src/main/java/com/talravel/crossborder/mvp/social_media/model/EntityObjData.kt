/*
 * Holds one blog entry's data; every field is nullable, and the fields typed Any? take values of
 * any type.
 */
package com.talravel.crossborder.mvp.social_media.model

data class EntityObjData(
    val blogType: Int?,
    val blogUrl: String?,
    val commentNum: String?,
    val imageNum: Int?,
    val insBloggerInfo: InsBloggerInfo?,
    val likeFansRatio: Any?,
    val likeNum: String?,
    val likeNumIncrement: Any?,
    val likeNumRelativeRatio: Any?,
    val textContent: String?,
    val toTagBloggerData: Any?,
    val topicDatas: Any?,
    val videoDataList: Any?
)
