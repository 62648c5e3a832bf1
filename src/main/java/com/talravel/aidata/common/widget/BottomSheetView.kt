/*
 * Position lives only in translationY, which setOffset clamps to 0..maxOffset while reporting
 * progress. onInterceptTouchEvent decides when to take a vertical gesture from the children, and
 * onTouchEvent then moves the sheet by each finger delta. Release, expand() and collapse() all go
 * through animateTo, which records the target state in mExpanded. A size change re-places the
 * sheet by that state.
 */
package com.talravel.aidata.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import kotlin.math.abs

/**
 * Vertical sheet that slides between collapsed (only its upper half showing) and expanded (fully
 * showing) by translationY. It follows vertical drags that its scrolling children don't take, snaps
 * to the nearer state on release and reports progress 0 (collapsed) .. 1 (expanded).
 */
class BottomSheetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Distance a finger must travel before a move counts as a drag.
     */
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Target state of the last animation, used again whenever the size changes.
     */
    private var mExpanded = false
    /**
     * Where the gesture began, used to measure the slop.
     */
    private var mDownY = 0f
    /**
     * Last finger position, used for incremental moves.
     */
    private var mLastY = 0f
    private var mDragging = false
    private var mAnimator: ValueAnimator? = null
    private var mOnProgressListener: ((Float) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setOnProgressListener(listener: (progress: Float) -> Unit) {
        mOnProgressListener = listener
    }

    /**
     * Offset of the collapsed state: a sheet 800px tall sits 400px down.
     */
    private val maxOffset get() = height / 2f

    fun expand() = animateTo(true)

    fun collapse() = animateTo(false)

    //尺寸变化后按当前状态重新定位
    fun notifyChanges() {
        // Posted so it runs after the pending layout, when height is up to date.
        post { setOffset(if (mExpanded) 0f else maxOffset) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Stops an animation whose end point was computed from the old height.
        mAnimator?.cancel()
        setOffset(if (mExpanded) 0f else maxOffset)
    }

    private fun setOffset(offset: Float) {
        translationY = offset.coerceIn(0f, maxOffset)
        // Progress is 1 - offset / maxOffset, so offset 100 of 400 gives 0.75. Before layout,
        // height is 0, the clamp range collapses to 0 and progress is reported as 1.
        mOnProgressListener?.invoke(if (maxOffset <= 0f) 1f else 1f - translationY / maxOffset)
    }

    private fun animateTo(expanded: Boolean) {
        // Recorded at the start, so a size change during the animation lands on the target state.
        mExpanded = expanded
        mAnimator?.cancel()
        // Starts from the current offset, so an interrupted drag or animation continues without a
        // jump, and always lasts 250 ms whatever the distance.
        mAnimator = ValueAnimator.ofFloat(translationY, if (expanded) 0f else maxOffset).apply {
            duration = 250
            addUpdateListener { setOffset(it.animatedValue as Float) }
            start()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates stay stable while translationY moves the view under the
                // finger.
                mDownY = ev.rawY
                mLastY = ev.rawY
                mDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - mDownY
                if (abs(dy) > mTouchSlop) {
                    // Upward drags move the sheet until it is expanded; downward ones once the
                    // touched list is back at its top.
                    mDragging = if (dy < 0) translationY > 0f
                    else !canScrollUp(this, ev.rawX.toInt(), ev.rawY.toInt())
                    // Following starts from the point of capture rather than the down point, so
                    // the sheet doesn't jump by the slop distance.
                    if (mDragging) mLastY = ev.rawY
                }
            }
        }
        // Returning true takes the gesture: the children get a cancel, and later events go to
        // onTouchEvent.
        return mDragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A down that no child handled stops any running animation, so the finger holds
                // the sheet.
                mAnimator?.cancel()
                mLastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Incremental: if the finger moves from 500 to 520, the offset grows by 20 and is
                // then clamped.
                setOffset(translationY + event.rawY - mLastY)
                mLastY = event.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mDragging = false
                // Snaps by the midpoint: with maxOffset 400, a release at 150 expands and one at
                // 250 collapses.
                animateTo(translationY < maxOffset / 2)
            }
        }
        // Consumes every event, so the rest of the gesture stays here.
        return true
    }

    /**
     * Searches the touched branch depth-first and returns true if any view under the point, other
     * than the sheet itself, can still scroll toward its top.
     */
    private fun canScrollUp(view: View, x: Int, y: Int): Boolean {
        val rect = Rect()
        // The visible rect is in screen coordinates, which matches the raw x and y passed in.
        if (!view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) return false
        if (view !== this && view.canScrollVertically(-1)) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) {
            if (canScrollUp(view.getChildAt(i), x, y)) return true
        }
        return false
    }
}
