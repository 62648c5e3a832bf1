package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds the annotation boxes: each [SelectBoxView] child is placed at its boxData bounds, so a
 * layout pass keeps the boxes where they were drawn or dragged.
 */
class SelectBoxViewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val box = (child as? SelectBoxView)?.boxData ?: continue
            child.layout(box.minX, box.minY, box.maxX, box.maxY)
        }
    }
}
