/*
 * Gates all CoordinatorLayout touch handling and nested scrolling behind the one flag
 * enableNestScroll. When the flag is false, touch interception and handling return false and
 * nested scroll starts are refused. The pre-scroll, scroll, fling, accept and stop callbacks do
 * nothing, so children scroll without this layout or its behaviors reacting. When the flag is
 * true, every call passes to CoordinatorLayout unchanged. Each nested callback first logs the
 * flag's current value.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talravel.aidata.common.utils.KhLog

class NoDispatchCoordinateLayout : CoordinatorLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Read on every event with no relayout on change, so a new value only affects callbacks that
     * arrive after it is set, including ones in the middle of a gesture.
     */
    var enableNestScroll: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (enableNestScroll) {
            return super.onInterceptTouchEvent(ev)
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (enableNestScroll) {
            return super.onTouchEvent(ev)
        }
        return false
    }

    /**
     * Legacy overload without a type. Returning false means this layout is not the nested
     * scrolling parent, so the child's search for an accepting parent goes on to ancestors above
     * it.
     */
    override fun onStartNestedScroll(
        child: View,
        target: View,
        nestedScrollAxes: Int
    ): Boolean {
        KhLog.e("NoDispatchCoordinateLayout $enableNestScroll")
        if (enableNestScroll) {
            return super.onStartNestedScroll(child, target, nestedScrollAxes)
        }
        return false
    }

    /**
     * Typed overload used for both touch and fling scrolls, with the same refusal rule as the
     * legacy one.
     */
    override fun onStartNestedScroll(
        child: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        KhLog.e("NoDispatchCoordinateLayout $enableNestScroll")
        if (enableNestScroll) {
            return super.onStartNestedScroll(child, target, axes, type)
        }
        return false
    }


    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        KhLog.e("NoDispatchCoordinateLayout $enableNestScroll")
        if (enableNestScroll) {
            super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type,consumed)
        }
    }

    /**
     * When disabled, consumed is left untouched, so the child keeps the whole dx/dy and scrolls by
     * itself.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        KhLog.e("NoDispatchCoordinateLayout $enableNestScroll")
        if (enableNestScroll) {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
        }
    }

    /**
     * Returning false reports the fling as not consumed by this layout.
     */
    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        KhLog.e("NoDispatchCoordinateLayout $enableNestScroll")
        if (enableNestScroll) {
            return super.onNestedFling(target, velocityX, velocityY, consumed)
        }
        return false

    }

    override fun onNestedScrollAccepted(child: View, target: View, nestedScrollAxes: Int, type: Int) {
        KhLog.e("NoDispatchCoordinateLayout $enableNestScroll")
        if (enableNestScroll) {
            super.onNestedScrollAccepted(child, target, nestedScrollAxes, type)
        }
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        KhLog.e("NoDispatchCoordinateLayout $enableNestScroll")
        if (enableNestScroll) {
            return super.onNestedPreFling(target, velocityX, velocityY)
        }
        return false
    }

    /**
     * Skipped when disabled, so behaviors that saw the start only get the stop if the flag is
     * still true.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        KhLog.e("NoDispatchCoordinateLayout $enableNestScroll")
        if (enableNestScroll) {
            super.onStopNestedScroll(target, type)
        }
    }

}
