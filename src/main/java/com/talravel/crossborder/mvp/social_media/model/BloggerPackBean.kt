/*
 * Describes a blogger pack with nullable fields; bgItem and packItems are mutable and default to
 * null, so they can be assigned later.
 */
package com.talravel.crossborder.mvp.social_media.model

import com.talravel.crossborder.widget.ImagePackItem

data class BloggerPackBean(
    val bloggerHeadImgList: List<String>?,
    val currentUserReadTime: String?,
    val id: String?,
    val itemUpdateTime: String?,
    val title: String?,
    var bgItem: BloggerPackBgColor? = null,
    var packItems: List<ImagePackItem>? = null
)
