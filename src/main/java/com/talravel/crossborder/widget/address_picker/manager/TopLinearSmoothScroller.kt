/*
 * Smooth scroller that stops with the target item aligned to the top of the list.
 */
package com.talravel.crossborder.widget.address_picker.manager

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * RecyclerView置顶
 */
class TopLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
