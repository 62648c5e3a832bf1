/*
 * A touch down classifies the grab point into edge flags. Each move passes the raw-coordinate
 * delta to moveBy, which computes new left, top, right and bottom, clamps them and stores them as
 * margins, so the parent's next layout places the box. mMinTop and mMaxBottom narrow the vertical
 * range.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.talravel.aidata.common.utils.DensityUtils

/**
 * Selection box over a picture: dragging inside moves it, dragging near an edge or corner resizes
 * it (not below 80dp). Its place is kept in its margins, inside the parent and between the limits
 * of [setMaxParentTopHeight]. The bound background view ([SelectPicBgView]) is redrawn as the box
 * moves, and the redraw listener runs when a drag ends.
 */
class DragScaleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Width of the grab band along each side; inside it, a touch resizes that side, and a corner
     * sets two flags.
     */
    private val mEdge = DensityUtils.dip2px(context, 24f)
    private val mMinSize = DensityUtils.dip2px(context, 80f)
    /**
     * Arm length of each corner bracket.
     */
    private val mCornerLength = DensityUtils.dip2px(context, 16f).toFloat()
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = DensityUtils.dip2px(context, 3f).toFloat()
        style = Paint.Style.STROKE
    }

    private var mBindingView: View? = null
    private var mReDrawListener: (() -> Unit)? = null
    private var mMinTop = 0
    /**
     * A negative value means the parent's height is the lower limit.
     */
    private var mMaxBottom = -1

    private var mDragLeft = false
    private var mDragTop = false
    private var mDragRight = false
    private var mDragBottom = false
    private var mLastX = 0f
    private var mLastY = 0f

    fun setBingdingView(view: View?) {
        mBindingView = view
    }

    fun getBingdingView(): View? = mBindingView

    fun setReDrawListener(listener: () -> Unit) {
        mReDrawListener = listener
    }

    //背景遮罩挖空位置的纵向偏移（如外层滚动距离）
    fun setmViewYOffset(offset: Int) {
        (mBindingView as? SelectPicBgView)?.setYOffset(offset)
        // Redrawn so the background follows the new offset.
        mBindingView?.invalidate()
    }

    //框可移动的上下边界（父布局坐标）
    fun setMaxParentTopHeight(top: Int, bottom: Int) {
        mMinTop = top
        mMaxBottom = bottom
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Event coordinates are in the parent's space, as left/top are.
                val x = event.x - left
                val y = event.y - top
                // With width 300 and mEdge 72 (24dp at density 3.0), x 20 grabs the left edge, x
                // 290 grabs the right edge and x 150 grabs neither.
                mDragLeft = x < mEdge
                mDragRight = x > width - mEdge
                mDragTop = y < mEdge
                mDragBottom = y > height - mEdge
                // Deltas use raw screen coordinates because the view itself moves under the
                // finger.
                mLastX = event.rawX
                mLastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                moveBy((event.rawX - mLastX).toInt(), (event.rawY - mLastY).toInt())
                mLastX = event.rawX
                mLastY = event.rawY
            }
            // The listener runs once per gesture, on release or cancel.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mReDrawListener?.invoke()
        }
        // Consumes the whole gesture, down included, so moves keep arriving.
        return true
    }

    private fun moveBy(dx: Int, dy: Int) {
        // Bounds come from the parent, so a view without one doesn't move.
        val parentView = parent as? View ?: return
        val maxRight = parentView.width
        val maxBottom = if (mMaxBottom >= 0) mMaxBottom else parentView.height
        var l = left
        var t = top
        var r = right
        var b = bottom
        // No flag set means a pure move: both deltas are clamped so the whole box stays in range.
        // With left 10 and dx -30, the box moves only 10 left.
        if (!mDragLeft && !mDragTop && !mDragRight && !mDragBottom) {
            val ox = dx.coerceIn(-l, maxRight - r)
            val oy = dy.coerceIn(mMinTop - t, maxBottom - b)
            l += ox; r += ox; t += oy; b += oy
        } else {
            // Each grabbed side moves on its own and stops mMinSize from the opposite side. With r
            // 500 and mMinSize 240, l can't pass 260. Left can't go below 0, and top can't go
            // above mMinTop.
            if (mDragLeft) l = (l + dx).coerceIn(0, r - mMinSize)
            if (mDragRight) r = (r + dx).coerceIn(l + mMinSize, maxRight)
            if (mDragTop) t = (t + dy).coerceIn(mMinTop, b - mMinSize)
            if (mDragBottom) b = (b + dy).coerceIn(t + mMinSize, maxBottom)
        }
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Right and bottom margins are distances from the parent's far edges; in a 1080px
            // parent, rightMargin becomes 1080 - r.
            it.leftMargin = l
            it.topMargin = t
            it.rightMargin = maxRight - r
            it.bottomMargin = parentView.height - b
            // Reassigning the layout params requests the layout that moves the box.
            layoutParams = it
        }
        // The bound view is redrawn on every move, not only at release.
        mBindingView?.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Corner brackets.
        val w = width.toFloat()
        val h = height.toFloat()
        val c = mCornerLength
        // Eight segments, one horizontal and one vertical from each corner, each mCornerLength
        // long; drawLines reads four floats per segment.
        val lines = floatArrayOf(
            0f, 0f, c, 0f, 0f, 0f, 0f, c,
            w, 0f, w - c, 0f, w, 0f, w, c,
            0f, h, c, h, 0f, h, 0f, h - c,
            w, h, w - c, h, w, h, w, h - c
        )
        canvas.drawLines(lines, mPaint)
    }
}
