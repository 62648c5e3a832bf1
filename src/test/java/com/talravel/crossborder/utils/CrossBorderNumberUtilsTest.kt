/*
 * Pins down how getNumber and getPrice format counts and prices. Large counts are shown in 万 or 亿,
 * with two decimals by default and trailing zeros dropped. Null or non-numeric input gives "0",
 * and negatives give a dash unless signs are allowed. getPrice takes fen and divides by 100 before
 * scaling.
 */
package com.talravel.crossborder.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrossBorderNumberUtilsTest {

    @Test
    fun countsScaleInto万And亿WithTwoPlacesAndNoTrailingZeros() {
        assertEquals("9999", CrossBorderNumberUtils.getNumber("9999"))
        assertEquals("1万", CrossBorderNumberUtils.getNumber("10000"))
        // 12345 / 10000 = 1.2345, kept to two places as 1.23.
        assertEquals("1.23万", CrossBorderNumberUtils.getNumber("12345"))
        assertEquals("1.23亿", CrossBorderNumberUtils.getNumber("123456789"))
        assertEquals("0", CrossBorderNumberUtils.getNumber(null))
        assertEquals("0", CrossBorderNumberUtils.getNumber("n/a"))
    }

    @Test
    fun countsRoundHalfUpUnlessAskedToCutDown() {
        // 1.2355万 rounds half up to 1.24; with isRoundHalfUp false it is cut to 1.23.
        assertEquals("1.24万", CrossBorderNumberUtils.getNumber("12355"))
        assertEquals("1.23万", CrossBorderNumberUtils.getNumber("12355", isRoundHalfUp = false))
        // point sets the number of places: 4.55 at one place rounds to 4.6.
        assertEquals("4.6", CrossBorderNumberUtils.getNumber("4.55", point = 1))
    }

    @Test
    fun negativeCountsShowADashUnlessSignsAreAllowedThenScaleLikePositives() {
        assertEquals("-", CrossBorderNumberUtils.getNumber("-12345"))
        assertEquals("-1.23万", CrossBorderNumberUtils.getNumber("-12345", nonNegativeValue = false))
    }

    @Test
    fun lessWithDecimalFalseDropsDecimalsOnlyBelow万() {
        assertEquals("12.5", CrossBorderNumberUtils.getNumber("12.5"))
        // Below 万 the decimals are rounded away, 12.5 to 13, but 12345 still keeps two places once
        // in 万.
        assertEquals("13", CrossBorderNumberUtils.getNumber("12.5", lessWithDecimal = false))
        assertEquals("1.23万", CrossBorderNumberUtils.getNumber("12345", lessWithDecimal = false))
        // 1250 fen is 12.5 yuan, rounded to 13 without decimals.
        assertEquals("13", CrossBorderNumberUtils.getPrice("1250", lessWithDecimal = false))
    }

    @Test
    fun pricesComeInFenAndScaleAsYuan() {
        assertEquals("12.5", CrossBorderNumberUtils.getPrice("1250"))
        // 1234500 fen is 12345 yuan, so 1.2345万, shown as 1.23万.
        assertEquals("1.23万", CrossBorderNumberUtils.getPrice("1234500"))
        // 15000000000 fen is 150000000 yuan, so 1.5亿.
        assertEquals("1.5亿", CrossBorderNumberUtils.getPrice("15000000000"))
        assertEquals("—", CrossBorderNumberUtils.getPrice("-100"))
        assertEquals("0", CrossBorderNumberUtils.getPrice(null))
    }
}
