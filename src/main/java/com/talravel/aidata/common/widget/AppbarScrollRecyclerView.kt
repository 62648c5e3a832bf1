/*
 * RecyclerView whose touch handling can be switched off at runtime through isScrollEnabled; the
 * flag starts as true.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class AppbarScrollRecyclerView : RecyclerView {

    private var mScrollEnabled = true

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // When disabled, it returns false, reporting the touch as unhandled instead of passing it
        // to RecyclerView.
        return if (mScrollEnabled) super.onTouchEvent(ev) else mScrollEnabled
    }

    fun isScrollEnabled(isScrollEnabled: Boolean) {
        this.mScrollEnabled = isScrollEnabled
    }
}
