/*
 * Pairs two non-null color strings for a pack background, one per layer.
 */
package com.talravel.crossborder.mvp.social_media.model

data class BloggerPackBgColor(
    val lowerLayerBgColor: String,
    val secondLayerBgColor: String
)
