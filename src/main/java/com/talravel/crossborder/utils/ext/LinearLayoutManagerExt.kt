/*
 * Scrolls a linear list so the item at secondIndex sits centered on screen. It uses the given
 * view's width, or an 80dp fallback when the view is null.
 */
package com.talravel.crossborder.utils.ext

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.talravel.crossborder.utils.AppUtils

fun LinearLayoutManager.scrollToCenter(
    secondIndex: Int,
    childAt: View?,
    defaultViewWidth: Int = AppUtils.dp2px(80F)
) {
    val view = childAt
    val width = view?.width ?: defaultViewWidth
    val dm = AppUtils.getDisplayMetrics()
    val with = dm.widthPixels
    // The offset is half the screen width minus half the item width. For example, a 1080px screen
    // and a 200px item give 440.
    scrollToPositionWithOffset(
        secondIndex,
        with / 2 - width / 2
    )
}
