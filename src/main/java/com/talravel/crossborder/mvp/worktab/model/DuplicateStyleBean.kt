/*
 * Groups nullable fields for one blog entry with an optional list of nested CollectRecord values;
 * any property may be null.
 */
package com.talravel.crossborder.mvp.worktab.model

data class DuplicateStyleBean(
    val blogId: String?,
    val collectRecords: List<CollectRecord>?,
    val inspirationNum: Int?,
    val mainUrl: String?,
    val platformId: String?,
    val userNum: Int?
) {
    /**
     * Only inspirationNamePathList is var here, so it can be reassigned after construction.
     */
    data class CollectRecord(
        val collectTime: String?,
        val inspirationAuth: Int?,
        val inspirationId: String?,
        val inspirationName: String?,
        val inspirationNamePath: String?,
        var inspirationNamePathList:ArrayList<String>?,
        val inspirationCoverUrl: String?,
        val userId: String?,
        val username: String?
    )
}
