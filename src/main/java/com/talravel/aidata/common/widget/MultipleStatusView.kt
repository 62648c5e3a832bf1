/*
 * Switches a relative layout between its own content children and full-size status overlays. Each
 * status layout is inflated only when first asked for, cached by layout id and appended as a
 * child; later requests reuse the cached view. Every switch walks all children and decides each
 * one's visibility from the chosen status view and the cache.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.talravel.aidata.common.R

/**
 * Shows either its content children or one of the empty / error / loading / no-network views
 * (layouts empty_view, error_view, loading_view, no_network_view); error and no-network views
 * call the retry listener when tapped.
 */
class MultipleStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Maps each layout resource id to its inflated view. Its values are how showStatus tells
     * status views apart from content children.
     */
    private val mStatusViews = HashMap<Int, View>()
    private var mOnRetryClickListener: OnClickListener? = null

    fun setOnRetryClickListener(listener: OnClickListener?) {
        mOnRetryClickListener = listener
    }

    fun showContent() = showStatus(0)

    fun showEmpty() = showStatus(R.layout.empty_view)

    fun showError() = showStatus(R.layout.error_view)

    fun showLoading() = showStatus(R.layout.loading_view)

    fun showNoNetwork() = showStatus(R.layout.no_network_view)

    private fun showStatus(layoutId: Int) {
        val statusView = if (layoutId == 0) null else mStatusViews.getOrPut(layoutId) {
            LayoutInflater.from(context).inflate(layoutId, this, false).also {
                if (layoutId == R.layout.error_view || layoutId == R.layout.no_network_view) {
                    // The retry listener is read at tap time, not at inflation, so a listener set
                    // after the first showError still receives taps.
                    it.setOnClickListener { v -> mOnRetryClickListener?.onClick(v) }
                }
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Example: after showLoading then showContent, the loading view is in the cache, so it
            // turns GONE while every content child turns VISIBLE.
            child.visibility = if (child === statusView || (statusView == null && child !in mStatusViews.values)) VISIBLE else GONE
        }
    }
}
