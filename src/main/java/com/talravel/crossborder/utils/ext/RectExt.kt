/*
 * Converts an integer Rect to a RectF, and zeroes a Rect's edges in place.
 */
package com.talravel.crossborder.utils.ext

import android.graphics.Rect
import android.graphics.RectF

fun Rect.toRectF(): RectF {
    return RectF(
        left.toFloat(),
        top.toFloat(),
        right.toFloat(),
        bottom.toFloat(),
    )
}

fun Rect.reset() {
    left = 0
    top = 0
    right = 0
    bottom = 0
}
