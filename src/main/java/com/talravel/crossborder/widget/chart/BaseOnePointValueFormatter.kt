/*
 * Chart value formatter that takes a subclass's string and drops a trailing .0 while keeping a
 * final 万 or 亿 unit. For example, "1.0万" becomes "1" plus "万", giving "1万".
 */
package com.talravel.crossborder.widget.chart

import com.github.mikephil.charting.formatter.ValueFormatter

abstract class BaseOnePointValueFormatter: ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        var formatValue = formatValue(value)
        try {
            var unit = ""
            // The unit is cut off first so that the .0 check sees the bare number.
            if (formatValue.endsWith("万") || formatValue.endsWith("亿")) {
                unit = formatValue.substring(formatValue.length - 1, formatValue.length)
                formatValue = formatValue.subSequence(0, formatValue.length - 1).toString()
            }
            if (formatValue.endsWith(".0")) {
                formatValue = formatValue.replace(".0", "")
            }
            if (unit.isNotBlank()) {
                formatValue += unit
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return formatValue
    }

    /**
     * Subclasses supply the raw string, which may end in a unit.
     */
    abstract fun formatValue(value: Float):String
}
