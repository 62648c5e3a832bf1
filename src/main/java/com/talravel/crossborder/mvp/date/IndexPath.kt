/*
 * Orders section-item positions by section first, then by item, so (1,9) comes before (2,0).
 */
package com.talravel.crossborder.mvp.date

data class IndexPath (var section: Int, var item: Int) : Comparable<IndexPath> {
    override operator fun compareTo(other: IndexPath) = when {
        section < other.section -> -1
        section > other.section -> 1
        else -> item - other.item
    }
}
