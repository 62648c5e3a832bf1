/*
 * A RecyclerView that takes no part in touch handling: it never consumes or intercepts events, so
 * touches pass through to its children. On API 24 and up, each intercept check also forwards the
 * touch position to any attached chart as a context click.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart

/**
 * 用于避免图表缩放等操作时, 拦截MotionEvent
 */
class UnTouchableRecyclerView @JvmOverloads constructor(

    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(
    context,
    attributeSet,
    0
) {

    var mChart: LineChart? = null

    var mCombinedChart: CombinedChart? = null

    /**
     * Returning false without calling super means the list never scrolls itself from a drag.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        if (e != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mChart?.performContextClick(e.x, e.y)
                mCombinedChart?.performContextClick(e.x, e.y)
            }
        }
        return false
    }
}
