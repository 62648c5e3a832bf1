package com.talravel.aidata.common.utils

import android.text.SpannableString

/**
 * Holder of span helpers (see the extensions in the app's SpanUtilsExt) and of the text strategy
 * contract.
 */
object SpanUtils {

    /** Styles a number string in place; unitPosition is the index of its unit character, or -1. */
    interface ITextStrategy {
        fun setSpan(spanString: SpannableString, unitPosition: Int)
    }
}
