/*
 * Holds optional line and bar chart option beans plus a chartType string, which defaults to LINE.
 */
package com.talravel.crossborder.widget.chart

data class MultiMixedChartUIOptionBean(
    var lineBean: MultiLineChartUIOptionBean? = null,
    var barBean: MultiBarChartUIOptionBean? = null,
    var chartType: String = LINE//bar
)
{
    /**
     * chartType is a plain String and is expected to hold one of these two values.
     */
    companion object {
        const val LINE = "line"
        const val BAR = "bar"
    }
}
