/*
 * Pairs an image URL with a mutable list of ImgBoxBean boxes; either may be null.
 */
package com.talravel.crossborder.mvp.camera.model

data class ImgBoxResultBean(
    val imageUrl: String? = null,
    val boxList: MutableList<ImgBoxBean>? = null
)
