/*
 * Holds a tag's anchor point and which side it sits.
 */
package com.talravel.crossborder.widget

data class TagLocation(
        val x: Float,
        val y: Float,
        val isLeft: Boolean
)
