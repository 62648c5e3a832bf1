/*
 * Sets RecyclerView item spacing, and in one mode draws divider lines, using an integer mode and a
 * base spacing amount passed to the constructor. RecyclerView calls getItemOffsets for each child
 * during layout. The large when on mType picks one spacing rule; most rules first check the layout
 * manager type, then key off adapter position, layout position or span index. The amounts come
 * from mDecoration or from fixed AppUtils.dp2px values. After the rule runs, the empty view and
 * footer of a BaseQuickAdapter have all four insets cleared, unless the branch returned early.
 * onDraw acts only in mode 98, where getItemOffsets reserves a matching bottom gap.
 */
package com.talravel.crossborder.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.aidata.common.widget.FlexLayoutManager
import com.talravel.aidata.common.widget.FlowLayoutManager

/**
 * mType picks one of the rules in getItemOffsets (1 to 102), and mode 98 also in onDraw.
 * mDecoration is the base amount most rules use as is, halved, doubled or scaled. Both are fixed
 * for the lifetime of the decoration, so a list that needs a different rule needs a separate
 * instance.
 */
class RecyclerItemDecoration (private val mType: Int, private val mDecoration: Int) : RecyclerView.ItemDecoration() {
    /**
     * One paint, shared by every mode-98 line and created once per decoration instead of on every
     * draw pass. Its stroke width is the same AppUtils.dp2px(0.5f) value that getItemOffsets mode
     * 98 reserves as each row's bottom gap.
     */
    val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFF0F0F0")
        strokeWidth = AppUtils.dp2px(0.5f).toFloat()
    }
    /**
     * RecyclerView calls this before it draws the children, so where a line overlaps item content,
     * the content is painted over it. Only mode 98 has drawing code here; every other mode relies
     * on offsets alone.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        when(mType) {
            98 -> {
                // Without a BaseQuickAdapter no line is drawn at all. The item count is read from
                // that adapter, so it is the adapter's full count rather than the size of its data
                // list.
                val adapter = parent.adapter as? BaseQuickAdapter<*, *> ?: return
                // Loops over attached children only, meaning the rows currently laid out, not
                // every adapter item.
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    val childAt = parent.getChildAt(i)
                    // A view with no valid adapter position yields RecyclerView.NO_POSITION (-1),
                    // and that value goes into the test below like any other.
                    val position = parent.getChildAdapterPosition(childAt)
                    // Every position except the last two gets a line. With itemCount 5, positions
                    // 0, 1 and 2 give 2, 3 and 4, which are below 5, so they are drawn. Positions
                    // 3 and 4 give 5 and 6, so they are not.
                    if (position + 2 < adapter.itemCount) {
                        // The line sits on the child's bottom edge and is shortened by mDecoration
                        // at both ends. For a child spanning x 0 to 400 with mDecoration 20, it
                        // runs from x 20 to x 380.
                        c.drawLine(
                            childAt.left.toFloat() + mDecoration,
                            childAt.bottom.toFloat(),
                            childAt.right.toFloat() - mDecoration,
                            childAt.bottom.toFloat(),
                            mPaint
                        )
                    }
                }
            }
        }
    }
    /**
     * RecyclerView passes in a zeroed rect for each decoration and adds up the results of all
     * decorations, so any side a rule leaves alone stays 0. GridLayoutManager is a subclass of
     * LinearLayoutManager, so the "is LinearLayoutManager" checks below also pass for grids, while
     * a StaggeredGridLayoutManager fails them. An unknown mode, or a failed manager check, adds no
     * inset.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when(mType){
            1 -> {
                // The layout position reflects the last completed layout pass. It can differ from
                // the adapter position while adapter changes are still pending.
                val layoutPosition = parent.getChildLayoutPosition(view)
                // Only the first item gets a top gap, so the list starts below a margin while the
                // items stay flush with each other.
                if(layoutPosition == 0){
                    outRect.top = mDecoration
                }
            }
            // In a grid, even layout positions get a left gap and odd ones a right gap. With two
            // spans this puts the gap on each column's outer edge: position 0 left, 1 right, 2
            // left.
            2 -> if(parent.layoutManager is GridLayoutManager){
                val layoutPosition = parent.getChildLayoutPosition(view)
                if (layoutPosition % 2 == 0){
                    outRect.left = mDecoration
                } else{
                    outRect.right = mDecoration
                }
            }
            3 -> if (parent.layoutManager is LinearLayoutManager){
                // A null adapter counts as 0 items, so the last-item test then compares against
                // -1.
                val itemCount = parent.adapter?.itemCount ?: 0
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                // Every item except the last gets a bottom gap, so gaps appear only between items.
                // With 3 items, positions 0 and 1 get mDecoration and position 2 gets nothing.
                if (childAdapterPosition != itemCount - 1){
                    outRect.bottom = mDecoration
                }
            }
            4 -> if (parent.layoutManager is GridLayoutManager){
                // A top gap goes only to layout positions 0 and 1, which form the first row when
                // the grid has two spans.
                if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1){
                    outRect.top = mDecoration
                }

                // The sides alternate by layout parity, exactly as in mode 2.
                if (parent.getChildLayoutPosition(view) % 2 == 0){
                    outRect.left = mDecoration
                }else{
                    outRect.right = mDecoration
                }
            }
            // The reverse of mode 3: only the last item gets the bottom gap. This leaves space
            // after the list's end without any gaps between items.
            5 -> if (parent.layoutManager is LinearLayoutManager) {
                val itemCount = parent.adapter?.itemCount ?: 0
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition != itemCount - 1){
                } else{
                    outRect.bottom = mDecoration
                }
            }
            6 -> if (parent.layoutManager is LinearLayoutManager) {
                val itemCount = parent.adapter?.itemCount ?: 0
                // A single item counts as both first and last, and it gets only the left gap.
                // Returning here also skips the empty-view and footer clearing at the end of the
                // method.
                if (itemCount == 1) {
                    outRect.left = mDecoration
                    return
                }
                
                // The first item, tested by layout position, gets the left gap, and the last,
                // tested by adapter position, gets the right gap. Middle items get none. With 4
                // items: 0 gets left, 1 and 2 get nothing, 3 gets right.
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition != itemCount - 1){
                    if (parent.getChildLayoutPosition(view) == 0) {
                        outRect.left = mDecoration
                    }
                } else{
                    outRect.right = mDecoration
                }
            }
            // In a staggered grid the side comes from spanIndex, the column the item was placed
            // in, not from its position. Column 0 gets the outer left AppUtils.dp2px(20f) and the
            // inner right mDecoration, and column 1 is the mirror. The bottom is doubled, so
            // mDecoration 10 gives 20.
            7 -> if(parent.layoutManager is StaggeredGridLayoutManager){
                    val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    outRect.bottom = mDecoration * 2
                    if(layoutParams.spanIndex % 2 == 0){
                        outRect.right = mDecoration
                        outRect.left = AppUtils.dp2px(20f)
                    }else{
                        outRect.right = AppUtils.dp2px(20f)
                        outRect.left = mDecoration
                    }
                }
            // The bottom is a fixed AppUtils.dp2px(16f), independent of mDecoration. Odd layout
            // positions count as the right column: an inner left of mDecoration and an outer right
            // of AppUtils.dp2px(20f). Even positions are the mirror, so with two spans position 0
            // has left 20 and right mDecoration.
            8 -> if(parent.layoutManager is GridLayoutManager){
                outRect.bottom = AppUtils.dp2px(16f)
                if (parent.getChildLayoutPosition(view) % 2 == 1){//等于1，即为奇数
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                }else{
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // Integer math runs left to right, so mDecoration * 2/6 is (mDecoration * 2) / 6. With
            // mDecoration 30: positions at %3 == 0 get right 20, %3 == 1 get 10 left and 10 right,
            // and %3 == 2 get left 20. Each item gives up 20 in total, so the three columns keep
            // equal widths, and both gaps between columns come to 30.
            9 -> if(parent.layoutManager is GridLayoutManager) {//一排三个模块宽度一样
                if (parent.getChildLayoutPosition(view) % 3 == 1){//模块一样
                    outRect.left = mDecoration * 2/6
                    outRect.right = mDecoration * 2/6
                    //邻边
                }else if(parent.getChildLayoutPosition(view) % 3 == 0){//别除模块
                    //对边
                    outRect.right = mDecoration * 2/3
                }else if(parent.getChildLayoutPosition(view) % 3 == 2){
                    outRect.left = mDecoration * 2/3
                }
                    // The bottom gap applies to every item, whichever column branch ran.
                    outRect.bottom = mDecoration
            }
            // Layout position 0 gets no insets and returns at once, which also skips the final
            // clearing. All other items use the staggered two-column rule with the sides reversed
            // from mode 7: an odd spanIndex gets the inner gap on its right and an outer
            // AppUtils.dp2px(20f) on its left.
            10 -> if(parent.layoutManager is StaggeredGridLayoutManager){
                val childLayoutPosition = parent.getChildLayoutPosition(view)
                if (childLayoutPosition == 0) return
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                outRect.bottom = mDecoration * 2
                if(layoutParams.spanIndex % 2 == 1){
                    outRect.right = mDecoration
                    outRect.left =  AppUtils.dp2px(20f)
                } else{
                    outRect.right =  AppUtils.dp2px(20f)
                    outRect.left = mDecoration
                }
            }
            // Only the inner edge is set, from spanIndex: span 0 gets right and span 1 gets left.
            // With two spans the middle gap totals 2 * mDecoration and the outer edges stay 0.
            // Adapter positions 0 and 1 also get a fixed top of AppUtils.dp2px(10f), and every
            // item gets a doubled bottom.
            11 -> if(parent.layoutManager is GridLayoutManager){
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                outRect.bottom = mDecoration * 2
                if(parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1){
                    outRect.top = AppUtils.dp2px(10f)
                }

                if (layoutParams.spanIndex % 2 == 0){
                    outRect.right = mDecoration
                }else{
                    outRect.left = mDecoration
                }
            }
            // Half the gap goes on top and half on the bottom, so two neighbours add up to
            // mDecoration between them, and the first and last items keep a half gap at the list's
            // ends. Integer halving drops an odd remainder: mDecoration 9 gives 4 + 4 = 8. This
            // mode has no layout manager check.
            12 -> {
                outRect.top = mDecoration / 2
                outRect.bottom = mDecoration / 2
            }
            // Same effect as mode 1 (only the first item gets a top gap), but tested by adapter
            // position instead of layout position.
            13 -> if(parent.layoutManager is LinearLayoutManager) {
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition != 0){
                } else{
                    outRect.top = mDecoration
                }
            }
            // The first item gets only a left gap, the last only a right gap, and middle items
            // none. The explicit zeros match the rect's starting value. With one item, position 0
            // matches the first test, so it gets left only.
            14 -> if(parent.layoutManager is LinearLayoutManager) {
                val itemCount = parent.adapter?.itemCount ?: 0
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition == 0){
                    outRect.left = mDecoration
                    outRect.right = 0
                } else if(childAdapterPosition == itemCount - 1){
                    outRect.right = mDecoration
                    outRect.left = 0
                }else{
                    outRect.right = 0
                    outRect.left = 0
                }
            }
            // Same side rule as mode 8, but the bottom is mDecoration * 2 instead of a fixed 16.
            15 -> if(parent.layoutManager is GridLayoutManager){
                outRect.bottom = mDecoration * 2
                if (parent.getChildLayoutPosition(view) % 2 == 1){//等于1，即为奇数
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                }else{
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // Every item gets the same left, right and bottom inset of mDecoration.
            16 -> if(parent.layoutManager is LinearLayoutManager){
                outRect.left = mDecoration
                outRect.right = mDecoration
                outRect.bottom = mDecoration
            }
            // No layout manager check. Every layout position that is not a multiple of 3 gets a
            // left gap. With three items per row, the first in each row stays flush left and the
            // other two each have mDecoration before them.
            17 -> {
                outRect.bottom = mDecoration
                if (parent.getChildLayoutPosition(view) % 3 != 0){//是别除模块的view
                    //对边
                    outRect.left = mDecoration
                }
            }
            // Like mode 11, with the inner side chosen by spanIndex, but the bottom is plain
            // mDecoration and there is no top for the first row.
            18 -> if(parent.layoutManager is GridLayoutManager){
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                outRect.bottom = mDecoration
                if (layoutParams.spanIndex % 2 == 0){
                    outRect.right = mDecoration
                }else{
                    outRect.left = mDecoration
                }
            }
            // The mode 8 layout, plus a top of AppUtils.dp2px(10f) for adapter positions 0 and 1.
            19 -> if(parent.layoutManager is GridLayoutManager){
                if(parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1){
                    outRect.top = AppUtils.dp2px(10f)
                }
                outRect.bottom = AppUtils.dp2px(16f)
                if (parent.getChildLayoutPosition(view) % 2 == 1){//等于1，即为奇数
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                }else{
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // Position 0 gets nothing and returns, skipping the final clearing. For the rest, the
            // parity is reversed from mode 8: even positions get the inner gap on the left and the
            // outer 20 on the right. If position 0 fills a whole row, position 1 starts the left
            // column and, being odd, gets an outer left of 20.
            20 -> if(parent.layoutManager is GridLayoutManager){
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if(childAdapterPosition == 0){
                    return
                }
                outRect.bottom = AppUtils.dp2px(16f)
                if (parent.getChildLayoutPosition(view) % 2 == 0){//等于0，即为偶数
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                }else{
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // Staggered grid: adapter positions 0 and 1 get a top of AppUtils.dp2px(20f), and
            // every item gets a fixed bottom of 16. An odd spanIndex is treated as the right
            // column and gets its outer 20 on the right.
            21 -> if(parent.layoutManager is StaggeredGridLayoutManager){
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                if(parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1){
                    outRect.top = AppUtils.dp2px(20f)
                }
                outRect.bottom = AppUtils.dp2px(16f)
                if (layoutParams.spanIndex % 2 == 1){//等于1，即为奇数
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                }else{
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // Position 0 is skipped and returns as in mode 10. The rest use the column mapping of
            // mode 7: an even spanIndex gets an outer left of AppUtils.dp2px(20f) and an inner
            // right of mDecoration.
            22 -> if(parent.layoutManager is StaggeredGridLayoutManager){    //一排两个
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    if (childAdapterPosition == 0) return
                    val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    outRect.bottom = mDecoration * 2
                    if(layoutParams.spanIndex % 2 == 0){//等于0，即为偶数
                        outRect.right = mDecoration
                        outRect.left = AppUtils.dp2px(20f)
                    }else{
                        outRect.right = AppUtils.dp2px(20f)
                        outRect.left = mDecoration
                    }
                }
            // Same rule as mode 20: position 0 is left bare, and the parity is reversed so even
            // positions take the inner gap on the left.
            23 -> if(parent.layoutManager is GridLayoutManager) {
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition == 0) {
                    return
                }
                outRect.bottom = AppUtils.dp2px(16f)
                if (parent.getChildLayoutPosition(view) % 2 == 0) {//等于0，即为偶数
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                } else {
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // Position 0 gets 16 top and bottom and 20 on both sides, then returns, skipping the
            // final clearing. Other items get a fixed bottom of 5. Their sides are a half and a
            // full mDecoration by parity: with mDecoration 20, an even position gets left 10 and
            // right 20, and an odd one gets left 20 and right 10.
            24 -> if(parent.layoutManager is GridLayoutManager){
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if(childAdapterPosition == 0){
                    outRect.top = AppUtils.dp2px(16f)
                    outRect.bottom = AppUtils.dp2px(16f)
                    outRect.right = AppUtils.dp2px(20f)
                    outRect.left = AppUtils.dp2px(20f)
                    return
                }

                outRect.bottom = AppUtils.dp2px(5f)
                if (parent.getChildLayoutPosition(view) % 2 == 0){//等于0，即为偶数
                    outRect.left = mDecoration / 2
                    outRect.right = mDecoration
                } else{
                    outRect.right = mDecoration / 2
                    outRect.left = mDecoration
                }
            }
            // Identical to modes 20 and 23.
            25 -> if(parent.layoutManager is GridLayoutManager){
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if(childAdapterPosition == 0){
                    return
                }
                outRect.bottom = AppUtils.dp2px(16f)
                if (parent.getChildLayoutPosition(view) % 2 == 0){//等于0，即为偶数
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                }else{
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // Same rule as mode 22, except the layout-params cast runs before the position-0 check
            // instead of after it.
            26 -> if(parent.layoutManager is StaggeredGridLayoutManager){
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition == 0) return
                outRect.bottom = mDecoration * 2
                if(layoutParams.spanIndex % 2 == 0){
                    outRect.right = mDecoration
                    outRect.left =  AppUtils.dp2px(20f)
                } else{
                    outRect.right =  AppUtils.dp2px(20f)
                    outRect.left = mDecoration
                }
            }
            // Position 0 gets a top of 16 and sides of 20, then returns. Positions 1 and 2 get a
            // top of 10, the row just below it when position 0 fills a row. Everything else
            // follows mode 20's reversed parity.
            27 -> if (parent.layoutManager is GridLayoutManager) {
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition == 0) {
                    outRect.top = AppUtils.dp2px(16f)
                    outRect.left = AppUtils.dp2px(20f)
                    outRect.right = AppUtils.dp2px(20f)
                    return
                }

                if (childAdapterPosition == 1 || childAdapterPosition == 2){
                    outRect.top = AppUtils.dp2px(10f)
                }
                outRect.bottom = AppUtils.dp2px(16f)
                if (parent.getChildLayoutPosition(view) % 2 == 0) {//等于0，即为偶数
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                } else {
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // No layout manager check. The first adapter item gets a left of AppUtils.dp2px(20f)
            // and returns; all other items get no inset.
            28 -> {
                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.left = AppUtils.dp2px(20f)
                    return
                }
            }
            // All three column branches set the same values, so every item gets mDecoration / 2 on
            // each side whatever its column. With mDecoration 20 that is 10 per side: 20 between
            // columns and 10 at the outer edges. The bottom is a fixed 8.
            29 -> if(parent.layoutManager is GridLayoutManager){//一排三个模块宽度一样
                if (parent.getChildLayoutPosition(view) % 3 == 1){//模块一样
                    outRect.left = mDecoration / 2
                    outRect.right = mDecoration / 2
                    //邻边
                }else if(parent.getChildLayoutPosition(view) % 3 == 0){//别除模块
                    //对边
                    outRect.left = mDecoration / 2
                    outRect.right = mDecoration / 2
                }else if(parent.getChildLayoutPosition(view) % 3 == 2){
                    outRect.left = mDecoration / 2
                    outRect.right = mDecoration / 2

                }
                outRect.bottom = AppUtils.dp2px(8f)
            }
            // Every item, including the first, gets a top gap of mDecoration.
            30 -> if(parent.layoutManager is LinearLayoutManager){
                outRect.top = mDecoration
            }
            // The side rule of mode 8, with a fixed top of AppUtils.dp2px(12f) on every item and
            // no bottom.
            31 -> if(parent.layoutManager is GridLayoutManager){
                outRect.top = AppUtils.dp2px(12f)
                if (parent.getChildLayoutPosition(view) % 2 == 1){//等于1，即为奇数
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                }else{
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // FlexLayoutManager: every item gets mDecoration on its right and bottom, so the gaps
            // trail each item across and down.
            32 -> if(parent.layoutManager is FlexLayoutManager){
                outRect.right = mDecoration
                outRect.bottom = mDecoration
            }
            // Same rule as mode 15: a doubled bottom, and odd positions count as the right column.
            33 -> if(parent.layoutManager is GridLayoutManager){
                outRect.bottom = mDecoration * 2
                if (parent.getChildLayoutPosition(view) % 2 == 1){//等于1，即为奇数
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                }else{
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // Fixed AppUtils.dp2px(20f) on both sides for every item, plus a bottom of
            // mDecoration.
            34 -> if(parent.layoutManager is LinearLayoutManager){
                outRect.right = AppUtils.dp2px(20f)
                outRect.left = AppUtils.dp2px(20f)
                outRect.bottom = mDecoration
            }
            // Identical to mode 20.
            35 -> if(parent.layoutManager is GridLayoutManager){
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if(childAdapterPosition == 0){
                    return
                }
                outRect.bottom = AppUtils.dp2px(16f)
                if (parent.getChildLayoutPosition(view) % 2 == 0){//等于0，即为偶数
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                }else{
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // Sides of mDecoration and a fixed bottom of AppUtils.dp2px(12f) for every item.
            36 -> if(parent.layoutManager is LinearLayoutManager){
                outRect.left = mDecoration
                outRect.right = mDecoration
                outRect.bottom = AppUtils.dp2px(12f)
            }
            // Staggered grid: adapter positions 0 and 1 get a top of 8, and every item a doubled
            // bottom. An odd spanIndex takes the inner gap on its left and the outer 20 on its
            // right.
            37 -> if(parent.layoutManager is StaggeredGridLayoutManager){
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                if(parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1){
                    outRect.top = AppUtils.dp2px(8f)
                }
                outRect.bottom = mDecoration * 2
                if(layoutParams.spanIndex % 2 == 1){
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                }else{
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // Positions at %4 == 0, 1 or 2 get mDecoration on the right, and %4 == 3 gets no side
            // inset. With four spans, each of the three boundaries inside a row gets one gap, and
            // the fourth column runs to the edge. Every item gets a fixed bottom of 10.
            38 -> if(parent.layoutManager is GridLayoutManager){//一排4个模块宽度一样
                if (parent.getChildLayoutPosition(view) % 4 == 1){//模块一样
                    outRect.right = mDecoration
                    //邻边
                }else if(parent.getChildLayoutPosition(view) % 4 == 0){//别除模块
                    //对边
                    outRect.right = mDecoration
                }else if(parent.getChildLayoutPosition(view) % 4 == 2){
                    outRect.right = mDecoration

                }else if(parent.getChildLayoutPosition(view) % 4 == 3){

                }
                outRect.bottom = AppUtils.dp2px(10f)
            }
            // The first item gets no inset and returns. Every later item gets fixed 20 sides and a
            // bottom of mDecoration.
            39 -> if(parent.layoutManager is LinearLayoutManager){
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if(childAdapterPosition == 0){
                    return
                }
                outRect.right = AppUtils.dp2px(20f)
                outRect.left = AppUtils.dp2px(20f)
                outRect.bottom = mDecoration
            }
            // Like mode 20, but the first-item test uses the layout position, even though the
            // variable name says adapter position.
            40 -> if(parent.layoutManager is GridLayoutManager){
                val childAdapterPosition = parent.getChildLayoutPosition(view)
                if(childAdapterPosition == 0){
                    return
                }
                outRect.bottom = AppUtils.dp2px(16f)
                if (parent.getChildLayoutPosition(view) % 2 == 0){//等于0，即为偶数
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                }else{
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // Every item gets a fixed 8 above and below and mDecoration on both sides.
            41 -> if(parent.layoutManager is LinearLayoutManager){
                outRect.top = AppUtils.dp2px(8f)
                outRect.bottom = AppUtils.dp2px(8f)
                outRect.right = mDecoration
                outRect.left = mDecoration
            }
            // The mode 8 side rule, plus a top of AppUtils.dp2px(14f) for adapter positions 0 and
            // 1.
            42 -> if(parent.layoutManager is GridLayoutManager){
                if(parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1){
                    outRect.top = AppUtils.dp2px(14f)
                }

                outRect.bottom = AppUtils.dp2px(16f)
                if (parent.getChildLayoutPosition(view) % 2 == 1){//等于1，即为奇数
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                }else{
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // Identical to modes 20 and 35.
            43 -> if(parent.layoutManager is GridLayoutManager) {
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition == 0) {
                    return
                }
                outRect.bottom = AppUtils.dp2px(16f)
                if (parent.getChildLayoutPosition(view) % 2 == 0) {//等于0，即为偶数
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                } else {
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // Layout positions 0 and 1 get a top of 2 * mDecoration. The sides and the fixed
            // bottom of 16 then follow mode 8, with odd positions as the right column.
            44 -> if(parent.layoutManager is GridLayoutManager){
                if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1){
                    outRect.top = mDecoration * 2
                }
                outRect.bottom = AppUtils.dp2px(16f)
                if (parent.getChildLayoutPosition(view) % 2 == 1){//等于1，即为奇数
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                }else{
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // Layout position 0 gets nothing and returns. Positions 1 and 2, the row after it when
            // it fills a row, get a top of 2 * mDecoration. The rest follow mode 20's reversed
            // parity.
            45 -> if(parent.layoutManager is GridLayoutManager){
                if(parent.getChildLayoutPosition(view) == 0){
                    return
                }

                if(parent.getChildLayoutPosition(view) == 2 || parent.getChildLayoutPosition(view) == 1){
                    outRect.top = mDecoration * 2
                }
                outRect.bottom = AppUtils.dp2px(16f)
                if (parent.getChildLayoutPosition(view) % 2 == 0){//等于0，即为偶数
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                }else{
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // Both parity branches set the same halves, so every item gets mDecoration / 2 on each
            // side and a fixed bottom of 8.
            46 -> if(parent.layoutManager is GridLayoutManager){
                if (parent.getChildLayoutPosition(view) % 2 == 1){//是别除模块的view
                    //对边
                    outRect.left = mDecoration / 2
                    outRect.right = mDecoration / 2
                }else if (parent.getChildLayoutPosition(view) % 2 ==0){//是别除模块的view
                    //是别除模块的view
                    //对边
                    outRect.left = mDecoration / 2
                    outRect.right = mDecoration / 2

                }
                outRect.bottom = AppUtils.dp2px(8f)
            }
            // Every item except the first gets a top gap, so gaps appear only between items.
            47 -> if(parent.layoutManager is LinearLayoutManager){
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if(childAdapterPosition == 0){
                } else {
                    outRect.top = mDecoration
                }
            }
            // Every item gets mDecoration on its right. The first layout position also gets 2 *
            // mDecoration on its left, so the leading margin is double the gap between items.
            48 -> if(parent.layoutManager is LinearLayoutManager){
                val childAdapterPosition = parent.getChildLayoutPosition(view)
                if(childAdapterPosition == 0){
                    outRect.left = mDecoration * 2
                }
                outRect.right = mDecoration
            }
            // FlowLayoutManager: every item gets a bottom and a right of mDecoration.
            49 -> if(parent.layoutManager is FlowLayoutManager){
                outRect.bottom = mDecoration
                outRect.right = mDecoration
            }
            // Odd positions get a half gap inside on the left and an outer 20 on the right, and
            // even positions are the mirror. With mDecoration 20 the two inner halves add up to a
            // 20 gap between columns.
            50 -> if(parent.layoutManager is GridLayoutManager){
                if (parent.getChildLayoutPosition(view) % 2 == 1){//是别除模块的view
                    //是别除模块的view
                    //对边
                    outRect.left = mDecoration / 2
                    outRect.right = AppUtils.dp2px(20f)
                }else if (parent.getChildLayoutPosition(view) % 2 ==0){//是别除模块的view
                    //是别除模块的view
                    //对边
                    outRect.left = AppUtils.dp2px(20f)
                    outRect.right = mDecoration / 2
                }
            }
            // Mode 9's three-column split without the bottom gap. With mDecoration 30, each item
            // still gives up 20 in total.
            51 -> if(parent.layoutManager is GridLayoutManager){//一排三个模块宽度一样
                if (parent.getChildLayoutPosition(view) % 3 == 1){//模块一样
                    outRect.left = mDecoration * 2/6
                    outRect.right = mDecoration * 2/6
                    //邻边
                }else if(parent.getChildLayoutPosition(view) % 3 == 0){//别除模块
                    //对边
                    outRect.right = mDecoration * 2/3
                }else if(parent.getChildLayoutPosition(view) % 3 == 2){
                    outRect.left = mDecoration * 2/3
                }
            }
            // Mode 9's three-column split, including the bottom, under FlowLayoutManager. The
            // column comes from layout position modulo 3, not from where the flow actually places
            // the item.
            52 -> if(parent.layoutManager is FlowLayoutManager){//一排三个模块宽度一样
                if (parent.getChildLayoutPosition(view) % 3 == 1){//模块一样
                    outRect.left = mDecoration * 2/6
                    outRect.right = mDecoration * 2/6
                    //邻边
                }else if(parent.getChildLayoutPosition(view) % 3 == 0){//别除模块
                    //对边
                    outRect.right = mDecoration * 2/3
                }else if(parent.getChildLayoutPosition(view) % 3 == 2){
                    outRect.left = mDecoration * 2/3
                }
                outRect.bottom = mDecoration
            }
            // The mode 8 side rule with a larger fixed bottom of AppUtils.dp2px(24f).
            53 -> if(parent.layoutManager is GridLayoutManager){
                outRect.bottom = AppUtils.dp2px(24f)
                if (parent.getChildLayoutPosition(view) % 2 == 1){//等于1，即为奇数
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                }else{
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // Every item gets mDecoration on its right, and the first also gets a leading left of
            // AppUtils.dp2px(20f).
            54 -> if(parent.layoutManager is LinearLayoutManager){
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if(childAdapterPosition == 0){
                    outRect.left = AppUtils.dp2px(20f)
                }
                outRect.right = mDecoration
            }
            // Same as mode 54, with no layout manager check.
            55 -> {
                val position = parent.getChildAdapterPosition(view)
                if(position == 0){
                    outRect.left = AppUtils.dp2px(20f)
                }
                outRect.right = mDecoration
            }
            // Only layout positions 0 to 4 get a bottom gap, which is the first row when the grid
            // has five spans.
            56 -> if(parent.layoutManager is GridLayoutManager){
                if(parent.getChildLayoutPosition(view) < 5){
                    outRect.bottom = mDecoration
                }
            }
            // For non-negative positions, != 0 picks the same items as mode 8's == 1. For
            // NO_POSITION they differ: in Kotlin -1 % 2 is -1, which != 0 treats as odd and == 1
            // does not.
            57 -> if(parent.layoutManager is GridLayoutManager){
                outRect.bottom = AppUtils.dp2px(16f)
                if (parent.getChildLayoutPosition(view) % 2 != 0){//不等于0，即为奇数
                    outRect.left = mDecoration
                    outRect.right = AppUtils.dp2px(20f)
                }else{
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }
            }
            // Same rule as mode 7: a doubled bottom, and an even spanIndex gets the outer 20 on
            // its left.
            58 -> if(parent.layoutManager is StaggeredGridLayoutManager){    //一排两个
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                outRect.bottom = mDecoration * 2
                if(layoutParams.spanIndex % 2 == 0){//等于0，即为偶数
                    outRect.right = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                }else{
                    outRect.right = AppUtils.dp2px(20f)
                    outRect.left = mDecoration
                }
            }
            // Staggered grid: only adapter positions 0 and 1 get a top of mDecoration; no other
            // inset is set.
            59 -> if(parent.layoutManager is StaggeredGridLayoutManager) {
                if(parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1){
                    outRect.top = mDecoration
                }
            }
            // Only the outer edge of each column gets a fixed 16 (left for an even spanIndex,
            // right for an odd one), plus a doubled bottom. The inner edges stay 0.
            60 -> if(parent.layoutManager is StaggeredGridLayoutManager){    //一排两个
                    val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    outRect.bottom = mDecoration * 2
                    if(layoutParams.spanIndex % 2 == 0){//等于0，即为偶数
                        outRect.left =  AppUtils.dp2px(16f)
                    }else{
                        outRect.right =  AppUtils.dp2px(16f)
                    }
                }
            // Every item gets mDecoration / 2 on each side and a full mDecoration below.
            61 -> if(parent.layoutManager is GridLayoutManager){
                outRect.left = mDecoration / 2
                outRect.right = mDecoration / 2
                outRect.bottom = mDecoration
                }
            // The side values are fixed and do not depend on mDecoration: the outer edge gets
            // AppUtils.dp2px(5f) and the inner edge half of it, rounded down. If that call
            // returned 13, the inner side would get 6.
            62 -> if(parent.layoutManager is StaggeredGridLayoutManager) {
                if(parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1){
                    outRect.top = mDecoration
                }
                outRect.bottom = AppUtils.dp2px(8f)
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                if (layoutParams.spanIndex % 2 == 0){//等于0，即为偶数
                        outRect.left = AppUtils.dp2px(5f)
                        outRect.right = AppUtils.dp2px(5f) / 2
                    } else{
                        outRect.left = AppUtils.dp2px(5f) / 2
                        outRect.right = AppUtils.dp2px(5f)
                    }
                }
            // Only layout positions 0 to 3 get a bottom gap, which is the first row when the grid
            // has four spans.
            63 -> if(parent.layoutManager is GridLayoutManager){
                if(parent.getChildLayoutPosition(view) < 4){
                    outRect.bottom = mDecoration
                }
            }
            // Only the first item gets insets: a top of mDecoration and fixed 20 on both sides.
            64 -> if(parent.layoutManager is LinearLayoutManager){
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if(childAdapterPosition == 0){
                    outRect.top = mDecoration
                    outRect.left = AppUtils.dp2px(20f)
                    outRect.right = AppUtils.dp2px(20f)
                }
            }
            // Position 0 gets fixed 20 on both sides. Other items get only an outer 16 by
            // spanIndex. The bottom is set after the branches, so every item, position 0 included,
            // gets the doubled bottom.
            65 -> if(parent.layoutManager is StaggeredGridLayoutManager){    //一排两个
                    val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    if (childAdapterPosition == 0){
                        outRect.left = AppUtils.dp2px(20f)
                        outRect.right = AppUtils.dp2px(20f)
                    }else if(layoutParams.spanIndex % 2 == 0){//等于0，即为偶数
                        outRect.left =  AppUtils.dp2px(16f)
                    }else{
                        outRect.right =  AppUtils.dp2px(16f)
                    }
                    outRect.bottom = mDecoration * 2
                }
            // Position 0 gets only fixed 20 sides. The others get a top of 14 for positions 1 and
            // 2 and a bottom of 16, with sides from mode 20's reversed parity.
            66 -> if(parent.layoutManager is GridLayoutManager){
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if(childAdapterPosition == 0){
                    outRect.left = AppUtils.dp2px(20f)
                    outRect.right = AppUtils.dp2px(20f)
                } else {
                    if(childAdapterPosition == 1 || childAdapterPosition == 2){
                        outRect.top = AppUtils.dp2px(14f)
                    }
                    outRect.bottom = AppUtils.dp2px(16f)
                    if (parent.getChildLayoutPosition(view) % 2 == 0){//等于0，即为偶数
                        outRect.left = mDecoration
                        outRect.right = AppUtils.dp2px(20f)
                    }else{
                        outRect.right = mDecoration
                        outRect.left = AppUtils.dp2px(20f)
                    }
                }
            }
            // Position 0 gets fixed 5 on both sides. Positions 1 and 2 get a top of 14. Other
            // sides use a full mDecoration outside and a half inside, by reversed parity, and no
            // item gets a bottom.
            67 -> if(parent.layoutManager is GridLayoutManager){
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if(childAdapterPosition == 0){
                    outRect.left = AppUtils.dp2px(5f)
                    outRect.right = AppUtils.dp2px(5f)
                } else {
                    if(childAdapterPosition == 1 || childAdapterPosition == 2){
                        outRect.top = AppUtils.dp2px(14f)
                    }
                    if (parent.getChildLayoutPosition(view) % 2 == 0){//等于0，即为偶数
                        outRect.left = mDecoration
                        outRect.right = mDecoration / 2
                    }else{
                        outRect.left = mDecoration / 2
                        outRect.right = mDecoration
                    }
                }
            }
            // No layout manager check. Only layout position 0 gets mDecoration on its left.
            68 -> {
                if (parent.getChildLayoutPosition(view) == 0){
                    outRect.left = mDecoration
                }
            }
            // parent.childCount is the number of attached children, not the item count. The
            // last-child branch therefore matches only when the adapter position equals that count
            // minus 1, and only when the count is a multiple of 4. Otherwise the first item gets a
            // half gap on the right and the rest get half gaps on both sides.
            69 -> if(parent.layoutManager is GridLayoutManager){
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition == 0){
                    outRect.right = mDecoration / 2
                } else if(childAdapterPosition == parent.childCount - 1 && parent.childCount % 4 == 0){
                    outRect.left = mDecoration / 2
                }else{
                    outRect.left = mDecoration / 2
                    outRect.right = mDecoration / 2
                }
            }
            // Only the first item gets insets: fixed 20 on both sides and a top of mDecoration.
            70 -> if(parent.layoutManager is LinearLayoutManager){
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if(childAdapterPosition == 0){
                    outRect.right = AppUtils.dp2px(20f)
                    outRect.left = AppUtils.dp2px(20f)
                    outRect.top = mDecoration
                }
            }
            // Only the first item gets a left of mDecoration.
            71 -> if(parent.layoutManager is LinearLayoutManager){
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if(childAdapterPosition == 0){
                    outRect.left = mDecoration
                }
            }
            // Each staggered column gets a full mDecoration outside and a half inside. With
            // mDecoration 20, column 0 gets left 20 and right 10, and column 1 gets left 10 and
            // right 20, so the outer margins and the middle gap are all 20.
            72 -> if(parent.layoutManager is StaggeredGridLayoutManager){
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                if (layoutParams.spanIndex % 2 == 0){//等于0，即为偶数
                    outRect.left = mDecoration
                    outRect.right = mDecoration / 2
                } else{
                    outRect.left = mDecoration / 2
                    outRect.right = mDecoration
                }
            }
            // The same full-outside, half-inside split as mode 72, with the column taken from the
            // grid's spanIndex.
            73 -> if(parent.layoutManager is GridLayoutManager){
                    val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                    if (layoutParams.spanIndex % 2 == 0){//等于0，即为偶数
                        outRect.left = mDecoration
                        outRect.right = mDecoration / 2
                    } else{
                        outRect.left = mDecoration / 2
                        outRect.right = mDecoration
                    }
                }
            // Position 0 gets nothing and returns. The side comes from adapter-position parity,
            // not from spanIndex as in mode 72, so position 1 is treated as the left column
            // whichever column it lands in.
            74 -> if(parent.layoutManager is StaggeredGridLayoutManager) {
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition == 0){
                    return
                }

                if (parent.getChildAdapterPosition(view) % 2 == 1){//等于1，即为奇数
                    outRect.left = mDecoration
                    outRect.right = mDecoration / 2
                } else{
                    outRect.left = mDecoration / 2
                    outRect.right = mDecoration
                }
            }
            // Position 0 gets fixed 20 on both sides and a tripled bottom, then returns. The rest
            // split as in mode 74.
            75 -> if(parent.layoutManager is StaggeredGridLayoutManager) {
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition == 0){
                    outRect.left = AppUtils.dp2px(20f)
                    outRect.right = AppUtils.dp2px(20f)
                    outRect.bottom = mDecoration * 3
                    return
                }
                if (parent.getChildAdapterPosition(view) % 2 == 1){//等于1，即为奇数
                    outRect.left = mDecoration
                    outRect.right = mDecoration / 2
                } else{
                    outRect.left = mDecoration / 2
                    outRect.right = mDecoration
                }
            }
            // Nothing is set unless the adapter is a BaseQuickAdapter. The header layout view,
            // when the adapter has one, gets fixed 20 sides and a tripled bottom. Other items get
            // the full-outside, half-inside split from spanIndex. The layout-params cast runs
            // before the adapter check.
            76 -> if(parent.layoutManager is GridLayoutManager){
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams

                val adapter = parent.adapter

                if (adapter is BaseQuickAdapter<*, *>){
                    if (view == adapter.headerLayout && adapter.headerLayoutCount > 0){
                        outRect.left = AppUtils.dp2px(20f)
                        outRect.right = AppUtils.dp2px(20f)
                        outRect.bottom = mDecoration * 3
                    } else if (layoutParams.spanIndex % 2 == 0){//等于0，即为偶数
                        outRect.left = mDecoration
                        outRect.right = mDecoration / 2
                    } else{
                        outRect.left = mDecoration / 2
                        outRect.right = mDecoration
                    }
                }
            }
            // Only the item at index data.size - 1 gets a bottom gap. That is the last data item
            // when there are no headers, since the adapter position also counts header views.
            77 -> if(parent.layoutManager is LinearLayoutManager){
                val adapter = parent.adapter
                if (adapter is BaseQuickAdapter<*, *>){
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    if (childAdapterPosition == adapter.data.size - 1){
                        outRect.bottom = mDecoration
                    }
                }
            }
            // Every item gets mDecoration on both its left and right.
            78 -> if(parent.layoutManager is LinearLayoutManager){
                outRect.left = mDecoration
                outRect.right = mDecoration
            }
            // An odd spanIndex gets a half gap on its left and an even one a half gap on its
            // right, so a two-span row has a full mDecoration between its columns. Only items with
            // spanIndex above 1 get a top gap.
            79 ->if(parent.layoutManager is GridLayoutManager){
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                if (layoutParams.spanIndex % 2 == 1){
                    outRect.left = mDecoration / 2
                }else {
                    outRect.right = mDecoration / 2
                }

                if (layoutParams.spanIndex == 1 || layoutParams.spanIndex == 0){
                }else{
                    outRect.top = mDecoration
                }
            }
            // The full-outside, half-inside split from spanIndex, with a bottom of mDecoration on
            // every item.
            80 -> if(parent.layoutManager is StaggeredGridLayoutManager){
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                if (layoutParams.spanIndex % 2 == 0){
                    outRect.left = mDecoration
                    outRect.right = mDecoration / 2
                } else{
                    outRect.left = mDecoration / 2
                    outRect.right = mDecoration
                }
                outRect.bottom = mDecoration
            }
            // Every item gets a bottom gap of mDecoration.
            81 -> if(parent.layoutManager is LinearLayoutManager){
                outRect.bottom = mDecoration
            }
            // The full-outside, half-inside split from spanIndex, plus a top of AppUtils.dp2px(8f)
            // for items in span 0 or 1.
            82 ->if(parent.layoutManager is GridLayoutManager){
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                if (layoutParams.spanIndex % 2 == 0){
                    outRect.left = mDecoration
                    outRect.right = mDecoration / 2
                } else{
                    outRect.left = mDecoration / 2
                    outRect.right = mDecoration
                }

                if (layoutParams.spanIndex == 1 || layoutParams.spanIndex == 0){
                    outRect.top = AppUtils.dp2px(8f)
                }
            }
            // The staggered full-outside, half-inside split, plus a top of mDecoration for adapter
            // positions 0 and 1.
            83 -> if(parent.layoutManager is StaggeredGridLayoutManager){
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                if (layoutParams.spanIndex % 2 == 0){
                    outRect.left = mDecoration
                    outRect.right = mDecoration / 2
                } else{
                    outRect.left = mDecoration / 2
                    outRect.right = mDecoration
                }
                if(parent.getChildAdapterPosition(view) == 1 || parent.getChildAdapterPosition(view) == 0){
                    outRect.top = mDecoration
                }
            }
            // Position 0 gets a half gap on its right and index data.size - 1 a half gap on its
            // left. Everything else gets halves on both sides, so any two neighbours add up to
            // mDecoration and the row ends stay 0. Nothing is set without a BaseQuickAdapter.
            84 -> if(parent.layoutManager is GridLayoutManager){
                val adapter = parent.adapter
                if (adapter is BaseQuickAdapter<*, *>){
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    if (childAdapterPosition == 0){
                        outRect.right = mDecoration / 2
                    } else if(childAdapterPosition == adapter.data.size - 1){
                        outRect.left = mDecoration / 2
                    }else{
                        outRect.left = mDecoration / 2
                        outRect.right = mDecoration / 2
                    }
                }

            }
            // Adapter positions 0 and 1 get a top of 2 * mDecoration. The sides are the
            // full-outside, half-inside split from spanIndex.
            85 -> if(parent.layoutManager is GridLayoutManager){
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                if(parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1){
                    outRect.top = mDecoration * 2
                }
                if (layoutParams.spanIndex % 2 == 0){
                    outRect.left = mDecoration
                    outRect.right = mDecoration / 2
                } else{
                    outRect.left = mDecoration / 2
                    outRect.right = mDecoration
                }
            }
            // Same as mode 85, using a staggered grid's spanIndex.
            86 -> if(parent.layoutManager is StaggeredGridLayoutManager){
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams

                if(parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1){
                    outRect.top = mDecoration * 2
                }
                if (layoutParams.spanIndex % 2 == 0){
                    outRect.left = mDecoration
                    outRect.right = mDecoration / 2
                } else{
                    outRect.left = mDecoration / 2
                    outRect.right = mDecoration
                }
            }
            // Every item gets sides of mDecoration and a fixed bottom of 12, and the first item
            // also gets a top of 10.
            87 -> if(parent.layoutManager is LinearLayoutManager){
                outRect.left = mDecoration
                outRect.right = mDecoration
                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.top = AppUtils.dp2px(10f)
                }
                outRect.bottom = AppUtils.dp2px(12f)

            }
            // Every item gets a fixed top of 7. The first gets a leading left of 16, and index
            // data.size - 1 a trailing right of 16, but only for a BaseQuickAdapter.
            88 -> if(parent.layoutManager is LinearLayoutManager){
                val adapter = parent.adapter
                outRect.top = AppUtils.dp2px(7f)
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition == 0){
                    outRect.left = AppUtils.dp2px(16f)
                } else{
                    if (adapter is BaseQuickAdapter<*, *>){
                        if(childAdapterPosition == adapter.data.size - 1) {
                            outRect.right = AppUtils.dp2px(16f)
                        }
                    }
                }

            }
            // The first item gets mDecoration on its left. Index data.size - 1 gets it on its
            // right, but only with a BaseQuickAdapter. Items in between get nothing.
            89 -> if(parent.layoutManager is GridLayoutManager){
                val adapter = parent.adapter
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition == 0){
                    outRect.left = mDecoration
                } else{
                    if (adapter is BaseQuickAdapter<*, *>){
                        if(childAdapterPosition == adapter.data.size - 1) {
                            outRect.right = mDecoration
                        }
                    }
                }
            }
            // Adapter positions 0 and 1 get a top of mDecoration. The sides are the full-outside,
            // half-inside split from spanIndex.
            90 -> if(parent.layoutManager is GridLayoutManager){
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                if(parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1){
                    outRect.top = mDecoration
                }
                if (layoutParams.spanIndex % 2 == 0){
                    outRect.left = mDecoration
                    outRect.right = mDecoration / 2
                } else{
                    outRect.left = mDecoration / 2
                    outRect.right = mDecoration
                }
            }
            // Like mode 90 on a staggered grid, with a bottom of mDecoration added to every item.
            91 -> if(parent.layoutManager is StaggeredGridLayoutManager){
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                if(parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1){
                    outRect.top = mDecoration
                }
                if (layoutParams.spanIndex % 2 == 0){
                    outRect.left = mDecoration
                    outRect.right = mDecoration / 2
                } else{
                    outRect.left = mDecoration / 2
                    outRect.right = mDecoration
                }
                outRect.bottom = mDecoration
            }
            // The first item gets a left of 18 and every later item a left of 6. Index data.size -
            // 1 also gets a right of 18 when the adapter is a BaseQuickAdapter.
            92 -> if(parent.layoutManager is LinearLayoutManager){
                val adapter = parent.adapter
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition == 0){
                    outRect.left = AppUtils.dp2px(18f)
                } else{
                    outRect.left = AppUtils.dp2px(6f)
                    if (adapter is BaseQuickAdapter<*, *>){
                        if(childAdapterPosition == adapter.data.size - 1) {
                            outRect.right = AppUtils.dp2px(18f)
                        }
                    }
                }
            }
            // Same rule as mode 89: leading and trailing mDecoration on the first item and on the
            // last data index.
            93 -> if(parent.layoutManager is GridLayoutManager){
                val adapter = parent.adapter
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition == 0){
                    outRect.left = mDecoration
                } else{
                    if (adapter is BaseQuickAdapter<*, *>){
                        if(childAdapterPosition == adapter.data.size - 1) {
                            outRect.right = mDecoration
                        }
                    }
                }
            }
            // Position %3 == 0 gets left, %3 == 2 gets right, and %3 == 1 gets both. With
            // mDecoration 10, each boundary between columns is 10 wide, and the middle item gives
            // up 20 while the outer ones give up 10.
            94 -> if(parent.layoutManager is GridLayoutManager){
                val childAdapterPosition = parent.getChildAdapterPosition(view) // 0 1 2
                if (childAdapterPosition % 3 == 0){
                    outRect.left = mDecoration
                } else if(childAdapterPosition % 3 == 2){
                    outRect.right = mDecoration
                }else{
                    outRect.left = mDecoration
                    outRect.right = mDecoration
                }
            }
            // Returning when the adapter is not a BaseQuickAdapter loses nothing, because the
            // clearing below needs one anyway. When headers exist, position 0 gets a left of 5 and
            // a right of 0, and every other item gets mDecoration on both sides.
            95 -> if(parent.layoutManager is LinearLayoutManager){
                val adapter = parent.adapter as? BaseQuickAdapter<*, *> ?: return
                if (adapter.headerLayoutCount > 0 && parent.getChildAdapterPosition(view) == 0){
                    outRect.left = AppUtils.dp2px(5f)
                    outRect.right = 0
                }else{
                    outRect.left = mDecoration
                    outRect.right = mDecoration
                }
            }
            // Every item gets fixed 16 sides and a bottom of mDecoration.
            96 -> if(parent.layoutManager is LinearLayoutManager){
                outRect.right = AppUtils.dp2px(16f)
                outRect.left = AppUtils.dp2px(16f)
                outRect.bottom = mDecoration
            }
            // Every item gets mDecoration on both its left and right.
            97 -> if(parent.layoutManager is LinearLayoutManager){
                outRect.right = mDecoration
                outRect.left = mDecoration
            }
            // This pairs with onDraw mode 98. Every position except the last two reserves a bottom
            // gap equal to the paint's stroke width, where the divider line is drawn. The first
            // return fires for staggered and other non-linear managers and skips the clearing
            // below.
            98 -> {
                if(parent.layoutManager !is LinearLayoutManager) return
                val position = parent.getChildAdapterPosition(view)
                val adapter = parent.adapter as? BaseQuickAdapter<*, *> ?: return

                if (position + 2 < adapter.itemCount){
                    outRect.bottom = AppUtils.dp2px(0.5f)
                }
            }
            // The full-outside, half-inside split from spanIndex, with a bottom of mDecoration on
            // every item.
            99 -> if(parent.layoutManager is GridLayoutManager){
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                if (layoutParams.spanIndex % 2 == 0){//等于0，即为偶数
                    outRect.left = mDecoration
                    outRect.right = mDecoration / 2
                } else{
                    outRect.left = mDecoration / 2
                    outRect.right = mDecoration
                }
                outRect.bottom = mDecoration
            }
            // Fixed side values: AppUtils.dp2px(5f) outside and half of it inside, rounded down,
            // as in mode 62. The bottom uses mDecoration.
            100 -> if(parent.layoutManager is GridLayoutManager){
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                if (layoutParams.spanIndex % 2 == 0){//等于0，即为偶数
                    outRect.left = AppUtils.dp2px(5f)
                    outRect.right = AppUtils.dp2px(5f) / 2
                } else{
                    outRect.left = AppUtils.dp2px(5f) / 2
                    outRect.right = AppUtils.dp2px(5f)
                }
                outRect.bottom = mDecoration
            }
            // Every item gets only a right gap of mDecoration.
            101 -> if(parent.layoutManager is LinearLayoutManager){
                outRect.right = mDecoration
            }
            // Only inner edges get a half gap: span 0 on its right and span 1 on its left. A
            // two-span row therefore has a full mDecoration between its columns and 0 at the outer
            // edges.
            102 ->if(parent.layoutManager is GridLayoutManager){
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                if (layoutParams.spanIndex % 2 == 0){//等于0，即为偶数
                    outRect.right = mDecoration / 2
                } else{
                    outRect.left = mDecoration / 2
                }
            }
        }

        // This runs after every mode, so the empty view and footer of a BaseQuickAdapter end up
        // with no inset whatever the mode set. Branches that returned early never reach it. It
        // must stay after the when; moved before it, the mode rules would write over the zeros.
        val adapter = parent.adapter
        if (adapter is BaseQuickAdapter<*, *>){
            // The view is matched by identity and only when the adapter reports an empty view. The
            // footer check below works the same way, so a non-empty list's rows are left alone.
            if (adapter.emptyViewCount != 0 && view == adapter.emptyView){
                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = 0
            }

            if (adapter.footerLayoutCount != 0 && view == adapter.footerLayout){
                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = 0
            }
        }
    }
}
