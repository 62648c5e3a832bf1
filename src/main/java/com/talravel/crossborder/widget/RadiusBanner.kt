/*
 * A Banner that clips all of its drawing, children included, to a rounded rectangle the size of
 * the view. The radii are read once at construction from the RadiusRealtimeBlurView styleable, and
 * draw rebuilds the clip path on every pass from the measured size.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.talravel.crossborder.R

class RadiusBanner<T : Any?, BA : BannerAdapter<T, out RecyclerView.ViewHolder>?> @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : Banner<T, BA>(context, attrs) {

    private val mPath: Path = Path()

    private val mRectF: RectF = RectF()

    private var mXRadius: Float = 0f
    private var mYRadius: Float = 0f

    init {
        // Indices 1 and 2 give separate x and y radii; index 0, when set, gives one radius that
        // overrides both, with -1 marking it absent. If index 0 is 8dp, both radii become that
        // size in pixels.
        context.obtainStyledAttributes(attrs, R.styleable.RadiusRealtimeBlurView).let {

            mXRadius = it.getDimension(1, 0f)
            mYRadius = it.getDimension(2, 0f)
            it.getDimension(0, -1f).apply {
                if (this != -1f){
                    mXRadius = this
                    mYRadius = this
                }
            }

            // Recycle comes after every read, since the TypedArray must not be used once it is
            // recycled.
            it.recycle()
        }
    }


    override fun draw(canvas: Canvas?) {
        canvas?.let {
            mRectF.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
            mPath.apply {
                reset()
                addRoundRect(mRectF, mXRadius, mYRadius, Path.Direction.CW)
            }
            // save and restore confine the clip to this view's own drawing, so the canvas is left
            // unclipped for whatever draws after it.
            it.save()
            it.clipPath(mPath)
            super.draw(it)
            it.restore()
        }
    }
}
