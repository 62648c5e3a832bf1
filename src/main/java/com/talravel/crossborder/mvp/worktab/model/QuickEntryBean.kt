/*
 * Flat record of ten nullable properties without defaults, so construction must pass each one,
 * even as null.
 */
package com.talravel.crossborder.mvp.worktab.model

data class QuickEntryBean(
    val createdAt: String?,
    val entityId: String?,
    val entityName: String?,
    val id: Int?,
    val sort: Int?,
    val teamId: Int?,
    val type: Int?,
    val updatedAt: String?,
    val userId: Int?,
    val imgUrl: String?
)
