/*
 * Converts a Long filter value to a Double parameter by dividing by `multiple`, and back by
 * multiplying and rounding.
 */
package com.talravel.crossborder.widget.filter.base

import kotlin.math.roundToLong

/**
 * 接口参数值=筛序值/倍数
 */
class PercentDivOpStrategy : IOpStrategy<Long, Double> {
    override fun convertToParamsValue(itemValue: Long, multiple: Int): Double {
        return itemValue.toDouble() / multiple.toDouble()
    }

    /**
     * Rounding absorbs floating error: 1234 with multiple 100 gives 12.34, which maps back to
     * 1234.
     */
    override fun reverseToChooseItemValue(paramsValue: Double, multiple: Int): Long {
        return (paramsValue * multiple).roundToLong()
    }
}
