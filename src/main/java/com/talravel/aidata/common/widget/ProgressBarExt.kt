/*
 * A ProgressBar that tints its indeterminate drawable with the app_color resource in MULTIPLY
 * mode; the three constructors pass straight through to ProgressBar.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.talravel.aidata.common.R

/**
 * 进度条ProgressBar扩展
 */
class ProgressBarExt  : ProgressBar {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context,  attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The filter is reapplied on every draw pass after the bar is drawn, and a null
        // indeterminate drawable is skipped.
        val progressDrawable = indeterminateDrawable
        progressDrawable?.setColorFilter(
            ContextCompat.getColor(context, R.color.app_color),
            PorterDuff.Mode.MULTIPLY
        )
    }
}
