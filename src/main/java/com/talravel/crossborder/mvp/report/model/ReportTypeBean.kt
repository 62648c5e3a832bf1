/*
 * Describes a report category; childList holds the same type, so categories form a tree.
 */
package com.talravel.crossborder.mvp.report.model

data class ReportTypeBean(
    val childList: List<ReportTypeBean>?,
    val id: String?,
    val level: String? = null,
    val name: String?,
    val parentId: String? = null,
    val rank: Int?,
    val rootName: String? = null
)
