package com.talravel.crossborder.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects an edit whose resulting number lies outside [min]..[max]; deletions are always accepted.
 */
class InputFilterMinMax(private val min: Float, private val max: Float) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        if (source.isEmpty()) return null
        val newValue = "${dest.subSequence(0, dstart)}${source.subSequence(start, end)}${dest.subSequence(dend, dest.length)}"
        val value = newValue.toDoubleOrNull() ?: return ""
        return if (value >= min && value <= max) null else ""
    }
}
