/*
 * Inserts a space before input typed at field positions 3 and 8, which groups a phone number
 * 3-4-4. processPhone undoes this by keeping only the digits.
 */
package com.talravel.crossborder.widget

import android.text.InputFilter
import android.text.Spanned

class PhoneNumberInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        return when (dstart) {
            // Example: typing "1" after "138" gives dstart 3, so the source becomes " 1" and the
            // field reads "138 1". Blank input such as a deletion passes through unchanged. Only
            // the insert position is checked.
            3, 8 -> {
                if (source.isNullOrBlank()) return source!!
                " $source"
            }
            else -> source!!
        }
    }

    companion object {
        fun processPhone(phoneWithSpace: String): String {
            return phoneWithSpace.let {
                buildString {
                    it.forEach { c ->
                        if (c.isDigit())
                            this.append(c)
                    }
                }
            }
        }
    }
}
