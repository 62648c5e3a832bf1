/*
 * A FrameLayout that moves its children upward by how far its top in the window lies below 44 dp.
 * When it sits at or above that line, it lays out exactly as FrameLayout does. Otherwise it
 * repeats gravity-based placement, subtracts the offset and clamps each child's top at zero.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.talravel.aidata.common.utils.dp2px

class LoadingRootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): FrameLayout(context, attrs, defStyleAttr) {

    private val DEFAULT_CHILD_GRAVITY = 8388659
    /**
     * Reused buffer for window coordinates, refilled on each layout pass; index 1 holds the y
     * position.
     */
    val mLocArray = IntArray(2)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        getLocationInWindow(mLocArray)
        val y = mLocArray[1]
        // 视图在窗口中的纵向位置超出44dp时，将子视图上移相应距离
        val distance = y - context.dp2px(44f)
        if (distance <= 0) {
            super.onLayout(changed, left, top, right, bottom)
        } else {
            layoutChildren(left, top, right, bottom, false, distance)
        }

    }

    private fun layoutChildren(left: Int, top: Int, right: Int, bottom: Int,  forceLeftGravity: Boolean,distance:Int) {
        val count = childCount

        val parentLeft = 0
        // Child positions are relative to this view, so the bounds run from 0 to its own width and
        // height, with no padding subtracted.
        val parentRight: Int = right - left - 0
        val parentTop = 0
        val parentBottom: Int = bottom - top - 0

        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                val lp = child.layoutParams as LayoutParams
                val width: Int = child.measuredWidth
                val height: Int = child.measuredHeight
                var childLeft: Int
                var childTop: Int
                var gravity = lp.gravity
                if (gravity == -1) {
                    gravity = DEFAULT_CHILD_GRAVITY
                }
                val layoutDirection = layoutDirection
                val absoluteGravity: Int = Gravity.getAbsoluteGravity(gravity, layoutDirection)
                // The horizontal case uses direction-resolved gravity, so start and end follow
                // right-to-left layouts; the vertical case masks the raw gravity.
                val verticalGravity = gravity and 112
                when (absoluteGravity and 7) {
                    1 -> childLeft =
                        parentLeft + (parentRight - parentLeft - width) / 2 + lp.leftMargin - lp.rightMargin
                    3 -> childLeft = parentLeft + lp.leftMargin
                    5 -> childLeft = if (forceLeftGravity) {
                        parentLeft + lp.leftMargin
                    } else {
                        parentRight - width - lp.rightMargin
                    }
                    else -> childLeft = parentLeft + lp.leftMargin
                }
                when (verticalGravity) {
                    16 -> childTop =
                        parentTop + (parentBottom - parentTop - height) / 2 + lp.topMargin - lp.bottomMargin
                    48 -> childTop = parentTop + lp.topMargin
                    80 -> childTop = parentBottom - height - lp.bottomMargin
                    else -> childTop = parentTop + lp.topMargin
                }

                childTop -= distance

                // Example: a child at top 30 with a distance of 68 goes to 0, not -38.
                // Bottom-aligned children keep more of the shift.
                if (childTop < 0) {
                    childTop = 0
                }

                child.layout(childLeft, childTop, childLeft + width, childTop + height)
            }
        }
    }

}
