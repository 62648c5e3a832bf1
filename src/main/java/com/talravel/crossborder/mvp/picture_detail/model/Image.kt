/*
 * Holds one image's picture URL, size, group index and detected boxes, each box carrying category,
 * color, style and design attributes plus a selection flag from ISelectable. Every constructor
 * value is nullable.
 */
package com.talravel.crossborder.mvp.picture_detail.model

import com.talravel.crossborder.utils.template.ISelectable

data class Image(
    val boxes: List<Boxe>?,
    val height: Int?,
    val imageGroupIndex: Int?,
    val picUrl: String?,
    val unionId: String?,
    val width: Int?
) {
    /**
     * Box edges are kept as strings. Only labelMap and isSelected are mutable, defaulting to null
     * and false.
     */
    data class Boxe(
        val boxId: String?,
        val categories: List<String>?,
        val category: String?,
        val colors: List<Color>?,
        val designs: List<Design>?,
        val rootCategory: String?,
        val style: String?,
        val styles: List<String>?,
        val xmax: String?,
        val xmin: String?,
        val ymax: String?,
        val ymin: String?,
        var labelMap: Map<String, List<DesignElementLabel>>? = null,
        override var isSelected: Boolean = false
    ) : ISelectable {
        data class Color(
            val colorName: String?,
            val hexCode: String?
        )

        data class Design(
            val labelName: String?,
            val value: String?
        )

        fun isHasDesignElement(): Boolean {
            /**
             * The category fields and labelMap are not checked. For example, all lists null and
             * style "  " gives false.
             */
            return !colors.isNullOrEmpty() || !styles.isNullOrEmpty()
                    || !style.isNullOrBlank() || !designs.isNullOrEmpty()
        }
    }
}
