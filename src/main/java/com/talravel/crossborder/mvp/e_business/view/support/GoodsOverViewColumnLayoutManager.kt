/*
 * Places every adapter item in one row that does not scroll, and splits the leftover width evenly
 * as padding on both sides of each item. onMeasure records the width from the spec. Because
 * auto-measure is on, RecyclerView sizes the row from the layout pass. onLayoutChildren adds and
 * measures all items, then places them from left to right. The public padding field is worked out
 * again on each layout.
 */
package com.talravel.crossborder.mvp.e_business.view.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GoodsOverViewColumnLayoutManager(
    private val _columnCount: Int
) : RecyclerView.LayoutManager() {
    private var totalWidth = 0
    var padding = 0
    /**
     * Limited to 3. The limit only changes how the padding is divided; it does not change how many
     * items are laid out.
     */
    val columnCount: Int = if (_columnCount > 3) 3 else _columnCount

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if(itemCount == 0){
            return
        }
        totalWidth = width
        var itemTotalWidth = 0
        // Every item is attached and measured, because the row never scrolls and no views are
        // recycled.
        for (i in 0 until  itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            // 测量Item View
            measureChildWithMargins(view, 0, 0)
            itemTotalWidth += view.measuredWidth
        }
        // 剩余宽度平分到每列item的两侧
        padding = Math.max(0,totalWidth - itemTotalWidth)/(columnCount * 2)
        var left = 0
        for (i in 0 until itemCount) {
            val child = getChildAt(i)
            child?.let {
                // Each item takes a slot of padding, then its width, then padding again. With
                // padding 66 and width 200, the first item spans 66 to 266, the next left edge is
                // 332, and the second item spans 398 to 598.
                val right = left + padding + it.measuredWidth
                layoutDecoratedWithMargins(
                    /* child = */ it,
                    /* left = */ left + padding,
                    /* top = */ 0,
                    /* right = */ right,
                    /* bottom = */ it.measuredHeight
                )

                left += (padding * 2 + it.measuredWidth)
            }

        }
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



    /**
     * Scrolling is off in both directions, so items laid out past the right edge cannot be
     * reached.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
