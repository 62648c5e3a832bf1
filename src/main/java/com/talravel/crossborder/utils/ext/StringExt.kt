/*
 * String checks for digit-only numbers, blank or "不限" placeholders and length limits. The numeric
 * helpers return null instead of a Boolean when input is not purely digits, so callers must handle
 * three outcomes.
 */
package com.talravel.crossborder.utils.ext

import android.text.TextUtils

import java.io.File

fun String.moreThan(value: String): Boolean? {
    // Example: "10".moreThan("9") compares 10 > 9 and gives true; "1.5" or a blank string on
    // either side gives null.
    return if (isBlank() || value.isBlank() || !TextUtils.isDigitsOnly(this) || !TextUtils.isDigitsOnly(
            value
        )
    ) {
        null
    } else {
        this.toLong() > value.toLong()
    }
}

fun String.isBlankOrDefault(default: String = "不限"): Boolean {
    return isBlank() || this == default
}

fun String?.truncation(maxLength: Int): String? {
    if ((this?.length ?: 0) > maxLength) {
        return this?.substring(0, maxLength)
    }
    return this
}

fun String.isDigits(): Boolean {
    return if (isBlank()) {
        false
    } else {
        return TextUtils.isDigitsOnly(this)
    }
}

fun String.parseFile(): File {
    return File(this)
}

fun String.isPositive(): Boolean? {
    // Signs and decimal points fail isDigits, so "-3" or "2.5" give null, while "12" gives true.
    if (!isDigits()) return null
    val number = toDoubleOrNull() ?: return null
    return number > 0.0
}

fun String.isNegative(): Boolean? {
    if (!isDigits()) return null
    val number = toDoubleOrNull() ?: return null
    return number < 0.0
}

fun String.isZero(): Boolean? {
    if (!isDigits()) return null
    val number = toDoubleOrNull() ?: return null
    return number == 0.0
}

fun String.checkIsUnLimit(): Boolean {
    return this == "不限"
}

/** The same, with the text passed as the argument. */
@JvmName("checkIsUnLimitOf")
fun checkIsUnLimit(text: String): Boolean = text.checkIsUnLimit()
