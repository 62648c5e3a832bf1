package com.talravel.crossborder.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * With size change enabled, text that wraps to more than one line shrinks by 2px per layout pass
 * until it fits on one line.
 */
class AutoSizeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var mEnableChangeSize = false

    fun isEnableChangeSize(enableChangeSize: Boolean) {
        mEnableChangeSize = enableChangeSize
    }

    override fun onDraw(canvas: Canvas) {
        if (mEnableChangeSize && lineCount > 1) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 2)
        } else {
            super.onDraw(canvas)
        }
    }
}
