/*
 * Draws a small downward triangle, 40 by 20 pixels, at the view's top-left corner as a marker
 * above a line chart. The constructor builds the fill and outline paints, and initColor,
 * initnoPaint or initPaint replace them, so onDraw uses whichever pair was set last. A separate
 * white line along the top edge is drawn on every draw, even when the other paints are
 * transparent.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * @功能描述:折线图上方标签举行图
 */
class ChartSquareView : View {
    /**
     * Triangle fill paint; each init method assigns a new instance rather than changing this one.
     */
    private lateinit var mPath: Paint
    private lateinit var mPath_line: Paint
    /**
     * 维护一个颜色val
     */
    private var mColor = Color.parseColor("#ffffff")

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        //初始化画笔
        initPaint()
    }


    /**
     * 初始化颜色
     */
    fun initColor(color: Int) {
        // Kept so that a later initPaint call rebuilds the fill with this color instead of white.
        mColor = color
        mPath = Paint()
        mPath.color = color
        mPath.style = Paint.Style.FILL
        mPath.isAntiAlias = true
        mPath_line = Paint()
        mPath_line.color = Color.parseColor("#ebebeb")
        mPath_line.style = Paint.Style.STROKE
        mPath_line.strokeWidth = 1f
        mPath_line.isAntiAlias = true
    }


    /**
     * 初始化透明画笔
     */
    fun initnoPaint() {
        // Leaves mColor unchanged, so calling initPaint afterwards brings the previous fill color
        // back.
        mPath = Paint()
        mPath.color = Color.parseColor("#00000000")
        mPath.style = Paint.Style.FILL
        mPath.isAntiAlias = true
        mPath_line = Paint()
        mPath_line.color = Color.parseColor("#00000000")
        mPath_line.style = Paint.Style.STROKE
        mPath_line.strokeWidth = 1f
        mPath_line.isAntiAlias = true
    }


    fun initPaint() {
        mPath = Paint()
        mPath.color = mColor
        mPath.style = Paint.Style.FILL
        mPath.isAntiAlias = true
        mPath_line = Paint()
        mPath_line.color = Color.parseColor("#ffffff")
        mPath_line.style = Paint.Style.STROKE
        mPath_line.strokeWidth = 1f
        mPath_line.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //绘制倒三角形
        val path = Path()
        // 移动到初始位置
        path.moveTo(0f, 0f)
        // 依次添加点
        path.lineTo(20f, 20f)
        path.lineTo(40f, 0f)
        // 连接第一个点
        path.close()
        canvas.drawPath(path, mPath)
        //描边
        val path2 = Path()
        // 移动到初始位置
        path2.moveTo(0f, 0f)
        // 依次添加点
        path2.lineTo(20f, 20f)
        path2.lineTo(40f, 0f)
        // 连接第一个点
        path2.close()
        canvas.drawPath(path2, mPath_line)

        // Drawn last with a fresh white stroke from (0,0) to (40,0), covering the outline's top
        // edge whichever paints are active.
        val path3 = Path()
        val mPath3_line = Paint()
        mPath3_line.color = Color.parseColor("#ffffff")
        mPath3_line.style = Paint.Style.STROKE
        mPath3_line.strokeWidth = 1f
        mPath3_line.isAntiAlias = true
        path3.moveTo(0f, 0f)
        path3.lineTo(40f, 0f)
        path3.close()
        canvas.drawPath(path3, mPath3_line)


    }
}
