/*
 * Lets the list intercept a gesture only while it moves more vertically than horizontally, leaving
 * mostly sideways drags to its children. ACTION_DOWN records the start point, each ACTION_MOVE
 * recomputes the flag, and ACTION_UP or ACTION_CANCEL resets it for the next gesture.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * @description 处理滑动冲突问题
 *
 */
class BrowseRecyclerView(context: Context, attributeSet: AttributeSet?, defStyle:Int):
    RecyclerView(context, attributeSet, 0){

    private var mDownX: Float = 0f

    private var mDownY: Float = 0f

    private var mCanScroll: Boolean = true


    constructor(context: Context): this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?): this(context, attributeSet, 0)


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when {
            ev?.action == MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x
                mDownY = ev.y
            }
            ev?.action == MotionEvent.ACTION_MOVE -> {
                // Recomputed on every move, so a drag from (0,0) to (30,10) refuses interception
                // but regains it if the drag turns vertical.
                mCanScroll = abs(mDownX - ev.x) < abs(mDownY - ev.y)
            }
            (ev?.action == MotionEvent.ACTION_UP) || (ev?.action == MotionEvent.ACTION_CANCEL) -> {
                mCanScroll = true
            }
        }

        return if (mCanScroll) {
            super.onInterceptTouchEvent(ev)
        }else{
            false
        }
    }
}
