/*
 * Holds a title and an optional numeric range, which is read back scaled down by a divisor.
 */
package com.talravel.crossborder.widget.filter.model

data class InputNumberBean(
    val title: String,
    var minNumber: Long? = null,
    var maxNumber: Long? = null,
) {
    /**
     * A null bound reads as 0. Long division truncates, so minNumber 1050 with multiple 100 gives
     * 10, and multiple 0 throws.
     */
    fun getRealMinNumber(multiple: Int = 1) = (this.minNumber ?: 0L) / multiple

    fun getRealMaxNumber(multiple: Int = 1) = (this.maxNumber ?: 0L) / multiple
}
