/*
 * Holds one image entry and its nested collect records as immutable data; equality, hashing and
 * copy come from the data class.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.model

/**
 * Every property is nullable, including each element of collectRecords, so readers must null-check
 * at both levels.
 */
data class DuplicateImageListBean(
    val blogId: String?,
    val collectRecords: List<CollectRecord?>?,
    val inspirationNum: Int?,
    val mainUrl: String?,
    val platformId: Int?,
    val userNum: Int?
) {
    data class CollectRecord(
        val collectTime: String?,
        val inspirationAuth: Int?,
        val inspirationCoverUrl: String?,
        val inspirationId: Int?,
        val inspirationName: String?,
        val inspirationNamePath: String?,
        val userId: Int?,
        val username: String?
    )
}
