/*
 * ViewPager whose touch paging can be switched off and whose reported horizontal scrollability can
 * be forced to false. With mScrollEnabled false it neither intercepts nor consumes touches, so
 * swipes do not page it.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

open class ControlScrollViewPager : ViewPager {

    private var mScrollEnabled = true
    /**
     * Null or true keeps ViewPager's own answer; false makes canScrollHorizontally report false
     * for both directions.
     */
    private var mCanScrollHorizontally: Boolean? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (mScrollEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (mScrollEnabled) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    fun isScrollEnabled(isScrollEnabled: Boolean) {
        this.mScrollEnabled = isScrollEnabled
    }

    fun canScrollHorizontally(canScrollHorizontally: Boolean?) {
        mCanScrollHorizontally = canScrollHorizontally
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        // Reached only when the override is false, so it returns false for any direction.
        return if(mCanScrollHorizontally != null && (mCanScrollHorizontally!! != true)) {
            mCanScrollHorizontally ?: false
        } else {
            super.canScrollHorizontally(direction)
        }
    }
}
