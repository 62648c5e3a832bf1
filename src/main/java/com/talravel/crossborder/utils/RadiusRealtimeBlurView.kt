/*
 * Blur view whose drawing is clipped to a rounded rectangle, with corner radii read from XML
 * attributes.
 */
package com.talravel.crossborder.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.github.mmin18.widget.RealtimeBlurView
import com.talravel.crossborder.R

class RadiusRealtimeBlurView : RealtimeBlurView {

    private var mXRadius = 0f
    private var mYRadius = 0f
    private val mPath = Path()
    private val mRectF = RectF()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RadiusRealtimeBlurView)
        if (array != null) {
            mXRadius = array.getDimension(R.styleable.RadiusRealtimeBlurView_realtimeBlurRadiusviewXRadius, 0f)
            mYRadius = array.getDimension(R.styleable.RadiusRealtimeBlurView_realtimeBlurRadiusviewYRadius, 0f)
            // -1 marks the single radius as unset; when it is present it overrides both axes, so
            // radius 8dp with XRadius 4dp gives 8dp on X and Y.
            val radius = array.getDimension(R.styleable.RadiusRealtimeBlurView_realtimeBlurRadiusviewRadius, -1f)
            if (radius != -1f) {
                mXRadius = radius
                mYRadius = radius
            }
            array.recycle()
        }
    }

    override fun draw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }

        // The path is rebuilt on every draw from the measured size, so it follows resizes; with
        // both radii 0 the clip is a plain rectangle.
        mRectF.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        mPath.reset()
        mPath.addRoundRect(mRectF, mXRadius, mYRadius, Path.Direction.CW)
        // save and restore bracket the clip so it does not stay on the canvas after this view has
        // drawn.
        canvas.save()
        canvas.clipPath(mPath)
        super.draw(canvas)
        canvas.restore()
    }
}
