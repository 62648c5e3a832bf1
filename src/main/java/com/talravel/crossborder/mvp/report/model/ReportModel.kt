package com.talravel.crossborder.mvp.report.model

/**
 * description: 行业报告
 */
data class ReportModel(
    val categoryId: String?,
    val categoryName: String?,
    val createdAt: String?,
    var displayViewCount: Int? = 0,
    val downloadFlag: Int?,
    val fileName: String?,
    val fileUrl: String?,
    val id: String?,
    val reportId: String?,
    val imagesUrl: String?,
    val picUrl: String?,
    val publishedAt: String?,
    val removedAt: String?,
    val rootCategoryId: String?,
    val rootCategoryName: String?,
    val shopType: String?,
    val status: Int?,
    val title: String?,
    val type: String?,
    val imageNum: Int?,
    val onPagePicImageNum: Int?,
    val reportKey: String?,
    val reportType: String?,
    var isNeedHide: Boolean? = false
)
