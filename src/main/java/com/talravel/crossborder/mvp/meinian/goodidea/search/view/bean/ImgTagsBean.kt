/*
 * Holds a tag's name, id, first character and image count.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.view.bean

data class ImgTagsBean(
    val firstChar: String,
    val imgCount: Int,
    val tagId: Int,
    val tagName: String
)
