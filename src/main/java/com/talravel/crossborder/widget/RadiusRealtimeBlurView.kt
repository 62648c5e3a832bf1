/*
 * Gives a RealtimeBlurView the same rounded-corner clip as RadiusBanner, so the blurred backdrop
 * is drawn only inside a rounded rectangle that covers the view.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.github.mmin18.widget.RealtimeBlurView
import com.talravel.crossborder.R

class RadiusRealtimeBlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RealtimeBlurView(context, attrs) {

    private val mPath: Path = Path()

    private val mRectF: RectF = RectF()

    private var mXRadius: Float = 0f

    private var mYRadius: Float = 0f

    init {
        // Index 0, when present, overrides both per-axis radii from indices 1 and 2; if every
        // value is absent, both radii stay 0 and the corners stay square.
        context.obtainStyledAttributes(attrs, R.styleable.RadiusRealtimeBlurView).let {
            mXRadius = it.getDimension(1, 0f)
            mYRadius = it.getDimension(2, 0f)
            it.getDimension(0, -1f).apply {
                if (this != -1f){
                    mXRadius = this
                    mYRadius = this
                }
            }

            it.recycle()
        }
    }

    override fun draw(canvas: Canvas?) {
        canvas?.let {
            // The rect uses local coordinates from 0,0 to the measured size, and reset keeps
            // exactly one rounded rect in the reused path on each draw.
            mRectF.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
            mPath.apply {
                reset()
                addRoundRect(mRectF, mXRadius, mYRadius, Path.Direction.CW)
            }
            it.save()
            it.clipPath(mPath)
            super.draw(it)
            it.restore()
        }
    }
}
