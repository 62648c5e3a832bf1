/*
 * A LineChart that keeps horizontal drags and hands vertical drags to its parent. On touch down it
 * stops the parent from intercepting. Once a move is more vertical than horizontal, measured from
 * the down point, it allows interception again so the parent can take the gesture. Every event
 * still goes to LineChart's own handling.
 */
package com.talravel.crossborder.widget.chart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.charts.LineChart
import kotlin.math.abs

/**
 * 横向滑动时由图表处理（移动指示器），父布局不拦截；纵向滑动仍交给父布局滚动。
 */
class HorizontalSwipeLineChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LineChart(context, attrs) {

    private var mDownX = 0f
    private var mDownY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = event.x
                mDownY = event.y
                // This must happen on DOWN, before the parent sees a MOVE it could intercept.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // For example, down at (100,100) and a move to (110,130) give dy 30 > dx 10, so
                // the parent may intercept. When dy equals dx, the chart keeps the gesture.
                if (abs(event.y - mDownY) > abs(event.x - mDownX)) {
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
