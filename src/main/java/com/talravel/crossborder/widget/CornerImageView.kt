/*
 * Draws an image clipped to a rounded rectangle that covers the whole view. The corner radius
 * comes from the first CornerImageView styleable attribute or from setRadius. onLayout records the
 * view bounds, and draw rebuilds the clip path from both before each frame.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

class CornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private var mRadius = AppUtils.dp2px(12f)
    private val mPath = Path()
    private val rect = RectF()

    init {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.CornerImageView
        )
        // Index 0 is the first attribute in the CornerImageView styleable; the same 12dp default
        // applies when it is absent.
        mRadius = array.getDimension(0, AppUtils.dp2px(12f).toFloat()).toInt()
        array.recycle()
    }
    fun setRadius(radius: Int) {
        mRadius = radius
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
    }

    /**
     * The clip is applied around super.draw so both background and image are cut; save/restore
     * keeps the clip from affecting later drawing on the shared canvas.
     */
    override fun draw(canvas: Canvas?) {
        mPath.reset()
        mPath.addRoundRect(rect, mRadius.toFloat(), mRadius.toFloat(), Path.Direction.CW)

        canvas?.save()
        canvas?.clipPath(mPath)
        super.draw(canvas)
        canvas?.restore()
    }
}
