/*
 * Input filter that keeps a field's numeric value between min and max and shows a toast when an
 * edit would leave that range.
 */
package com.talravel.crossborder.widget

import android.text.InputFilter
import android.text.Spanned
import android.util.Log
import com.talravel.crossborder.utils.ToastUtils

class MinMaxInputFilter(
    private val min: Int,
    private val max: Int
) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return try {
            // An empty source, as in a deletion, gets an empty replacement, so the deletion goes
            // through unchecked.
            if (source.toString() == "") return ""
            val part1: CharSequence = dest.subSequence(0, dstart)
            val part2: CharSequence = dest.subSequence(dend, dest.length)

            // Add the new string in
            val newVal = "${part1}${source}${part2}"
            Log.d("newVal", "${part1}/${source}/${part2}")
            // The candidate is the current text with dest[dstart, dend) replaced by source; text
            // that doesn't parse as a number, such as a lone "-" or ".", is dropped.
            val input: Double = newVal.toDouble()
            // Null keeps the edit and "" drops it. Example: min 1, max 100, typing 3 after "12"
            // gives 123, dropped with a toast.
            return if (isInRange(min, max, input)) null else ""
        } catch (nfe: NumberFormatException) {
            ""
        }
    }

    private fun isInRange(
        min: Int,
        max: Int,
        value: Double
    ): Boolean {
        Log.d("isInRange", "${value}/$min/$max/${value >= min && value <= max}")
        if (value < min) {
            ToastUtils.showToast("最小为$min")
        } else if (value > max) {
            ToastUtils.showToast("最大为$max")
        }
        return value >= min && value <= max
    }
}
