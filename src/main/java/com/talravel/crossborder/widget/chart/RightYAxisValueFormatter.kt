package com.talravel.crossborder.widget.chart

import com.talravel.crossborder.utils.CrossBorderNumberUtils

/**
 * Right Y axis labels of the mixed chart: counts in short form (万/亿), one decimal at most.
 */
class RightYAxisValueFormatter : BaseOnePointValueFormatter() {
    override fun formatValue(value: Float): String = CrossBorderNumberUtils.getNumber(value.toString(), point = 1)
}
