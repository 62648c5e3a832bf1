/*
 * Holds one box's category, labels, gender, corner coordinates, id and selection flag; when
 * omitted, the coordinates default to the span 0.0 to 1.0 on both axes.
 */
package com.talravel.crossborder.mvp.camera.model

import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean

data class ImgBoxBean(
    val rootCategory: String? = null,
    val category: String? = null,
    var finalLabelArray: List<PictureDetailBean.BoxLabelRet.FinalLabelArray>? = null,
    var gender: String? = null,
    val xmax: Double? = 1.0,
    val xmin: Double? = 0.0,
    val ymax: Double? = 1.0,
    val ymin: Double? = 0.0,
    val boxId: String? = "",
    var isSelected: Boolean = false
)
