/*
 * Lays out RecyclerView items left to right in rows and starts a new row when the next item would
 * pass the manager's width. Each layout pass scraps all attached views, then measures and places
 * every item from position 0 in a single pass, with no scrolling support.
 */
package com.talravel.aidata.common.widget

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * @description 流式布局，宽度不足时换行
 */
open class FlexLayoutManager : RecyclerView.LayoutManager() {
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // 先detach并回收全部的view
        detachAndScrapAttachedViews(recycler!!)

        // 测试显示item时用到的变量
        val width = width
        val itemCount = itemCount

        // With no items, the scrap step has already emptied the layout, so returning here leaves
        // it blank.
        if(itemCount <= 0){
            return
        }

        // 用来在循环显示item时记录item的坐标
        var left = 0 // 当前行已占用的宽度，即item右边的x坐标
        var line = 0 // 目前高度，当不够换行时用来记录下一行的顶部的y坐标
        var lineMaxHeight = 0// 记录当行的高度，用来判断换行时顶部的y坐标，用来记录下一行的顶部的y坐标
        for(i in 0..< itemCount){
            val view = recycler.getViewForPosition(i)
            addView(view)
            // 调用自身的measureChildWithMargins(),用来使decorate的坐标生效
            measureChildWithMargins(view, 0, 0)

            // 计算完view的尺寸后，调用自带的getDecorated...()获取视图尺寸，用来层叠加
            val viewWidth = getDecoratedMeasuredWidth(view)
            val viewHeight = getDecoratedMeasuredHeight(view)

            left += viewWidth
            // Example with width 300: items 120 wide take x 0–120 and 120–240. The third makes
            // left 360, so it starts a new row at x 0, y grows by the tallest height on the
            // finished row, and left restarts at 120.
            if(left > width){
                if(lineMaxHeight == 0) lineMaxHeight = viewHeight
                left = viewWidth
                line += lineMaxHeight
                lineMaxHeight = viewHeight
                layoutDecorated(view, 0, line, viewWidth, line + viewHeight)
            }else{
                layoutDecorated(view, left - viewWidth, line, left, line + viewHeight)
                lineMaxHeight = max(lineMaxHeight, viewHeight)
            }
        }
    }

}
