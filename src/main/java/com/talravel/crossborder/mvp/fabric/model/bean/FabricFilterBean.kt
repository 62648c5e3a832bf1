/*
 * Carries the same fields as FabricDictBean, but sort is a nullable Int; any field may be null.
 */
package com.talravel.crossborder.mvp.fabric.model.bean

data class FabricFilterBean(
    val columnCode: String?,
    val columnComment: String?,
    val columnKey: String?,
    val columnValue: String?,
    val id: String?,
    val parentId: String?,
    val sort: Int?
)
