/*
 * Holds one dictionary entry whose fields are all nullable strings, including sort, which
 * FabricFilterBean types as Int.
 */
package com.talravel.crossborder.mvp.fabric.model.bean

data class FabricDictBean(
    val columnCode: String?,
    val columnComment: String?,
    val columnKey: String?,
    val columnValue: String?,
    val id: String?,
    val parentId: String?,
    val sort: String?
)
