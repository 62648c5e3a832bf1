/*
 * Pairs an imageUrl with a nullable list of Box entries.
 */
package com.talravel.crossborder.mvp.e_business.model

data class ImageBoxBean(
    val boxList: List<Box>?,
    val imageUrl: String?
) {
    /**
     * One box: category and gender labels plus xmin, xmax, ymin, ymax bounds, all nullable.
     */
    data class Box(
        val boxId: String?,
        val category: String?,
        val finalLabelArray: Any?,
        val gender: String?,
        val rootCategory: String?,
        val xmax: Double?,
        val xmin: Double?,
        val ymax: Double?,
        val ymin: Double?
    )
}
