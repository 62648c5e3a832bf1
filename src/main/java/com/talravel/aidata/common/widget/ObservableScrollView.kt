/*
 * Forwards each scroll offset change to one optional listener, after the ScrollView's own
 * handling. The listener gets the view with the new and previous horizontal and vertical offsets.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * ScrollView that reports every scroll change to its [ScrollViewListener].
 */
class ObservableScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.scrollViewStyle
) : ScrollView(context, attrs, defStyleAttr) {

    private var mScrollViewListener: ScrollViewListener? = null

    fun setScrollViewListener(listener: ScrollViewListener?) {
        mScrollViewListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mScrollViewListener?.onScrollChanged(this, l, t, oldl, oldt)
    }
}
