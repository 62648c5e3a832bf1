/*
 * Draws vertical dividers between the columns of an overview grid, but only when the RecyclerView
 * uses GoodsOverViewColumnLayoutManager, whose columnCount and padding are read on every draw
 * pass. A single column or any other layout manager gets no lines. getItemOffsets adds no space,
 * so items are spaced only by the layout manager, and each line sits at child.right plus its
 * padding.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter.overview_info

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.mvp.e_business.view.support.GoodsOverViewColumnLayoutManager
import com.talravel.crossborder.utils.AppUtils

class GoodsOverViewDataInfoDecoration(val drawLineExceptFirstPadding: Boolean = true) :
    RecyclerView.ItemDecoration() {
    val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        mPaint.color = Color.parseColor("#FFF0F0F0")
        mPaint.strokeWidth = AppUtils.dp2px(0.5f).toFloat()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        when (val layoutManager = parent.layoutManager) {
            is GoodsOverViewColumnLayoutManager -> {
                val columnCount = layoutManager.columnCount
                if (columnCount == 1) return
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    val position = parent.getChildAdapterPosition(child)
                    // no divider after the last column
                    if ((position % columnCount) + 1 == columnCount) continue
                    val x = (child.right + layoutManager.padding)
                    // Only first-row children (position / columnCount == 0) start 16dp below their
                    // top, and only while drawLineExceptFirstPadding is true. For example, with 3
                    // columns, position 1 is in row 0 and starts lower, while position 3 is in row
                    // 1 and starts at child.top.
                    val startY =
                        if ((position / columnCount) != 0 || !drawLineExceptFirstPadding) child.top.toFloat() else (child.top + AppUtils.dp2px(
                            16f
                        )).toFloat()
                    c.drawLine(
                        x.toFloat(),
                        startY,
                        x.toFloat(),
                        child.bottom.toFloat(),
                        mPaint
                    )
                }

            }
        }
    }
}
