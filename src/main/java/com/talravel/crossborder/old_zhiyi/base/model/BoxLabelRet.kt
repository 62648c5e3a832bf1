/*
 * Holds one labeled box's id, labels, categories and x/y min-max bounds, all nullable, bounds kept
 * as strings.
 */
package com.talravel.crossborder.old_zhiyi.base.model

data class BoxLabelRet(
    val boxId: String?,
    val labelArray: List<String>?,
    val xmax: String?,
    val xmin: String?,
    val ymax: String?,
    val ymin: String?,
    val rootCategory: String?,
    val category: String?
)
