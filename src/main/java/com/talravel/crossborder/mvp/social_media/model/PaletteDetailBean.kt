/*
 * Immutable data holder for one board's details, with every property nullable.
 */
package com.talravel.crossborder.mvp.social_media.model

data class PaletteDetailBean(
    val boardId: String?,
    val boardName: String?,
    val category: List<String>?,
    val description: String?,
    val followNum: String?,
    val jumpUrl: String?,
    val style: List<String>?,
    val updateDate: String?,
    val userId: String?,
    val userLogo: String?,
    val userMonitor: Boolean?,
    val boardUserMonitored: Boolean?,
    val userName: String?
)
