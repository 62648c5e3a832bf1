/*
 * Places each child around a point taken from the TagLocation in its tag. The child sits either to
 * the left or to the right of that point and is vertically centred on it. Children without such a
 * tag are measured but not laid out.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.talravel.crossborder.R

class TagAutoOrientationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The range includes childCount, where getChildAt returns null and the next line skips it.
        for (i in 0..childCount) {
            val child = getChildAt(i)
            child?:continue
            val location = child.tag as? TagLocation
            // Half of the svUp width pushes the child's near edge past the point. For example, x =
            // 200 with svUp 20px wide puts the right edge of a left-side child at l + 210.
            val strokeWidth = child.findViewById<View>(R.id.svUp).measuredWidth / 2
            if (location != null) {
                if (location.isLeft) {
                    val left = (l + (location.x + strokeWidth)).toInt()
                    // Subtracting half the child height centres the child on y.
                    val top = (t + (location.y - child.measuredHeight / 2)).toInt()

                    child.layout(
                        left - child.measuredWidth, top, left,
                        top + child.measuredHeight
                    )
                } else {
                    val top = (t + (location.y - child.measuredHeight / 2)).toInt()
                    val left = (l + (location.x - strokeWidth)).toInt()
                    child.layout(
                        left ,top,
                        left + child.measuredWidth,
                        top + child.measuredHeight
                    )
                }
            }
        }
    }
}
