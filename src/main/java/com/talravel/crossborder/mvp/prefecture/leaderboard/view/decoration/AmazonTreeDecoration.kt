/*
 * Draws tree connector lines over a RecyclerView whose adapter is an AmazonTreeCategoryAdapter, so
 * nested category rows read as a tree. onDrawOver walks the visible children, maps each to its
 * adapter position and SelectorItem, and passes it to drawLine. drawLine chooses the lines from
 * the item's level and from whether a later item has the same level. getItemOffsets adds no
 * spacing beyond the default, so all lines fall inside each row's own left padding.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter.AmazonTreeCategoryAdapter
import com.talravel.crossborder.utils.AppUtils

class AmazonTreeDecoration : RecyclerView.ItemDecoration() {
    private val mTreeLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E6E6E6")
        strokeWidth = AppUtils.dp2px(1f).toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // With any other adapter nothing is drawn, because item levels and the list data come from
        // this adapter.
        val adapter = (parent.adapter as? AmazonTreeCategoryAdapter) ?: return

        for (view in parent.children) {
            val childViewLayoutPosition = parent.getChildAdapterPosition(view)
            val item = adapter.getItem(childViewLayoutPosition) ?: continue
            drawLine(adapter, childViewLayoutPosition, item, c, view)
        }
    }

    private fun drawLine(adapter: AmazonTreeCategoryAdapter, position: Int, item: SelectorItem, canvas: Canvas, itemView: View) {
        // Rows at level 1 or lower get no connector at all.
        if (item.level <= 1) {
            return
        }
        val paddingLeft = itemView.paddingLeft
        // The row's own vertical line sits 16dp left of where its content starts, and ancestor
        // lines step further left from here in 24dp units.
        val startX = paddingLeft - AppUtils.dp2px(16f)
        // The vertical line runs through the whole item only if a later item of the same level follows
        val sibling = adapter.data.subList(position + 1, adapter.data.size).firstOrNull { it.level == item.level }
        // The search runs to the end of the list, not only this branch. If a same-level item is
        // found, the line spans the full row height; otherwise it stops 25dp down and forms an
        // elbow with the stub below.
        if (sibling != null) {
            canvas.drawLine(startX.toFloat(), itemView.top.toFloat(), startX.toFloat(), itemView.bottom.toFloat(), mTreeLinePaint)
        } else {
            canvas.drawLine(startX.toFloat(), itemView.top.toFloat(), startX.toFloat(), itemView.top.toFloat() + AppUtils.dp2px(25f), mTreeLinePaint)
        }
        var lineX = startX.toFloat()
        // This horizontal stub is 12dp long and sits at the same 25dp height where the shortened
        // vertical line ends.
        canvas.drawLine(lineX, itemView.top.toFloat() + AppUtils.dp2px(25f), lineX + AppUtils.dp2px(12f), itemView.top.toFloat() + AppUtils.dp2px(25f), mTreeLinePaint)

        // Draws one full-height line per intermediate level. Level 2 draws none, level 3 draws one
        // at startX - 24dp, and level 4 draws two, at -24dp and -48dp.
        var tempLevel = item.level - 1
        lineX = (paddingLeft - AppUtils.dp2px(16f)).toFloat()
        while (tempLevel > 1) {
            lineX -= AppUtils.dp2px(24f)
            canvas.drawLine(lineX, itemView.top.toFloat(), lineX, itemView.bottom.toFloat(), mTreeLinePaint)
            tempLevel--
        }
    }
}
