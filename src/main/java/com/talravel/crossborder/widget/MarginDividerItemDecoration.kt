/*
 * Draws a line under each item except the last. getItemOffsets reserves dividerHeight px below
 * every item that is not at the last adapter position. onDraw paints a rectangle into that gap,
 * spanning the parent's width minus its padding and the two margins. Both methods use isLast, so
 * the reserved space and the drawing stay in step.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A [dividerHeight] px line of [color] under every item but the last, inset by [marginLeft] and
 * [marginRight] px.
 */
class MarginDividerItemDecoration(
    context: Context,
    private val dividerHeight: Int,
    private val marginLeft: Int,
    private val marginRight: Int,
    color: Int
) : RecyclerView.ItemDecoration() {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    /**
     * Compares the child's adapter position with itemCount - 1. Without an adapter the target is
     * -1.
     */
    private fun isLast(view: View, parent: RecyclerView): Boolean =
        parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(view, parent)) outRect.bottom = dividerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // The rectangle starts at the child's bottom edge and fills the offset below it. For
            // example, with bottom 200 and dividerHeight 2 it covers y 200 to 202. The child's
            // translation is not included.
            val top = child.bottom.toFloat()
            c.drawRect(
                (parent.paddingLeft + marginLeft).toFloat(), top,
                (parent.width - parent.paddingRight - marginRight).toFloat(), top + dividerHeight, mPaint
            )
        }
    }
}
