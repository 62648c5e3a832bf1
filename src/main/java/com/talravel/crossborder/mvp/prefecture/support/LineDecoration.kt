/*
 * Item decoration that reserves lineHeight px below every item except the adapter's last position.
 * It paints a lineColor rectangle in that gap, inset margin px beyond the parent's padding on both
 * sides.
 */
package com.talravel.crossborder.mvp.prefecture.support

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A [lineHeight] px line of [lineColor] under every item but the last, inset [margin] px on both
 * sides.
 */
class LineDecoration(lineColor: Int, private val lineHeight: Int, private val margin: Int = 0) :
    RecyclerView.ItemDecoration() {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = lineColor }

    /**
     * The position is compared with itemCount - 1. For example, with 5 items only position 4 is
     * treated as last.
     */
    private fun isLast(view: View, parent: RecyclerView) =
        parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(view, parent)) outRect.bottom = lineHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // The rectangle starts at the child's bottom edge, which is the top of the gap that
            // getItemOffsets reserved.
            val top = child.bottom.toFloat()
            c.drawRect((parent.paddingLeft + margin).toFloat(), top,
                (parent.width - parent.paddingRight - margin).toFloat(), top + lineHeight, mPaint)
        }
    }
}
