/*
 * Callback contract receiving a scroll view with its new and previous scroll coordinates.
 */
package com.talravel.aidata.common.widget

interface ScrollViewListener {
    fun onScrollChanged(
        scrollView: ObservableScrollView?,
        x: Int,
        y: Int,
        oldx: Int,
        oldy: Int
    )
}
