/*
 * ViewPager whose paging by touch can be switched off with isScrollEnabled; each touch decision is
 * logged under a debug tag.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class AppbarScrollViewPager : ViewPager {

    private var mScrollEnabled = true

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (mScrollEnabled) {
            // The superclass still receives the event, but its intercept result is only logged.
            super.onInterceptTouchEvent(ev).apply {
                Log.d("mScrollEnabled_2", "$this")
            }
            // Never intercept: touch events are left to the child views
            return false
        }
        // When disabled, it returns false without calling the superclass.
        Log.d("mScrollEnabled_3", "false")
        return mScrollEnabled
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // When enabled, the superclass handles the swipe; when disabled, the event is reported
        // unhandled and the pager is not dragged by it.
        return if (mScrollEnabled) {
            super.onTouchEvent(ev).apply {
                Log.d("mScrollEnabled", "${this}")
            }
        } else {
            Log.d("mScrollEnabled_1", "false")
            mScrollEnabled
        }
    }


    fun isScrollEnabled(isScrollEnabled: Boolean) {
        this.mScrollEnabled = isScrollEnabled
    }
}
