/*
 * Draws thin vertical dividers between the columns of a grid list. getItemOffsets reserves a strip
 * on the right of each cell that is not last in its row, and onDraw paints a line on that right
 * edge for each attached child, inset 3.5 dp at top and bottom. Both methods use the same test on
 * adapter position modulo span count, so the reserved space and the drawn lines stay in step. With
 * any layout manager other than GridLayoutManager, both return without changing anything.
 */
package com.talravel.crossborder.mvp.fabric.view.adapter.item_decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.utils.AppUtils

class FabricAttrItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Every drawLine call in onDraw shares this paint; its stroke width equals the right offset
     * reserved in getItemOffsets.
     */
    val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFF0F0F0")
        strokeWidth = AppUtils.dp2px(0.5f).toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        if(layoutManager !is GridLayoutManager) {
            return
        }
        // Example with spanCount 3: positions 0 and 1 leave remainders 0 and 1 and get the offset,
        // while position 2 leaves 2, and 2 + 1 == 3, so it gets none.
        val position = parent.getChildAdapterPosition(view)
        val spanCount = layoutManager.spanCount
        // every cell except the last one in a row gets room for a vertical divider on its right
        if((position % spanCount) + 1 != spanCount) {
            outRect.set(0, 0, AppUtils.dp2px(0.5f), 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        if(layoutManager !is GridLayoutManager) {
            return
        }
        val spanCount = layoutManager.spanCount
        val childCount = parent.childCount
        (0 until childCount).forEach {
            val child = parent.getChildAt(it)
            val childPosition = parent.getChildAdapterPosition(child)
            if((childPosition % spanCount) + 1 != spanCount) {
                val startY = child.top + AppUtils.dp2px(3.5f).toFloat()
                val endY = child.bottom - AppUtils.dp2px(3.5f).toFloat()
                // The x of the line is the child's right edge, where the strip reserved by
                // getItemOffsets begins.
                c.drawLine(child.right.toFloat(), startY, child.right.toFloat(), endY, mPaint)
            }
        }
    }
}
