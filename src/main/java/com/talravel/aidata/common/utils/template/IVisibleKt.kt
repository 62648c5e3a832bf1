/*
 * Shows or hides views; hidden ones get GONE rather than INVISIBLE, so they take no layout space.
 */
@file:JvmName("IVisibleKt")

package com.talravel.aidata.common.utils.template

import android.view.View

fun visibleStateChange(isVisible: Boolean, vararg views: View) {
    val state = if (isVisible) {
        View.VISIBLE
    } else {
        View.GONE
    }
    views.forEach {
        it.visibility = state
    }
}
