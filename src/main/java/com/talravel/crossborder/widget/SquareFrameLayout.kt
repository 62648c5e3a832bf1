/*
 * A FrameLayout measured with its width spec in both directions, so its height follows its width
 * constraint.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * FrameLayout whose height always equals its width.
 */
class SquareFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is ignored. For example, an exact width of 300px measures to 300x300
        // whatever height the parent offers.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
