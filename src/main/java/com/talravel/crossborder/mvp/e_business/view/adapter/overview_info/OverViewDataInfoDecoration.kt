/*
 * Draws thin vertical separators between the columns of a RecyclerView grid. getItemOffsets
 * reserves a 0.5dp gap on the right of each item outside the last column. onDraw paints a line at
 * that same right edge. Both use the same column test, adapter position modulo span count, and
 * both do nothing unless the layout manager is a GridLayoutManager. Lines in the first row can
 * start 16dp lower, and both ends of every line are inset by lineVerticalMargin.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter.overview_info

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.utils.AppUtils

class OverViewDataInfoDecoration(
    val drawLineExceptFirstPadding: Boolean = true,lineColor: Int = Color.parseColor("#FFF0F0F0"),
    lineWidth: Float = AppUtils.dp2px(0.5f).toFloat(),
    val lineVerticalMargin: Float = 0f,
) : RecyclerView.ItemDecoration() {
    /**
     * The paint is built once from the constructor's color and width, and strokeWidth sets the
     * line thickness.
     */
    val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = lineColor
        strokeWidth = lineWidth
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager

        if (layoutManager !is GridLayoutManager) {
            return
        }
        val itemPosition = parent.getChildAdapterPosition(view)
        val spanCount = layoutManager.spanCount
        // For example, position 5 with spanCount 3 gives column 2, the last column, so that item
        // gets no right gap.
        val column = itemPosition % spanCount
        if (column + 1 == spanCount) {
            return
        }
        //添加右侧间距
        outRect.set(0, 0, AppUtils.dp2px(0.5f), 0)

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager

        if (layoutManager !is GridLayoutManager) {
            return
        }
        val spanCount = layoutManager.spanCount
        for (index in 0 until parent.childCount) {
            val childAt = parent.getChildAt(index)
            // The position is read per visible child, so only the children currently laid out get
            // lines.
            val itemPosition = parent.getChildAdapterPosition(childAt)
            val column = itemPosition % spanCount
            if (column + 1 == spanCount) {
                continue
            }

            // Only row 0 (position / spanCount == 0) gets the extra 16dp top inset, and only when
            // drawLineExceptFirstPadding is true.
            val top = if (itemPosition / spanCount == 0 && drawLineExceptFirstPadding) {
                childAt.top.toFloat() + AppUtils.dp2px(16f)
            } else {
                childAt.top.toFloat()
            }
            // The line runs down the child's right edge, where the gap reserved by getItemOffsets
            // begins.
            c.drawLine(
                childAt.right.toFloat(),
                top+lineVerticalMargin,
                childAt.right.toFloat(),
                childAt.bottom - lineVerticalMargin,
                mPaint
            )
        }
    }

}
