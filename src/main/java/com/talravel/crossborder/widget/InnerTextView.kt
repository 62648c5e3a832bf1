/*
 * A text view that turns down every touch dispatch.
 */
package com.talravel.crossborder.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * 不处理触摸事件，交由父布局处理
 */
class InnerTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // False even for ACTION_DOWN, so this view gets no later events of the gesture and its
        // click listeners never fire.
        return false
    }
}
