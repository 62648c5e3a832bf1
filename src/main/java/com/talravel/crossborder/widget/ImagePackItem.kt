/*
 * Holds one avatar for ImagePackContainer: an optional image URL and a border colour.
 */
package com.talravel.crossborder.widget

data class ImagePackItem(val imageUrl: String?, val borderColor: Int)
