/*
 * Draws a row of text tabs in one custom view and slides a raised, flared highlight from the
 * previously selected tab to the newly tapped one. On each draw, onDraw recomputes every tab
 * rectangle from the current width. It then paints a rounded background strip, divider lines and
 * plain titles, and lastly the highlight shape with a larger bold title on top.
 * mCurrentSelectIndex and mPreSelectIndex hold the selection. While mAnimCurrentProgress runs from
 * 0 to 1, both drawing passes interpolate between those two positions, and the animator copies the
 * current index into the previous one when it finishes.
 */
package com.talravel.crossborder.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.brisafen.titlebar.support.DensityUtils
import com.talravel.crossborder.utils.AppUtils

class SlideTabLayout : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val TAG = "SlideTabLayout"
    private val mTabList = mutableListOf<Tab>()
    private val mTextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    private val mHighLightTextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    private val mUnSelectTabBgPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    private val mUnSelectTabBgInnerBorderPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    private val mSelectTabBgPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    /**
     * -1 means nothing has been selected yet or the view was detached, and onDraw draws nothing in
     * that state.
     */
    private var mCurrentSelectIndex = -1
    /**
     * The tab the highlight slides away from; it equals mCurrentSelectIndex whenever no slide is
     * running.
     */
    private var mPreSelectIndex = -1
    /**
     * The background strip and tab rectangles start this far below the top, so the selected shape,
     * which starts at y 0, rises above them.
     */
    private val mUnSelectTabOffsetTop = AppUtils.dp2px(4F).toFloat()
    private val mUnSelectBgCornerRadius = AppUtils.dp2px(8F).toFloat()
    private val mTabSplitLineHeight = AppUtils.dp2px(12F)
    private val mTabSplitPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mTempPath = Path()
    private val mRectF = RectF()
    private var isAnimRunning: Boolean = false
    private var mTabWidth: Float = 0F
    /**
     * Runs from 0 to 1 during a slide; 0 places the highlight at mPreSelectIndex and 1 places it
     * at mCurrentSelectIndex.
     */
    private var mAnimCurrentProgress = 0F
    private var mOnTabSelectListener: OnTabSelectListener? = null
    private var mValueAnimator: ValueAnimator? = null
    /**
     * Used only when exactly one tab is set and the value is positive.
     */
    private var mFixTabCount = -1

    init {
        mTextPaint.textSize = DensityUtils.sp2px(context, 14F).toFloat()
        mTextPaint.color = Color.parseColor("#FF4D4D4D")
        mTextPaint.textAlign = Paint.Align.LEFT

        mHighLightTextPaint.textSize = DensityUtils.sp2px(context, 16F).toFloat()
        mHighLightTextPaint.color = Color.parseColor("#FF121212")
        mHighLightTextPaint.isFakeBoldText = true

        mUnSelectTabBgPaint.apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#66FFFFFF")
            setShadowLayer(12F, 0F, 6F, Color.parseColor("#0A8DABF6"))
        }

        mUnSelectTabBgInnerBorderPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 1F
            color = Color.WHITE
        }

        mTabSplitPaint.apply {
            color = Color.parseColor("#FFE0E4EB")
            strokeWidth = AppUtils.dp2px(1F).toFloat()
            style = Paint.Style.STROKE
        }

        mSelectTabBgPaint.apply {
            style = Paint.Style.FILL
            color = Color.WHITE
            setShadowLayer(12F, 0F, 0F, Color.parseColor("#0A8DABF6"))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // This guard keeps drawSelectTab's mTabList lookup from running before a selection exists.
        if (mCurrentSelectIndex == -1) return

        // Rectangles are rebuilt on every frame, so a size change needs no separate hook; the
        // later draw calls paint over the earlier ones.
        calculateTabRegion()

        drawBottomLayerBg(canvas)
        drawUnSelectTab(canvas)
        drawSelectTab(canvas)
    }

    /**
     * 计算各个tab矩形位置
     */
    private fun calculateTabRegion() {
        val top = mUnSelectTabOffsetTop
        // Example: with width 300 and 3 tabs, each tab is 100 wide. With one tab and mFixTabCount
        // 4, that tab is 75 wide and the rest of the strip has no tab. The empty case avoids
        // dividing by a zero count.
        mTabWidth = if (mTabList.size == 1 && mFixTabCount > 0) {
            width.toFloat() / mFixTabCount
        } else if (mTabList.isEmpty()) {
            0f
        } else width.toFloat() / mTabList.size

        val tabWidth = mTabWidth
        for ((index, tab) in mTabList.withIndex()) {
            // Each edge is index*width truncated to Int, so neighbouring tabs share an edge
            // exactly and rounding leaves no gap between them.
            tab.tabRect.set(
                    (index * tabWidth).toInt(),
                    top.toInt(),
                    ((index + 1) * tabWidth).toInt(),
                    height
            )
        }
    }

    /**
     * 绘制底层背景
     */
    private fun drawBottomLayerBg(canvas: Canvas) {
        val bgTop = mUnSelectTabOffsetTop
        // Radii come in x/y pairs, clockwise from top-left, so only the two top corners are
        // rounded.
        val rdiusArray = floatArrayOf(mUnSelectBgCornerRadius, mUnSelectBgCornerRadius, mUnSelectBgCornerRadius, mUnSelectBgCornerRadius, 0f, 0f, 0f, 0f)
        mTempPath.reset()
        mRectF.set(0f, bgTop, width.toFloat(), height.toFloat())
        mTempPath.addRoundRect(mRectF, rdiusArray, Path.Direction.CW)
        canvas.drawPath(mTempPath, mUnSelectTabBgPaint)
        // The same path is filled with the shadowed fill and then stroked with the 1px white
        // border.
        canvas.drawPath(mTempPath, mUnSelectTabBgInnerBorderPaint)
    }

    /**
     * 绘制未选中状态下的Tab
     */
    private fun drawUnSelectTab(canvas: Canvas) {
        drawTabSplitLine(canvas)
        drawUnSelectTabText(canvas)
    }

    /**
     * 绘制tab之间的分割线
     */
    private fun drawTabSplitLine(canvas: Canvas) {
        for ((index, tab) in mTabList.withIndex()) {
            // The last tab gets no divider, so n tabs produce n - 1 lines, each vertically centred
            // on the right edge of its tab.
            if (index < mTabList.size - 1) {
                val tabRect = tab.tabRect
                val startX = tabRect.right.toFloat()
                val startY = tabRect.top + (tabRect.bottom - tabRect.top) / 2f - mTabSplitLineHeight / 2f
                val stopY = startY + mTabSplitLineHeight
                canvas.drawLine(startX, startY, startX, stopY, mTabSplitPaint)
            }
        }
    }

    /**
     * 绘制未选中状态下的tab文本
     */
    private fun drawUnSelectTabText(canvas: Canvas) {
        for ((index, tab) in mTabList.withIndex()) {
            val text = tab.title
            val measureTextWidth = mTextPaint.measureText(text)
            val textHeight = (mTextPaint.fontMetrics.bottom - mTextPaint.fontMetrics.top)

            val tabRect = tab.tabRect
            var tx = tabRect.left + (tabRect.width() - measureTextWidth) / 2
            // -fontMetrics.top is the distance from the top of the glyph box to the baseline,
            // which turns the centred box into a baseline y.
            val ty = tabRect.top + (-mTextPaint.fontMetrics.top) + (tabRect.height() - textHeight) / 2

            // offset is the gap between the centred text and either tab edge. Moving right, the
            // old title slides from flush-right back to the centre while the new title drifts
            // toward flush-left; moving left mirrors this. Example: tab 100 and text 40 give
            // offset 30, so at progress 0.5 the new title sits 15 left of centre. Once pre equals
            // cur, neither branch runs.
            val offset = (tabRect.width() - measureTextWidth) / 2
            if (mPreSelectIndex < mCurrentSelectIndex) {
                when (index) {
                    mPreSelectIndex -> tx += offset - offset * mAnimCurrentProgress
                    mCurrentSelectIndex -> tx -= offset * mAnimCurrentProgress
                }
            } else if (mPreSelectIndex > mCurrentSelectIndex) {
                when (index) {
                    mCurrentSelectIndex -> tx += offset * mAnimCurrentProgress
                    mPreSelectIndex -> tx = tx - offset + offset * mAnimCurrentProgress
                }
            }

            canvas.drawText(text, tx, ty, mTextPaint)
        }
    }

    /**
     * 绘制被选中的Tab
     */
    private fun drawSelectTab(canvas: Canvas) {
        drawSelectTabBg(canvas)
        drawSelectTabText(canvas)
    }

    /**
     * 绘制选中状态下的背景
     */
    private fun drawSelectTabBg(canvas: Canvas) {
        // In raw pixels, the top corners sit 24 inside the tab and the bottom corners 48 outside
        // it, so the bottom is 144 wider than the top.
        val sweepWeight: Float = 24F
        val sweepBottomWeight: Float = 48F
        val sweepWidth = sweepWeight + sweepBottomWeight

        // The shape starts at the old tab and moves by progress*offsetWidth. Example: going from
        // tab 0 to tab 2 with 100px tabs, offsetWidth is 200, and at progress 0.25 the left edge
        // is 200 - 200 + 50 = 50.
        val offsetWidth = (mCurrentSelectIndex - mPreSelectIndex) * mTabWidth
        val startOffset = mAnimCurrentProgress * offsetWidth

        val tab = mTabList[mCurrentSelectIndex]
        val t = tab.tabRect.left - offsetWidth + startOffset
        val r = tab.tabRect.right - offsetWidth + startOffset

        val p1x = t + sweepWeight
        // The top edge is at y 0, above the tab rectangles; the bottom edge is at the tab bottom,
        // which is the view height.
        val p1y = 0F
        val p6x = p1x - sweepWidth
        val p6y = tab.tabRect.bottom.toFloat()

        // Each flank's control points pull 45px horizontally toward the opposite end of that
        // flank, which gives an S-shaped side.
        val cp1x = p1x - 45F
        val cp1y = p1y + 5F
        val cp2x = p6x + 45F
        val cp2y = p6y - 5F

        val p2x = r - sweepWeight
        val p2y = 0F
        val p5x = p2x + sweepWidth
        val p5y = height.toFloat()

        val cp3x = p2x + 45F
        val cp3y = p2y + 5F
        val cp4x = p5x - 45F
        val cp4y = p5y - 5F

        mTempPath.reset()
        // Traces top-left, down the left flank, across the bottom, up the right flank and back
        // along the top.
        mTempPath.moveTo(p1x, p1y)
        mTempPath.cubicTo(cp1x, cp1y, cp2x, cp2y, p6x, p6y)
        mTempPath.lineTo(p5x, p5y)
        mTempPath.cubicTo(cp4x, cp4y, cp3x, cp3y, p2x, p2y)
        mTempPath.lineTo(p1x, p1y)

        canvas.drawPath(mTempPath, mSelectTabBgPaint)
    }

    /**
     * 绘制选中状态下的文本
     */
    private fun drawSelectTabText(canvas: Canvas) {
        // This uses the same interpolation as the background, but here startOffset is the full
        // distance and offsetWidth is the animated part.
        val startOffset = (mCurrentSelectIndex - mPreSelectIndex) * mTabWidth
        val offsetWidth = mAnimCurrentProgress * startOffset
        val tab = mTabList[mCurrentSelectIndex]
        val text = tab.title
        val measureTextWidth = mHighLightTextPaint.measureText(text)
        val textHeight = (mHighLightTextPaint.fontMetrics.bottom - mHighLightTextPaint.fontMetrics.top)

        // The x is built from mCurrentSelectIndex*mTabWidth rather than tabRect, so it is not
        // truncated.
        val tx = mCurrentSelectIndex * mTabWidth + (mTabWidth - measureTextWidth) / 2 - startOffset + offsetWidth
        // Centring uses only the area below mUnSelectTabOffsetTop, which matches the unselected
        // titles.
        val ty = mUnSelectTabOffsetTop + (-mHighLightTextPaint.fontMetrics.top) + (height - mUnSelectTabOffsetTop - textHeight) / 2

        canvas.drawText(text, tx, ty, mHighLightTextPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        // Selection happens only on ACTION_UP. Returning true for every event, including
        // ACTION_DOWN, keeps the rest of the gesture coming to this view.
        if (event.action == MotionEvent.ACTION_UP) {
            // Taps during a slide are consumed and ignored, so the slide's origin stays fixed
            // until the animator finishes.
            if (isAnimRunning) return true
            mTabList.forEachIndexed { index, tab ->
                if (tab.tabRect.contains(x.toInt(), y.toInt())) {
                    // The hit test uses rectangles that start at mUnSelectTabOffsetTop, so taps
                    // above them select nothing. Tapping the already selected tab sets the same
                    // index and triggers nothing.
                    mCurrentSelectIndex = index
                    if (mPreSelectIndex != index) {
                        executeAnimator()
                        // With no listener, the method returns here; in either case the tap is
                        // consumed.
                        mOnTabSelectListener ?: return true
                        mOnTabSelectListener?.onSelect(index, tab)
                    }
                    return true
                }
            }
        }
        return true
    }

    /**
     * 执行滑动动画
     */
    private fun executeAnimator() {
        val valueAnimator = ValueAnimator.ofFloat(0F, 1F)
                .setDuration(200)
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()

        // Every frame stores the progress and redraws. The value 1 ends the slide by making the
        // new index the previous one and clearing the running flag.
        valueAnimator.addUpdateListener {
            mAnimCurrentProgress = it.animatedValue as Float
            if (mAnimCurrentProgress == 1F) {
                mPreSelectIndex = mCurrentSelectIndex
                isAnimRunning = false
            }
            postInvalidate()
        }

        valueAnimator.start()
        isAnimRunning = true

        // Kept so that reset() can cancel it on attach or detach.
        mValueAnimator = valueAnimator
    }

    /**
     * 添加Tab数据
     */
    fun addTabs(vararg tag: Tab): SlideTabLayout {
        // This replaces the list rather than appending to it, and it selects the first tab with no
        // slide because both indices are set to 0.
        mTabList.clear()
        mTabList.addAll(tag)
        mCurrentSelectIndex = 0
        mPreSelectIndex = 0
        postInvalidate()
        return this
    }

    fun addTabs(vararg tabTitles: String): SlideTabLayout {
        // Wraps each title in a Tab and delegates, so both overloads reset the selection the same
        // way.
        addTabs(*(tabTitles.map { Tab(it) }).toTypedArray())
        return this
    }

    /**
     * 设置Tab选中监听器
     */
    fun setOnTabSelectListener(listener: OnTabSelectListener): SlideTabLayout {
        mOnTabSelectListener = listener
        return this
    }

    fun setCurrentSelectIndex(index: Int) {
        // Out-of-range indices are ignored. A valid index jumps straight there with no animation
        // and no listener call, because both indices are set equal.
        if (index < 0
                || index >= mTabList.size
        ) return
        mCurrentSelectIndex = index
        mPreSelectIndex = index
        postInvalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        reset()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        reset()
        // Back to -1, so nothing is drawn after reattaching until addTabs or setCurrentSelectIndex
        // runs again.
        mCurrentSelectIndex = -1
        mPreSelectIndex = -1
    }

    private fun reset() {
        // Stops any running slide and clears the progress and running flag, so touches are
        // accepted again.
        mValueAnimator?.cancel()
        mAnimCurrentProgress = 0f
        isAnimRunning = false
    }

    interface OnTabSelectListener {
        fun onSelect(index: Int, tab: Tab)
    }

    /**
     * Holds a title plus the rectangle that calculateTabRegion rewrites on each draw and that
     * onTouchEvent hit-tests against.
     */
    class Tab(var title: String) {
        val tabRect = Rect()
    }

    /**
     * Returns the backing list itself, typed as read-only.
     */
    val tabs: List<SlideTabLayout.Tab>
        get() = mTabList

    /**
     * Takes effect on the next draw, and only while exactly one tab is set.
     */
    fun setFixTabCount(num: Int) {
        mFixTabCount = num
    }
}
