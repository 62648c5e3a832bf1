/*
 * The constructor forces single-line end truncation after the XML attributes are applied, so
 * maxLines or ellipsize values set in layout files are overridden, though later calls in code can
 * still change them.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Single-line TextView whose overlong text ends in "…".
 */
class EllipsizeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }
}
