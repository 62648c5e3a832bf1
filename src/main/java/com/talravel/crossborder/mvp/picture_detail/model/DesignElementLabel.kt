/*
 * Design element label where only tagArray is a var, so it can be reassigned after construction.
 */
package com.talravel.crossborder.mvp.picture_detail.model

data class DesignElementLabel (
    val color: String? = null,
    val colorNumber: String? = null,
    val tag: String? = null,
    val type: String? = null,
    var tagArray: List<String>? = null
)
