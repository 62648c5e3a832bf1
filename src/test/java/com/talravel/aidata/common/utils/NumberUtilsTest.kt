/*
 * Pins the display text NumberUtils gives for counts, prices and ratios across Int, Long, String,
 * null and unsupported inputs.
 */
package com.talravel.aidata.common.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NumberUtilsTest {

    @Test
    fun countsBelow万ShowAsTheyAreAndLargerOnesIn万Or亿WithTwoPlaces() {
        assertEquals("9999", NumberUtils.getNumber(9999))
        // 233700 / 10000 = 23.37, shown with the 万 suffix.
        assertEquals("23.37万", NumberUtils.getNumber(233700))
        assertEquals("1.00万", NumberUtils.getNumber(10000L))
        // 123456789 / 100000000 = 1.2345…, shown to two places as 1.23亿.
        assertEquals("1.23亿", NumberUtils.getNumber(123456789L))
        assertEquals("9999", NumberUtils.getNumber("9999.9")) // text below 万 is cut, not rounded
        assertEquals("1.23万", NumberUtils.getNumber("12345"))
        assertEquals("0", NumberUtils.getNumber(null))
        // A value of a type that is not a number falls back to "0", the same as null.
        assertEquals("0", NumberUtils.getNumber(listOf(1)))
    }

    @Test
    fun pricesComeInFenAndShowAsYuanWithTwoPlaces() {
        // 12345 fen / 100 = 123.45 yuan. The string form gives the same result.
        assertEquals("123.45", NumberUtils.getPrice(12345))
        assertEquals("123.45", NumberUtils.getPrice("12345"))
        assertEquals("0.00", NumberUtils.getPrice("abc"))
        assertEquals("0.00", NumberUtils.getPrice(null))
    }

    @Test
    fun ratiosShowAsPercentWithTwoPlaces() {
        assertEquals("12.34%", NumberUtils.getPercent(0.1234))
        // The second argument sets the number of decimal places: 0.5 with 1 place gives "50.0%".
        assertEquals("50.0%", NumberUtils.getPercent(0.5, 1))
    }
}
