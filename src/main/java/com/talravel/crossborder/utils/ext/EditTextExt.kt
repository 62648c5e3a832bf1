/*
 * Sets text truncated to maxLength and moves the cursor to its end. A blank result leaves the
 * field unchanged.
 */
package com.talravel.crossborder.utils.ext

import android.widget.EditText

fun EditText.setTruncationText(text: String, maxLength: Int) {
    val truncatedText = text.truncation(maxLength)
    if (truncatedText.isNullOrBlank()) {
        return
    }
    setText(truncatedText)
    setSelection(getText().length)
}
