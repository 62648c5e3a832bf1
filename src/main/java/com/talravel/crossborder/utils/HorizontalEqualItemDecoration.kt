package com.talravel.crossborder.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing that keeps the [spanCount] columns equally wide: [edgeSpace] outside the first and
 * last column ([itemRightWidth] may differ on the right), [horizontalSpace] between columns and
 * [verticalSpace] above every row but the first. The column is the adapter position % spanCount.
 *
 * Callers name the values differently (grid; spacing / itemHorizontalSpace / leftRightSpace;
 * padding / itemLeftWidth; top / topBottomSpace); every name is accepted.
 */
class HorizontalEqualItemDecoration(
    spanCount: Int = 1,
    horizontalSpace: Int = 0,
    verticalSpace: Int = 0,
    edgeSpace: Int = 0,
    grid: Int = spanCount,
    spacing: Int = horizontalSpace,
    itemHorizontalSpace: Int = spacing,
    leftRightSpace: Int = itemHorizontalSpace,
    padding: Int = edgeSpace,
    itemLeftWidth: Int = padding,
    itemRightWidth: Int = itemLeftWidth,
    top: Int = verticalSpace,
    topBottomSpace: Int = top
) : RecyclerView.ItemDecoration() {

    private val mSpanCount = grid
    private val mSpace = leftRightSpace
    private val mLeft = itemLeftWidth
    private val mRight = itemRightWidth
    private val mTop = topBottomSpace

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % mSpanCount
        // Each item gives up the same width, so the columns stay equally wide.
        val perItem = (mLeft + mRight + mSpace * (mSpanCount - 1)) / mSpanCount
        val left = mLeft + column * (mSpace - perItem)
        outRect.set(left, if (position < mSpanCount) 0 else mTop, perItem - left, 0)
    }
}
