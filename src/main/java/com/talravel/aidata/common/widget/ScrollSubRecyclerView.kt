package com.talravel.aidata.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * RecyclerView nested inside a scrolling parent: keeps the touch events while it can still
 * scroll in the drag direction and hands them back to the parent once it reaches its edge.
 */
class ScrollSubRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private var mLastY: Float = 0f

    /**
     * Always returns true so this view stays the touch target for the rest of the gesture, even on
     * moves it passes up to the parent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {


        val action = ev?.action
        val currentY = ev?.y

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                super.dispatchTouchEvent(ev)
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = (currentY ?: 0F) - mLastY
                // Checks the direction the content would move: a downward drag (dy > 0) needs room
                // to scroll up (-1), an upward drag needs room to scroll down (1).
                val canScrollUp = canScrollVertically(if (dy > 0) -1 else 1)

                // Moves of 5 px or less stay here even at an edge, so small jitter does not hand
                // the gesture to the parent.
                if (canScrollUp || abs(dy) <= 5F) {
                    super.dispatchTouchEvent(ev)
                    parent?.requestDisallowInterceptTouchEvent(true)
                } else {
                    // The move is not dispatched to super here, so the parent can intercept and
                    // scroll instead.
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            else -> {
                super.dispatchTouchEvent(ev)
            }
        }


        // Updated on every event type; a null event resets it to 0.
        mLastY = currentY ?: 0F
        return true

    }


}
