/*
 * Holds one report's fields as an immutable data class with every property nullable, so readers
 * must handle missing values; label groups such as quarters, tags and categories are lists of the
 * nested ChildBean.
 */
package com.talravel.crossborder.mvp.report.model

/**
 * Properties typed Any? carry no type checks and need a cast before use; the generated equals and
 * copy cover every listed property.
 */
data class ReportPicViewBean(
    val activityTypeLabelList: List<ChildBean>?,
    val annexName: Any?,
    val annexUploadAt: Any?,
    val annexUrl: Any?,
    val brandRelatedTemporaryDTOS: List<Any?>?,
    val categoryChildLabelList: List<ChildBean>?,
    val categoryId: Any?,
    val categoryMaleFemaleLabelList: List<ChildBean>?,
    val categoryShoesLabelList: List<ChildBean>?,
    val columnLabelList: List<ChildBean>?,
    val content: String?,
    val displayViewCount: Int?,
    val downloadFlag: Int?,
    val fileName: String?,
    val fileUrl: String?,
    val id: Int?,
    val imageFileUrl: String?,
    val keyword: String?,
    val permIds: String?,
    val picUrl: String?,
    val publishedAt: String?,
    val quarterLabelList: List<ChildBean>?,
    val quarterLabelName: String?,
    val quarterType: String?,
    val quarterTypeLabel: String?,
    val reportKey: String?,
    val reportKind: Int?,
    val reportPermId: String?,
    val reportPermName: String?,
    val reportTypeLabelList: List<ChildBean>?,
    val rootCategoryId: String?,
    val rootCategoryIdLabel: String?,
    val shopType: Any?,
    val tagLabelList: List<ChildBean>?,
    val title: String?,
    val type: String?,
    val typeLabel: String?,
    val version: String?,
    val editorVersion: String?,
) {
    /**
     * One label node; childList makes it recursive, so labels nest to any depth, and a null or
     * empty childList ends a branch.
     */
    data class ChildBean(
        val childList: List<ChildBean>?,
        val id: Int?,
        val level: Int?,
        val name: String?,
        val parentId: Int?,
        val rank: Int?,
        val reportNum: Any?,
        val rootName: String?
    )
}
