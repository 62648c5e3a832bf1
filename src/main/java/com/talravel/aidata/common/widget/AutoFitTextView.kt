/*
 * TextView that starts at a maximum text size and drops to a minimum one when its text wraps onto
 * more than one line. Both limits default to 10sp and 12sp, converted with the app's scaled
 * density, and XML attributes can override them.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import com.talravel.aidata.common.BaseApp
import com.talravel.aidata.common.R

class AutoFitTextView : AppCompatTextView {


    /**
     * The minimum text size to scale to.
     */
    private var mMinTextSize: Float = sp2px(BaseApp.instance, 10f)
    /**
     * The max text size, from which downscaling will start.
     */
    private var mMaxTextSize = sp2px(BaseApp.instance, 12f)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val a: TypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AutoFitTextView)
        if (a == null) {
            return
        }
        // The max size is applied only when at least one limit is set in XML; a limit that is not
        // set keeps its default.
        if (a.hasValue(R.styleable.AutoFitTextView_maxTextSize) || a.hasValue(R.styleable.AutoFitTextView_minTextSize)) {
            mMinTextSize = a.getDimension(R.styleable.AutoFitTextView_minTextSize, mMinTextSize)
            mMaxTextSize = a.getDimension(R.styleable.AutoFitTextView_maxTextSize, mMaxTextSize)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mMaxTextSize)
        }
        a.recycle()
    }


    /**
     * Example: with scaledDensity 2, 10sp gives 10 * 2 + 0.5 = 20.5 px.
     */
    fun sp2px(context: Context, spValue: Float): Float {
        val fontScale: Float = context.resources.displayMetrics.scaledDensity
        return spValue * fontScale + 0.5f
    }

    override fun onDraw(canvas: Canvas?) {
        val lines = lineCount
        // If the text spans more than one line and the min text size is not reached yet, shrink.
        if (lines > 1) {
            // setTextSize requests a new layout, so this frame is skipped and the next draw sees
            // the new line count; once the min size is reached, the text is drawn even if it still
            // wraps.
            if (textSize != mMinTextSize) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mMinTextSize)
                return
            }
        }
        super.onDraw(canvas)
    }
}
