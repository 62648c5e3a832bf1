/*
 * Holds one picture's width, height, URL, index and labels; every field is nullable and defaults
 * to null.
 */
package com.talravel.crossborder.mvp.picture_detail.model

/**
 * Only platformId and imageGroupEntityId are var, so they can be set after construction.
 */
data class PictureDetailPageBean (
    val height: Int? = null,
    val labels: List<Image.Boxe>? = null,
    val url: String? = null,
    val width: Int? = null,
    val index:Int? = null,
    var platformId:Int? = null,
    var imageGroupEntityId:String? = null,
)
