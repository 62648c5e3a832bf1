/*
 * Draws a filled circle centered in the view with a drop shadow, configured from the
 * CircleShadowBottomView styled attributes. The circle is shrunk by the shadow radius so the blur
 * fits inside the view's width.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.talravel.aidata.common.R

/**
 * @功能描述:底部下视图边缘绘制阴影效果
 */
class CircleShadowBottomView : View {
    private var mShadowOffsetX = 0f
    private var  mShadowOffsetY = 0f
    private var  mShadowRadius = 0f
    private var mShadowColor = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val windowType = LAYER_TYPE_SOFTWARE
        // Uses software rendering so the shadow layer appears on the circle; on older API levels
        // hardware acceleration draws shadow layers only for text.
        setLayerType(windowType, null)
        val array = this.getContext().obtainStyledAttributes(attrs, R.styleable.CircleShadowBottomView)
                ?: return
        mShadowOffsetX = array.getDimension(R.styleable.CircleShadowBottomView_shadowOffsetX, 0f)
        mShadowOffsetY = array.getDimension(R.styleable.CircleShadowBottomView_shadowOffsetY, 0f)
        mShadowRadius = array.getDimension(R.styleable.CircleShadowBottomView_shadowRadius, 0f)
        // Unset attributes give no offset, no blur and a transparent shadow, so the circle then
        // shows no visible shadow.
        mShadowColor = array.getColor(R.styleable.CircleShadowBottomView_shadowColor, 0)

        paint.color = array.getColor(R.styleable.CircleShadowBottomView_paintColor, Color.WHITE)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        //绘制阴影
        paint.setShadowLayer(mShadowRadius, mShadowOffsetX, mShadowOffsetY, mShadowColor)
        //绘制圆形，半径扣除阴影范围
        canvas?.drawCircle(width/2f, height/2f, (width-2*mShadowRadius)/2f, paint)

        super.onDraw(canvas)

    }
}
