/*
 * Draws one filled rectangle, or a rounded one when a corner radius is set, with a shadow layer on
 * its paint built from attributes read once in the constructor. onDraw reapplies that shadow layer
 * on every pass. It then pulls the shape inward by the shadow radius on the sides picked by the
 * direction value, which leaves room inside the view for the blur to show. Only the shadow color
 * can be changed after construction, through setShadowColor.
 */
package com.talravel.crossborder.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.View

import com.talravel.crossborder.R

/**
 * @description :仅支持上下左右简单阴影  不支持四个角 (建议在布局中使用)
 * 支持属性：
 * shadow_color: 阴影颜色，View的颜色（背景色）设置请使用app:color
 * shadow_offset_x: 阴影在X轴的偏移
 * shadow_offset_y: 阴影在Y轴的偏移
 * shadow_radius: 阴影边缘半径（渐变区域大小）
 * shadow_direction: 阴影方向
 * view_radius: View的圆角半径
 *
 * 代码默认调用时 shadowDirection = ALL
 */
@SuppressLint("DrawAllocation")
class RectShadowView : View {

    /**
     * Each value is an integer that onDraw compares with the stored shadow_direction attribute. An
     * integer matching none of them leaves the shape at full view size with no inset.
     */
    enum class ShadowDirection(val value: Int) {
        LEFT(1),
        TOP(2),
        RIGHT(3),
        BOTTOM(4),
        ALL(5),
        EXCEPT_BOTTOM(6),
    }

    /**
     *  使用图层设置机制，通过在setShadowLayer中传入色值完成阴影的设置
     *  setShadowLayer(float, float, float, int)
     */

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    //阴影相关属性
    private var mShadowOffsetX: Float = 0f
    private var mShadowOffsetY: Float = 0f
    /**
     * Serves both as the blur radius passed to setShadowLayer and as the inset applied in onDraw,
     * so a larger blur also shrinks the visible shape.
     */
    private var mShadowRadius: Float = 0f
    private var mShadowColor: Int = Color.TRANSPARENT
    private var mShadowDirection: Int = ShadowDirection.ALL.value
    //视图圆角半径
    private var mViewRadius: Float = 0f

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // A software layer lets the paint's shadow layer show when drawing shapes, which
        // hardware-accelerated drawing does not support before API 28.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RectShadowView)
        if (typedArray == null) {
            return
        }
        mShadowOffsetX =
            typedArray.getDimension(R.styleable.RectShadowView_shadow_offset_x, 0f)
        mShadowOffsetY =
            typedArray.getDimension(R.styleable.RectShadowView_shadow_offset_y, 0f)
        mShadowRadius = typedArray.getDimension(R.styleable.RectShadowView_shadow_radius, 0f)
        mShadowColor = typedArray.getColor(
            R.styleable.RectShadowView_shadow_color,
            Color.TRANSPARENT
        )
        // The shape's fill color comes from the color attribute, or white when it is absent. It
        // has no setter, so it stays fixed after construction.
        paint.color = typedArray.getColor(R.styleable.RectShadowView_color, Color.WHITE)
        mShadowDirection = typedArray.getInt(
            R.styleable.RectShadowView_shadow_direction,
            ShadowDirection.ALL.value
        )
        mViewRadius = typedArray.getDimension(R.styleable.RectShadowView_view_radius, 0f)
        typedArray.recycle()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    fun setShadowColor(color: Int) {
        mShadowColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        //确定图形边界
        paint.setShadowLayer(mShadowRadius, mShadowOffsetX, mShadowOffsetY, mShadowColor)
        // Start from the full view bounds. Example: width 200, height 100 and radius 10 give
        // (10,10,190,90) for ALL and (10,10,190,100) for EXCEPT_BOTTOM. The shadow offsets are not
        // part of the inset.
        var offsetLeft = 0f
        var offsetTop = 0f
        var offsetRight = 0f + width
        var offsetBottom = 0f + height
        when (mShadowDirection) {
            ShadowDirection.LEFT.value -> {
                offsetLeft += mShadowRadius
            }
            ShadowDirection.TOP.value -> {
                offsetTop += mShadowRadius
            }
            ShadowDirection.RIGHT.value -> {
                offsetRight -= mShadowRadius
            }
            ShadowDirection.BOTTOM.value -> {
                offsetBottom -= mShadowRadius
            }
            ShadowDirection.EXCEPT_BOTTOM.value -> {
                offsetLeft += mShadowRadius
                offsetTop += mShadowRadius
                offsetRight -= mShadowRadius
            }
            ShadowDirection.ALL.value -> {
                offsetLeft += mShadowRadius
                offsetTop += mShadowRadius
                offsetRight -= mShadowRadius
                offsetBottom -= mShadowRadius
            }
        }

        // The float-coordinate drawRoundRect overload exists only from API 21. Older versions and
        // a zero corner radius both fall through to a plain drawRect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mViewRadius != 0f) {
                canvas?.drawRoundRect(
                    offsetLeft,
                    offsetTop,
                    offsetRight,
                    offsetBottom,
                    mViewRadius,
                    mViewRadius,
                    paint
                )
                super.onDraw(canvas)
                return
            }
        }
        canvas?.drawRect(offsetLeft, offsetTop, offsetRight, offsetBottom, paint)

        super.onDraw(canvas)
    }
}
