package com.talravel.crossborder.widget.filter.support

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects an edit that would leave more than [decimalDigits] digits after the decimal point.
 */
class DecimalDigitsInputFilter(private val decimalDigits: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val newValue = "${dest.subSequence(0, dstart)}${source.subSequence(start, end)}${dest.subSequence(dend, dest.length)}"
        val point = newValue.indexOf('.')
        return if (point >= 0 && newValue.length - point - 1 > decimalDigits) "" else null
    }
}
