/*
 * Runs a block only for the matching Boolean value and returns the receiver for chaining.
 */
package com.talravel.crossborder.utils.ext

fun Boolean.onTrue(action: () -> Unit): Boolean {
    if (this) action()
    return this
}

fun Boolean.onFalse(action: () -> Unit): Boolean {
    if (!this) action()
    return this
}
