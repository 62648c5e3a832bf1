/*
 * Describes one pin's detail: its text, counts, images, links and the board it sits on, with every
 * property nullable so any may be absent.
 */
package com.talravel.crossborder.mvp.picture_detail.model

/**
 * The generated equals, hashCode and copy use all fourteen properties; collectCount and diggCount
 * are strings, so callers must parse them before doing arithmetic.
 */
data class PinterestBlogDetailBean(
    val boardId: String?,
    val collectCount: String?,
    val description: String?,
    val diggCount: String?,
    val hideTag: String?,
    val images: List<Image>?,
    val jumpUrl: String?,
    val markLink: String?,
    val noteType: Int?,
    val pinId: String?,
    val publishTime: String?,
    val title: String?,
    val userId: String?,
    val boardInfo: BoardInfoBean?
) {
    /**
     * As a nested class it holds no outer reference; fields typed Any? carry no shape, so readers
     * must cast them.
     */
    data class BoardInfoBean(
        val boardId: String?,
        val boardMonitorFlag: Any?,
        val boardMonitorTime: Any?,
        val boardName: String?,
        val boardTeamMonitored: Any?,
        val boardUserMonitored: Any?,
        val category: List<String>?,
        val description: Any?,
        val fansNum: Any?,
        val features: Any?,
        val firstMonitored: Any?,
        val followNum: Any?,
        val groupIds: Any?,
        val jumpUrl: String?,
        val lastBlogList: Any?,
        val style: List<String>?,
        val toppingFlag: Boolean?,
        val updateDate: Any?,
        val userId: String?,
        val userLogo: String?,
        val userMonitor: Any?,
        val userName: String?,
        val yesterdayNewIn: Int?
    )
}
