/*
 * Follows the ContextWrapper base chain until it reaches a FragmentActivity, and returns null
 * otherwise.
 */
package com.talravel.crossborder.widget.new_guide.support

import android.content.Context
import android.content.ContextWrapper

import androidx.fragment.app.FragmentActivity

fun Context.getHostFragmentActivity(): FragmentActivity? =
    when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> baseContext.getHostFragmentActivity()
        else -> null
    }
