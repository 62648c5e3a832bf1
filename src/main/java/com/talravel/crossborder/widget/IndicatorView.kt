/*
 * Draws a segmented indicator: a rounded background track and a rounded thumb one segment wide at
 * mIndicatorOffsetX. The view is always exactly segment width times segment count wide and 4 dp
 * tall. scrollPercent and scrollBy both go through scrollTo, which clamps the offset and requests
 * a redraw.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.math.MathUtils
import com.talravel.aidata.common.utils.DensityUtils
import com.talravel.crossborder.R

class IndicatorView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private val mIndicatorBgPaint: Paint
    private val mSelectIndicatorPaint: Paint
    private var mSegmentWidth: Int
    private var mIndicatorHeight: Int
    private var mCorner: Float
    private var mIndicatorOffsetX: Int = 0

    private var mSegmentSize = 3

    private val mRect = RectF()

    init {
        mIndicatorBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mSelectIndicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mSegmentWidth = DensityUtils.dip2px(context, 10F)
        mIndicatorHeight = DensityUtils.dip2px(context, 4F)
        mCorner = DensityUtils.dip2px(context, 2F).toFloat()
        mSegmentSize = 3
        // Attributes are read by index, so 0, 1 and 2 must match the entry order of the
        // IndicatorView styleable; the count read here is not clamped the way setSegmentSize
        // clamps it.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView)
        mIndicatorBgPaint.color = ta.getColor(0, Color.parseColor("#FFF0F0F0"))
        mSelectIndicatorPaint.color = ta.getColor(1, Color.parseColor("#FFCCCCCC"))
        mSegmentSize = ta.getInteger(2, 3)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Incoming specs are ignored; at density 1 with three segments the view is 30 by 4 px.
        super.onMeasure(MeasureSpec.makeMeasureSpec(mSegmentWidth * mSegmentSize, MeasureSpec.EXACTLY)
                , MeasureSpec.makeMeasureSpec(mIndicatorHeight, MeasureSpec.EXACTLY))
    }

    override fun onDraw(canvas: Canvas) {
        mRect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(mRect, mCorner, mCorner, mIndicatorBgPaint)
        val left = mIndicatorOffsetX.toFloat()
        val right = (mIndicatorOffsetX + mSegmentWidth).toFloat()
        mRect.set(left, 0f, right, height.toFloat())
        canvas.drawRoundRect(mRect, mCorner, mCorner, mSelectIndicatorPaint)
    }

    fun setSegmentSize(size: Int) {
        // requestLayout is needed because the measured width depends on the count.
        mSegmentSize = MathUtils.clamp(size, 2, 5)
        requestLayout()
    }

    fun scrollPercent(percent: Float) {
        // Percent 0 to 1 spans the track: with 10 px segments and three of them, 0.5 gives 0.5 *
        // 20 = 10 px; out-of-range results are clamped by scrollTo.
        scrollTo((percent * (mSegmentWidth * (mSegmentSize - 1))).toInt())
    }

    fun scrollBy(sx: Int) {
        scrollTo(mIndicatorOffsetX + sx)
    }

    fun scrollTo(offsetX: Int) {
        mIndicatorOffsetX = offsetX
        val maxOffset = mSegmentWidth * (mSegmentSize - 1)
        if (offsetX < 0) {
            mIndicatorOffsetX = 0
        } else if (offsetX > maxOffset) {
            mIndicatorOffsetX = maxOffset
        }
        postInvalidate()
    }

}
