/*
 * Keeps one FrameLayout overlay that holds guide page views. Callers attach it to a root
 * ViewGroup, then add and remove pages in it. Its touch listener returns true, so the overlay
 * absorbs every touch that reaches it. A press anywhere runs the dismiss callback first and then
 * dismiss, which empties the overlay and detaches it from its parent.
 */
package com.talravel.crossborder.widget.new_guide.controller

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.view.children

class GuidePageRootGroupController(val context: Context) {
    private val mPageViewGroup = FrameLayout(context).apply {
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                mOnDismissCallback?.invoke()
                dismiss()
            }
            true
        }
    }

    private var mOnDismissCallback: (() -> Unit)? = null

    /**
     * Compares by identity and only among direct children, so an overlay nested deeper in the
     * hierarchy counts as absent.
     */
    fun isDirectChildInViewGroup(root: ViewGroup) = root.children.filter { it == mPageViewGroup }.firstOrNull() != null
    fun addPageViewGroupToParent(root: ViewGroup) = root.addView(mPageViewGroup)
    fun hasPageView(pageView: View) = mPageViewGroup.indexOfChild(pageView) != -1
    fun addPageView(pageView: View, layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)) {
        mPageViewGroup.addView(pageView, layoutParams)
    }

    fun removePageView(pageView: View) = mPageViewGroup.removeView(pageView)
    fun removePageViews() = mPageViewGroup.removeAllViews()
    fun setOnDismissCallback(callback: () -> Unit) {
        mOnDismissCallback = callback
    }

    fun dismiss() {
        removePageViews()
        (mPageViewGroup.parent as? ViewGroup)?.removeView(mPageViewGroup)
    }
}
