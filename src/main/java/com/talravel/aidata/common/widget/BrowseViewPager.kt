/*
 * Pager that stops intercepting once a gesture turns out vertical, leaving vertical drags to its
 * children. ACTION_DOWN stores the start point and a vertical move clears the flag. Only ACTION_UP
 * or ACTION_CANCEL sets it back, so the choice holds for the rest of the gesture.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class BrowseViewPager : ViewPager {

    private var mDownX: Float = 0f

    private var mDownY: Float = 0f

    private var mCanScroll: Boolean = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {

    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when {
            (ev?.action == MotionEvent.ACTION_DOWN) -> {
                mDownX = ev.x
                mDownY = ev.y
            }
            (ev?.action == MotionEvent.ACTION_MOVE) -> {
                // Ties count as vertical, so a move from (0,0) to (10,10), or one with no travel
                // yet, already disables interception.
                if (abs(mDownX - ev.x) <= abs(mDownY - ev.y)) {
                    mCanScroll = false
                }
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
