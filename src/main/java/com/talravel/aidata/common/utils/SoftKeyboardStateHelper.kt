/*
 * Detects the soft keyboard opening and closing. On each global layout pass it compares the
 * content view's height with the visible window frame and tells registered listeners about
 * changes. The constructor registers the layout listener, and listeners are called only when the
 * state flips, not on every layout. isSoftKeyboardOpened gives the starting state.
 */
package com.talravel.aidata.common.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import java.util.LinkedList

class SoftKeyboardStateHelper @JvmOverloads constructor(
    private var activityRootView: View,
    private var isSoftKeyboardOpened: Boolean = false
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var lastSoftKeyboardHeightInPx = 0
    private val listeners = LinkedList<SoftKeyboardStateListener>()

    init {
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        // Re-resolves android.R.id.content on every pass, so the measurement uses the content view
        // even if the constructor got another view from the same window.
        activityRootView = activityRootView.rootView.findViewById(android.R.id.content)
        //比较Activity根布局与当前布局的大小
        activityRootView.getWindowVisibleDisplayFrame(r)
        // A gap above 200 px counts as open and one below 200 as closed; exactly 200 leaves the
        // state unchanged. E.g. a height of 1800 with 1000 visible gives 800 and opens.
        val heightDiff = activityRootView.height - (r.bottom - r.top)

        if (!isSoftKeyboardOpened && heightDiff > 200) {
            isSoftKeyboardOpened = true
            notifyOnSoftKeyboardOpened(heightDiff)
        } else if (isSoftKeyboardOpened && heightDiff < 200) {
            isSoftKeyboardOpened = false
            notifyOnSoftKeyboardClosed()
        }
    }

    fun addSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        listeners.add(listener)
    }

    private fun notifyOnSoftKeyboardOpened(keyboardHeightInPx: Int) {//显示软键盘
        lastSoftKeyboardHeightInPx = keyboardHeightInPx
        for (listener in listeners) {
            listener.onSoftKeyboardOpened(keyboardHeightInPx)
        }
    }

    private fun notifyOnSoftKeyboardClosed() {//隐藏软键盘
        for (listener in listeners) {
            listener.onSoftKeyboardClosed()
        }
    }

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
        fun onSoftKeyboardClosed()
    }
}
