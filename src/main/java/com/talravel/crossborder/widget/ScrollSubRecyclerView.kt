/*
 * A vertical RecyclerView meant to sit inside a scrolling parent. On each move it compares the
 * finger's Y with the previous event's Y. It keeps the gesture while it can scroll that way and
 * otherwise lets the parent intercept.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class ScrollSubRecyclerView : RecyclerView {

    private var mLastY: Float = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val currentY: Float? = ev?.y
        val action: Int? = ev?.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // Down is always handled here and blocks parent interception, so every gesture
                // starts in this view.
                super.dispatchTouchEvent(ev)
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                //虽然子recyclerView可能不能上下滚动,但是微小移动仍交给子View处理
                val movedY: Float = (currentY ?: 0f) - mLastY
                // A finger moving down (movedY > 0) needs scrolling toward the top, hence -1.
                // Example: last 100, current 130 while already at the top releases the parent, and
                // that move is not passed to this view.
                if (canScrollVertically(if (movedY > 0f) -1 else 1) || (abs(movedY) <= 5f)) {
                    super.dispatchTouchEvent(ev)
                    parent?.requestDisallowInterceptTouchEvent(true)
                } else {
                    //外层父View可以进行拦截，通过onTouchEvent进行滚动
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }

            else -> {
                super.dispatchTouchEvent(ev)
            }
        }

        //记录本次的Y坐标,ev为null时记为0
        mLastY = currentY ?: 0.0f

        // Reports every event as consumed, even those not passed to super.
        return true

    }
}
