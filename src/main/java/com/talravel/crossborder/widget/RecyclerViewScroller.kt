/*
 * Turns the list's horizontal scroll position into a fraction and passes it to the indicator view
 * on every scroll callback.
 */
package com.talravel.crossborder.widget

import androidx.recyclerview.widget.RecyclerView

import com.talravel.aidata.common.utils.KhLog

/**
 * 滚动监听
 */
class RecyclerViewScroller(private val indicatorView: IndicatorView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val offset = recyclerView.computeHorizontalScrollOffset()
        val scrollRange = recyclerView.computeHorizontalScrollRange()
        val extend = recyclerView.computeHorizontalScrollExtent()
        //移动距离百分比
        val percent = offset.toFloat() / ( scrollRange - extend)
        indicatorView.scrollPercent(percent)
        KhLog.e("onScrolled${hashCode()}  percent =  $percent offset = $offset ,scrollRange =  $scrollRange extend = $extend")
    }
}
