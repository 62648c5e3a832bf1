/*
 * Spaces the items of a three-column StaggeredGridLayoutManager list horizontally: a left margin
 * before the first column, a right margin after the last and a fixed gap between columns. Every
 * column gets the same total inset, so the columns stay equal in width. getItemOffsets sets only
 * left and right offsets, and onDraw fills the same gaps with white when drawItemDecorColor is
 * true. Each item's column is taken as its adapter position modulo mSpanCount.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talravel.crossborder.utils.AppUtils

/**
 * 瀑布流条目横向等距
 *
 * mLeftOffset ：左侧偏移
 * mRightOffset ：右侧偏移
 * mVerticalDividerSpace ：竖行间隔
 */
class HorizontalEqualItemDecoration constructor(val drawItemDecorColor: Boolean = false, private var mLeftOffset: Int = AppUtils.dp2px(13F), private var mRightOffset: Int = AppUtils.dp2px(19F),
                                                              private var mVerticalDividerSpace: Int = AppUtils.dp2px(16F)) : RecyclerView.ItemDecoration() {

    /**
     * Fixed at three and not read from the layout manager, so the spacing assumes three spans.
     */
    private var mSpanCount: Int = 3
    private var mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mTempRect = Rect()
    init {
        mPaint.color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        if (!drawItemDecorColor){
            return
        }
        val childCount = parent.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val spanIndex = parent.getChildAdapterPosition(child) % mSpanCount
                // The first column paints both its left margin and its right gap; the other
                // columns paint only the gap or margin to their right.
                if (isFirstColumn(spanIndex)) {
                    mTempRect.set(0,child.top,mLeftOffset,child.bottom)
                    canvas.drawRect(mTempRect,mPaint)
                    mTempRect.set(child.right,child.top,child.right+mVerticalDividerSpace,child.bottom)
                } else if (isLastColumn(spanIndex)) {
                    mTempRect.set(child.right,child.top,child.right + mRightOffset,child.bottom)
                } else {
                    mTempRect.set(child.right,child.top,child.right+mVerticalDividerSpace,child.bottom)
                }
                canvas.drawRect(mTempRect,mPaint)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        // Other layout managers leave outRect untouched.
        if (layoutManager !is StaggeredGridLayoutManager) {
            return
        }
        val parentWidth = parent.width
        // Total horizontal inset each item takes so all columns match: a third of the parent width
        // minus a third of the width left after the margins and gaps. E.g. width 1080, offsets 39
        // and 57, gap 48: 360 - (1080-39-57-96)/3 = 360 - 296 = 64.
        val childWidth = parentWidth / mSpanCount - (parentWidth - mLeftOffset - mRightOffset - mVerticalDividerSpace * (mSpanCount - 1)) / mSpanCount
        val spanIndex = parent.getChildAdapterPosition(view) % mSpanCount
        val left: Int
        val right: Int

        if (isFirstColumn(spanIndex)) {
            left = mLeftOffset
            right = childWidth - left
        } else if (isLastColumn(spanIndex)) {
            right = mRightOffset
            left = childWidth - right
        } else {
            // Shifting the middle column by spanIndex*(gap-inset) makes neighbouring insets add up
            // to the gap. With the numbers above, columns 0, 1 and 2 get left/right 39/25, 23/41
            // and 7/57, and both 25+23 and 41+7 equal 48.
            val spaceWidth = spanIndex * (mVerticalDividerSpace - childWidth)
            left = mLeftOffset + spaceWidth
            right = childWidth - left
        }
        outRect.set(left,0,right,0)
    }

    /**
     * 判断是否是最后一列
     */
    private fun isLastColumn(column: Int): Boolean {
        return column % mSpanCount == mSpanCount - 1
    }

    /**
     * 判断是否是第一列
     */
    private fun isFirstColumn(column: Int): Boolean {
        return column % mSpanCount == 0
    }
}
