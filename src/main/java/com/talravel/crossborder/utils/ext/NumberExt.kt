/*
 * Thin String wrappers that forward to CrossBorderNumberUtils, supplying defaults of two decimal
 * places, half-up rounding and non-negative output where those options exist.
 */
package com.talravel.crossborder.utils.ext

import com.talravel.crossborder.utils.CrossBorderNumberUtils

/**
 * 数字格式化方法
 * @param isRoundHalfUp Boolean
 */
fun String.formatNumber(
    isRoundHalfUp: Boolean = true, nonNegativeValue: Boolean = true, point: Int = 2
): String {
    return CrossBorderNumberUtils.getNumber(this, isRoundHalfUp, nonNegativeValue, point)
}

fun String.formatPrice(nonNegativeValue: Boolean = true, point: Int = 2): String {
    return CrossBorderNumberUtils.getPrice(this, nonNegativeValue, point)
}

fun String.formatPercent(point: Int = 2): String {
    return CrossBorderNumberUtils.getPercent(this, point)
}

/**
 * 统计用字符转百分比数值
 */
fun String.formatDecimal(point: Int = 2, isRoundHalfUp: Boolean = true): String {
    // Argument order here is point then isRoundHalfUp, matching getPercentNumber rather than
    // formatNumber.
    return CrossBorderNumberUtils.getPercentNumber(this, point, isRoundHalfUp)
}
