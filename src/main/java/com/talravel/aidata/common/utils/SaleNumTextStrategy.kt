/*
 * Styles a sales-number SpannableString. The single character at unitPosition is shrunk by
 * proportion (0.66 by default), and the optional typeface covers the text before it, or the whole
 * string when unitPosition is -1. For "1.2万" with unitPosition 3, 万 shrinks and "1.2" gets the
 * typeface.
 */
package com.talravel.aidata.common.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan

/**
 * 销量数字字体修改
 * */
class SaleNumTextStrategy(typeface: Typeface? = null, proportion: Float = 0.66f) : SpanUtils.ITextStrategy {

    private val mRelativeSpan = RelativeSizeSpan(proportion)
    private val mTypeface = typeface

    override fun setSpan(spanString: SpannableString, unitPosition: Int) {
        if (unitPosition != -1) {
            spanString.setSpan(mRelativeSpan, unitPosition, unitPosition + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val endPosition = if (unitPosition == -1) spanString.length else unitPosition
        if (mTypeface != null) {
            spanString.setSpan(TypefaceSpanHelper.obtainTypefaceSpan(
                mTypeface),
                0,
                endPosition,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

}
