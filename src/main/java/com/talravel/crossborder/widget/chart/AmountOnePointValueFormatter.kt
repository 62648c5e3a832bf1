/*
 * Formats chart values as prices from the float's string form, and the base class then trims a
 * trailing .0.
 */
package com.talravel.crossborder.widget.chart

import com.talravel.crossborder.utils.CrossBorderNumberUtils

object AmountOnePointValueFormatter : BaseOnePointValueFormatter() {

    override fun formatValue(value: Float): String {
        return CrossBorderNumberUtils.getPrice(value.toString())
    }
}
