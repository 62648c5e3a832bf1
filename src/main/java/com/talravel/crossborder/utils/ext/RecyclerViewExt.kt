/*
 * Clears all item decorations, removing from the last index down so the remaining indexes stay
 * valid.
 */
package com.talravel.crossborder.utils.ext

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.removeAllItemDecorations() {
    for (index in itemDecorationCount - 1 downTo 0) {
        this.removeItemDecorationAt(index)
    }
}
