/*
 * Dims the screen with a translucent dark fill and leaves a rectangular hole over a given view.
 * The hole follows the view's on-screen position, shifted down by a settable vertical offset.
 * Every draw recomputes the geometry from the target's screen location and global visible rect.
 * setYOffset does not invalidate, so a new offset takes effect only on the next draw.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.talravel.aidata.common.utils.ScreenUtils

/**
 * Dims the whole screen except a cut-out around [mItemLayout].
 */
class SelectPicBgView : View {
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int,view: View) : super(
        context,
        attributeSet,
        defStyle
    ){
        // The target view is assigned here, so any instance built through these constructors has
        // it set before draw.
        mItemLayout = view
    }
    constructor(context: Context, view: View) : this(context, null, 0,view) {}

    lateinit var mItemLayout:View

    override fun draw(canvas: Canvas) {
        val leftOffset = 5
        val topOffset = 5
        val rightOfFfSet = 8
        val bottomOffset = 8
        // The hole is inset 5 px from the view's left and top edges and 8 px from its right and
        // bottom edges. For example, a screen left of 100 and a visible-rect right of 300 give x =
        // 105 and width = 300 - 105 - 8 = 187.
        val x = getViewLocaltionX(mItemLayout) + leftOffset //x坐标
        val y = getViewLocaltionY(mItemLayout) + topOffset //y坐标
        val rect = Rect()
        mItemLayout.getGlobalVisibleRect(rect)
        val width: Int = rect.right - x - rightOfFfSet // 获取控件的宽度
        val height: Int = rect.bottom - y - bottomOffset // 获取控件高度
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#50000000")
        val path = Path()
        // A single contour runs along the top edge, down the right side, in around the hole and
        // back out, then around the bottom. The hole's top and left edges sit 4 px further in, at
        // y + offset + 4 and x + 4.
        path.moveTo(0f, 0f)
        path.lineTo(ScreenUtils.getScreenWidth().toFloat(), 0f)
        path.lineTo(ScreenUtils.getScreenWidth().toFloat(), y.toFloat()+offset+4)
        path.lineTo(x.toFloat()+4, y.toFloat()+offset+4)
        path.lineTo(x.toFloat()+4, height.toFloat() + y + offset)
        path.lineTo(x + width.toFloat(), height.toFloat() + y + offset)
        path.lineTo(x + width.toFloat(), y.toFloat() + offset+4)
        path.lineTo(ScreenUtils.getScreenWidth().toFloat(), y.toFloat() + offset+4)
        path.lineTo(ScreenUtils.getScreenWidth().toFloat(), ScreenUtils.getScreenHeight().toFloat())
        path.lineTo(0f, ScreenUtils.getScreenHeight().toFloat())
        path.close()
        canvas.drawPath(path, paint)
        // The dim is painted before super.draw, so any background set on this view is drawn on top
        // of it.
        super.draw(canvas)
    }

    private fun getViewLocaltionX(v: View): Int {
        return getViewLocation(v)[0]
    }

    private fun getViewLocaltionY(v: View): Int {
        return getViewLocation(v)[1]
    }

    private var offset = 0

    /**
     * Only stores the value; the hole moves on the next draw.
     */
    fun setYOffset(y: Int) {
        offset = y
    }

    private fun getViewLocation(v: View): IntArray {
        val loc = IntArray(2)
        v.getLocationOnScreen(loc)
        return loc
    }
}
