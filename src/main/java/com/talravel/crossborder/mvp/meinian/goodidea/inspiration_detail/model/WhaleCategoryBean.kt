/*
 * Holds a category record whose properties are all nullable.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

/**
 * The generated equals compares all eight properties.
 */
data class WhaleCategoryBean(
    val categoryLevel: Int?,
    val categoryName: String?,
    val categoryTag: String?,
    val createdAt: String?,
    val deletedAt: String?,
    val id: String?,
    val parentId: String?,
    val updatedAt: String?
)
