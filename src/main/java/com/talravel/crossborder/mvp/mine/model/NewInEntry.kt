/*
 * Wraps one picture URL that is non-null but can be reassigned, because it is a var.
 */
package com.talravel.crossborder.mvp.mine.model

data class NewInEntry(
    var picUrl: String
)
