package com.talravel.crossborder.mvp.fabric.view.adapter.item_decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.utils.AppUtils

/**
 * Frames the rows of a vertical attribute list as one table: a 0.5dp line around every row, the
 * top line only on the first row so neighbouring rows share one divider.
 */
class FabricAttrInfoDecoration : RecyclerView.ItemDecoration() {

    private val mLineWidth = AppUtils.dp2px(0.5f)

    val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFF0F0F0")
        style = Paint.Style.STROKE
        strokeWidth = mLineWidth.toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val top = if (parent.getChildAdapterPosition(view) == 0) mLineWidth else 0
        outRect.set(mLineWidth, top, mLineWidth, mLineWidth)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val half = mLineWidth / 2f
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(child.left - half, child.top - half, child.right + half, child.bottom + half, mPaint)
        }
    }
}
