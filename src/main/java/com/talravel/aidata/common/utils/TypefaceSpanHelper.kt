/*
 * Builds a span that draws text in a given Typeface. On API 28 and later it returns the framework
 * TypefaceSpan, which accepts a Typeface there; on older versions it returns the nested span,
 * which sets that typeface on the paint for both measuring and drawing.
 */
package com.talravel.aidata.common.utils

import android.graphics.Typeface
import android.os.Build
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.TypefaceSpan

class TypefaceSpanHelper {
    companion object {
        fun obtainTypefaceSpan(typeface: Typeface): MetricAffectingSpan {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                TypefaceSpan(typeface)
            } else {
                TypefaceSpanCompatApi27(typeface)
            }
        }
    }

    class TypefaceSpanCompatApi27(private val typeface: Typeface) : MetricAffectingSpan() {
        /**
         * The paint may be null here, and then nothing changes.
         */
        override fun updateDrawState(textPaint: TextPaint?) {
            textPaint?.let {
                updateTypeface(it)
            }

        }

        override fun updateMeasureState(textPaint: TextPaint) {
            updateTypeface(textPaint)
        }

        private fun updateTypeface(paint: TextPaint) {
            paint.typeface = typeface
        }

    }
}
