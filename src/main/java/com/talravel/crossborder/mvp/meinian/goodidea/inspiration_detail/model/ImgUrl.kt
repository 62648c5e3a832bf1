/*
 * Holds an image's height, width and mainUrl, all nullable.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

/**
 * Only mainUrl is var, so it can be changed after construction.
 */
data class ImgUrl(
    val height: Int? = null,
    var mainUrl: String? = null,
    val width: Int? = null
)
