/*
 * Helpers that put one enabled state on every list item or view.
 */
@file:JvmName("IEnableKt")

package com.talravel.aidata.common.utils.template

import android.view.View

fun <T : IEnable> List<T>.resetEnableState(defaultEnable: Boolean = true) {
    this.forEach {
        it.isEnable = defaultEnable
    }
}

/**
 * Sets View.isEnabled on each view passed in.
 */
fun enableStateChange(isEnable: Boolean, vararg views: View) {
    views.forEach {
        it.isEnabled = isEnable
    }
}
