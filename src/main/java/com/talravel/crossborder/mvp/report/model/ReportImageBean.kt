/*
 * Describes one report image or file by URL, natural size, page placement and keys; every field is
 * nullable, without defaults.
 */
package com.talravel.crossborder.mvp.report.model

data class ReportImageBean(
    val allowDownload: Int?,
    val extend: String?,
    val fileType: Int?,
    val fileUrl: String?,
    val id: String?,
    val imageKey: String?,
    val naturalHeight: Int?,
    val naturalWidth: Int?,
    val onPage: Int?,
    val page: Int?,
    val pageKey: String?,
    val poster: String?,
    val reportKey: String?
)
