/*
 * Detects the soft keyboard opening and closing by comparing the root view's height with the
 * visible window frame on each global layout pass. Construction registers the helper with the view
 * tree observer, so it gets layout callbacks from then on. Each pass updates one opened flag and
 * notifies the registered listeners only when that flag flips.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.dialog

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import java.util.LinkedList

/**
 * Watches global layout changes of the root view and notifies listeners
 * when the soft keyboard opens or closes.
 */
class SoftKeyboardStateHelper1(activityRootView: View, isSoftKeyboardOpened: Boolean) :
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Set from the constructor; if it starts true, the first pass can only report a close.
     */
    private var isSoftKeyboardOpened = false

    /**
     * Duplicates are kept, so a listener added twice is notified twice.
     */
    private val listeners: MutableList<SoftKeyboardStateListener> = LinkedList()

    private var activityRootView: View

    private var contentView: View

    private var lastSoftKeyboardHeightInPx = 0

    init {
        // The root view's full height is the baseline that the visible frame's bottom is measured
        // against.
        this.activityRootView = activityRootView.rootView
        contentView = activityRootView.findViewById(android.R.id.content)
        this.isSoftKeyboardOpened = isSoftKeyboardOpened
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    constructor(activityRootView: View) : this(activityRootView, false) {}

    override fun onGlobalLayout() {
        val r = Rect()
        contentView.getWindowVisibleDisplayFrame(r)
        val bottom = r.bottom
        // Height of the root view hidden below the visible frame; more than 200px is taken as an open keyboard
        val keyboardHeight = activityRootView.height - bottom
        // Listeners are notified only on a change of state. For example, height 1920 with visible
        // bottom 1100 gives 820, which reports an open once, and later passes at 820 do nothing. A
        // value of exactly 200 changes neither state.
        if (!isSoftKeyboardOpened && keyboardHeight > 200) {
            isSoftKeyboardOpened = true
            notifyOnSoftKeyboardOpened(keyboardHeight)
        } else if (isSoftKeyboardOpened && keyboardHeight < 200) {
            isSoftKeyboardOpened = false
            notifyOnSoftKeyboardClosed()
        }
    }


    fun addSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        listeners.add(listener)
    }

    private fun notifyOnSoftKeyboardOpened(keyboardHeightInPx: Int) {
        lastSoftKeyboardHeightInPx = keyboardHeightInPx
        for (listener in listeners) {
            listener.onSoftKeyboardOpened(keyboardHeightInPx)
        }
    }

    private fun notifyOnSoftKeyboardClosed() {
        for (listener in listeners) {
            listener.onSoftKeyboardClosed()
        }
    }

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
        fun onSoftKeyboardClosed()
    }
}
