/*
 * Draws a downward-pointing triangle from the top corners to a bottom-centre point, using mPath as
 * the fill or stroke paint, then draws a border path with a fresh paint. The triangle's size comes
 * from mWidth and mHeight, which setxy changes without touching the measured size. onMeasure falls
 * back to 40×20 for wrap-content dimensions. The fill colour comes from the fullColor attribute
 * and defaults to white.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.talravel.aidata.common.R

/**
 * Downward-pointing triangle with an optional border.
 */
class SquareView : View {
    /**
     * These serve both as the initial triangle size and as the measured size when a dimension is
     * AT_MOST.
     */
    private val WRAP_WIDTH = 40
    private val WRAP_HEIGHT = 20
    private var mHeight: Float = WRAP_HEIGHT.toFloat()
    private var mWidth: Float = WRAP_WIDTH.toFloat()
    /**
     * This is the triangle's paint. Both initPaint overloads replace it, so setFullColor recolours
     * whichever paint is current.
     */
    private lateinit var mPath: Paint

    /**
     * When false, the border is a 5 px line along the top edge. When true, it is a 3 px stroke
     * along the two slanted sides.
     */
    var isDrawCustomBorder = false

    /**
     * Read on every onDraw, but assigning it does not invalidate.
     */
    var mBorderColor:Int = Color.WHITE

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaint()
        // With a null context the constructor returns here, so the paint stays the white fill set
        // by initPaint.
        val attr = context?.obtainStyledAttributes(attrs, R.styleable.SquareView) ?: return
        setFullColor(
            attr.getColor(
                R.styleable.SquareView_fullColor,
                Color.WHITE
            )
        )
        attr.recycle()
    }

    /**
     * Changes only the drawn triangle, not the view's measured size.
     */
    fun setxy(width: Float, height: Float) {
        mWidth = width
        mHeight = height
        invalidate()
    }

    private fun initPaint() {
        mPath = Paint()
        mPath.color = Color.WHITE
        mPath.style = Paint.Style.FILL
        mPath.isAntiAlias = true
        invalidate()
    }


    /**
     * Swaps in a 3 px stroke paint, so the triangle is drawn as an outline. A colour set earlier
     * with setFullColor is lost.
     */
    fun initPaint(color: Int) {
        mPath = Paint()
        mPath.color = color
        mPath.strokeWidth = 3f
        mPath.style = Paint.Style.STROKE
        mPath.isAntiAlias = true
        invalidate()
    }

    fun setFullColor(color: Int) {
        mPath.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val path = Path()
        path.moveTo(0f, 0f)
        // With the defaults the vertices are (0,0), (20,20) and (40,0).
        path.lineTo(mWidth / 2, mHeight)
        path.lineTo(mWidth, 0f)
        path.close()
        canvas.drawPath(path, mPath)
        val borderPaint = Paint()
        borderPaint.color = mBorderColor
        borderPaint.strokeWidth = 5f
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true
        val borderPath = Path()
        if (isDrawCustomBorder.not()) {
            borderPath.moveTo(0f, 0f)
            borderPath.lineTo(mWidth, 0f)
            borderPath.close()
        } else {
            // This path is left open, so the top edge is not stroked in this mode.
            borderPaint.strokeWidth = 3f
            borderPath.moveTo(0f, 0f)
            borderPath.lineTo(mWidth / 2, mHeight)
            borderPath.lineTo(mWidth, 0f)
        }
        canvas.drawPath(borderPath, borderPaint)

    }

    /**
     * super sets the default size first; each branch below overrides it only for AT_MOST modes.
     * Exactly sized or unspecified dimensions keep super's result. For example, width EXACTLY 100
     * with height AT_MOST 300 gives 100×20.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSpecSize =
            MeasureSpec.getSize(widthMeasureSpec)//系统为UI树的indent建议的width
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)

        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(WRAP_WIDTH, WRAP_HEIGHT)
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {

            setMeasuredDimension(WRAP_WIDTH, heightSpecSize)
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSpecSize, WRAP_HEIGHT)
        }
    }

}
