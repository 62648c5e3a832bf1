/*
 * Keeps horizontal drags inside this layout and hands drags that are mostly vertical back to its
 * parent. Each intercept call first tells the parent not to intercept and records the down point.
 * On a move where the vertical distance exceeds the horizontal one, it lets the parent intercept
 * again and declines the event. onTouchEvent consumes all other events.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class NoScrollRectConstraintLayout : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : this(context, null) {}

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownY = ev.y.toInt()
                mDownX = ev.x.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: down at (100,100) and move to (110,130) gives 30 > 10, so the gesture
                // counts as vertical and goes to the parent. A tie stays here.
                if (Math.abs(ev.y - mDownY) > Math.abs(ev.x - mDownX)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {
                if (Math.abs(event.y - mDownY) > Math.abs(event.x - mDownX)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    return false
                }
            }
        }

        // Returning true also for ACTION_DOWN keeps the rest of the gesture coming to this view.
        return true
    }

    /**
     * Coordinates of the last ACTION_DOWN, truncated to whole pixels and shared by both touch
     * methods.
     */
    private var mDownX = 0
    private var mDownY = 0
}
