/*
 * Lays out every adapter item in one row that never scrolls, and shares the unused width out as
 * equal gaps. onLayoutChildren first scraps, re-adds and measures all children. It then sets
 * padding to one sixth of the leftover width and places each child after a leading gap of padding,
 * with another gap after it. onMeasure records the spec width before auto-measure runs, and
 * padding stays public for reading after layout.
 */
package com.talravel.crossborder.mvp.e_business.view.support

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ThreeColumnLayoutManager : RecyclerView.LayoutManager() {

    companion object {
        const val ITEM_COUNT = 3
    }

    private var totalWidth = 0
    var padding = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        // Scrapping every attached view lets each pass re-add children from position 0, so
        // getChildAt(it) below lines up with the adapter position.
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) {
            return
        }
        totalWidth = width
        var measuredWidth = 0
        repeat(itemCount) {
            val childView = recycler.getViewForPosition(it)
            addView(childView)
            measureChildWithMargins(childView, 0, 0)
            measuredWidth += childView.measuredWidth
        }
        // Example: width 600 and children 120+150+150=420 leave 180, so padding is 30, which gives
        // six gaps for three items. Children wider than the row clamp the leftover to 0.
        padding = (totalWidth - measuredWidth).coerceAtLeast(0) / 6 //要右padding
        var left = 0
        var top = 0
        var right = 0
        var bottom = 0
        repeat(itemCount) {
            val childView: View = getChildAt(it) ?: return@repeat
            // left is the previous right plus its trailing gap. With padding 30 and widths
            // 120,150,150 the children span 30–150, 210–360 and 420–570, which ends the row at
            // 600.
            left = right
            top = 0
            right = left + padding + childView.measuredWidth
            bottom = childView.measuredHeight
            layoutDecoratedWithMargins(childView, left + padding, top, right, bottom)
            // each item is followed by its own right padding
            right += padding
        }
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    /**
     * Auto-measure lets the RecyclerView take its size from the children this manager lays out.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        totalWidth = View.MeasureSpec.getSize(widthSpec)
        super.onMeasure(recycler, state, widthSpec, heightSpec)
    }
}
