/*
 * Related-search response: a hit count plus one optional match per source field, all sharing the
 * InsBlogger shape.
 */
package com.talravel.crossborder.mvp.search.model

data class RelateSearchBodyBean(
    val hitCount:Int?,
    val insBlogger:InsBlogger?,
    val pinterestUser:InsBlogger?,
    val platform: InsBlogger?,
    val tikTokStreamer: InsBlogger?
) {
    /**
     * One matched entity with its display, link, match and score fields, all held as nullable
     * strings.
     */
    data class InsBlogger(
        val avatarUrl: String?,
        val displayName: String?,
        val entityId: String?,
        val entityType: String?,
        val extraInfo: String?,
        val linkUrl: String?,
        val matchType: String?,
        val metricsValue: String?,
        val originalName: String?,
        val platformName: String?,
        val platformType: String?,
        val score: String?
    )
}
