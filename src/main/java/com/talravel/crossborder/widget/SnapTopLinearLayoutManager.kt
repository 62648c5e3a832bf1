/*
 * Sends RecyclerView.smoothScrollToPosition calls to a TopLinearSmoothScroller aimed at the
 * requested position, instead of LinearLayoutManager's default scroller.
 */
package com.talravel.crossborder.widget

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talravel.crossborder.widget.address_picker.manager.TopLinearSmoothScroller

class SnapTopLinearLayoutManager(val context: Context) : LinearLayoutManager(context) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        return TopLinearSmoothScroller(context).let {
            it.targetPosition = position
            startSmoothScroll(it)
        }
    }
}
