/*
 * Smooth scroller that brings the target item to the top of the list instead of the nearest edge.
 */
package com.talravel.crossborder.widget

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class TopLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {


    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

}
