/*
 * Pairs an image URL with a pin id; both may be null.
 */
package com.talravel.crossborder.mvp.social_media.model

data class NewInEntry(
        val ossMainImgUrl: String?,
        val pinId: String?
)
