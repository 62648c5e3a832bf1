/*
 * Predicts how many lines a string would take in this TextView, laying it out with the view's
 * paint, current width and font padding setting, without extra line spacing.
 */
package com.talravel.crossborder.utils.ext

import android.text.Layout
import android.text.StaticLayout
import android.widget.TextView

fun TextView.calculateTextLines(text: String): Int {
    val staticLayout = StaticLayout.Builder.obtain(
        text,
        0,
        text.length,
        paint,
        width
    ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(0f, 1f)
        .setIncludePad(includeFontPadding)
        .build()
    return staticLayout.lineCount
}
