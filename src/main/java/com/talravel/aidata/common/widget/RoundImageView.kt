/*
 * Clips an image view's drawing to a rounded rectangle covering the whole view. The clip path is
 * rebuilt on every draw from the current size and radius, so a resize needs no extra work.
 * setRadius only stores the value and asks for a redraw.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.talravel.aidata.common.utils.DensityUtils

/**
 * ImageView whose content is clipped to rounded corners (4dp unless set by code).
 */
class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var mRadius = DensityUtils.dip2px(context, 4f).toFloat()
    private val mPath = Path()
    private val mRect = RectF()

    fun setRadius(radius: Float) {
        mRadius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        mRect.set(0f, 0f, width.toFloat(), height.toFloat())
        mPath.reset()
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW)
        // Saving before the clip and restoring to that count afterwards keeps the clip from
        // reaching anything drawn later on this canvas.
        val save = canvas.save()
        canvas.clipPath(mPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
