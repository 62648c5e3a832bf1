/*
 * A View that draws a filled rectangle or rounded rectangle with a paint shadow. Offset, blur
 * radius, shadow colour, fill colour, corner radius and direction come from XML attributes, read
 * once at construction. onDraw applies the shadow layer to the paint on every pass. It insets the
 * drawn rectangle by the shadow radius on the sides chosen by mShadowDirection, which leaves room
 * for the shadow inside the view bounds. After construction, only the shadow colour can be
 * changed.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.talravel.aidata.common.R

class RectShadowView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    // The values are what the integer shadowDirection attribute is compared against in onDraw. An
    // integer matching none of them draws the rectangle over the full bounds with no inset.
    enum class ShadowDirection(val value: Int) {
        LEFT(1),
        TOP(2),
        RIGHT(3),
        BOTTOM(4),
        ALL(5),
        EXCEPT_BOTTOM(6)
    }
    //阴影的方向
    private var mShadowDirection: Int = ShadowDirection.ALL.value
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mShadowOffsetX: Float = 0f
    private var mShadowOffsetY: Float = 0f
    private var mShadowRadius: Float = 0f
    private var mShadowColor: Int = Color.TRANSPARENT
    private var mViewRadius: Float = 0f

    // The view switches to a software layer before drawing because, on older Android versions,
    // hardware acceleration does not draw Paint shadow layers on shapes. Any attribute left out
    // keeps the default passed to its getter.
    init {
        //释放硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val array = context.obtainStyledAttributes(attrs, R.styleable.RectShadowView)
        array?.let {
            mShadowOffsetX = array.getDimension(R.styleable.RectShadowView_shadowOffsetX, 0f)
            mShadowOffsetY = array.getDimension(R.styleable.RectShadowView_shadowOffsetY, 0f)
            mShadowRadius = array.getDimension(R.styleable.RectShadowView_shadowRadius, 0f)
            mShadowColor = array.getColor(R.styleable.RectShadowView_shadowColor, Color.TRANSPARENT)
            paint.color = array.getColor(R.styleable.RectShadowView_paintColor, Color.WHITE)
            mShadowDirection = array.getInt(R.styleable.RectShadowView_shadowDirection, ShadowDirection.ALL.value)
            mViewRadius = array.getDimension(R.styleable.RectShadowView_paintRadius, 0f)
            array.recycle()
        }

    }

    /**
     *
     * 动态修改阴影颜色
     */
    fun setShadowColor(color: Int) {
        mShadowColor = color
        invalidate()//使视图重新绘制以更新阴影颜色
    }

    override fun onDraw(canvas: Canvas?) {
        // The shadow layer is set on every draw, so a colour changed through setShadowColor takes
        // effect on the next redraw.
        paint.setShadowLayer(mShadowRadius, mShadowOffsetX, mShadowOffsetY, mShadowColor)

        var left = 0f
        var top = 0f
        var right = width.toFloat()
        var bottom = height.toFloat()
        // Example: width 200, height 100, radius 10. ALL gives the rect (10,10)-(190,90),
        // EXCEPT_BOTTOM gives (10,10)-(190,100), and LEFT gives (10,0)-(200,100). The shadow
        // offsets do not change the inset.
        if (mShadowDirection == ShadowDirection.LEFT.value) {
            left += mShadowRadius
        } else if (mShadowDirection == ShadowDirection.TOP.value) {
            top += mShadowRadius
        } else if (mShadowDirection == ShadowDirection.RIGHT.value) {
            right -= mShadowRadius
        } else if (mShadowDirection == ShadowDirection.BOTTOM.value) {
            bottom -= mShadowRadius
        } else if (mShadowDirection == ShadowDirection.EXCEPT_BOTTOM.value) {
            left += mShadowRadius
            top += mShadowRadius
            right -= mShadowRadius
        } else if (mShadowDirection == ShadowDirection.ALL.value) {
            left += mShadowRadius
            top += mShadowRadius
            right -= mShadowRadius
            bottom -= mShadowRadius
        }
        // Rounded corners need a nonzero corner radius and API 21, which added the
        // float-coordinate drawRoundRect overload; otherwise square corners are drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mViewRadius != 0f) {
            canvas?.drawRoundRect(left, top, right, bottom, mViewRadius, mViewRadius, paint)
        } else {
            canvas?.drawRect(left, top, right, bottom, paint)
        }
        super.onDraw(canvas)
    }

}
