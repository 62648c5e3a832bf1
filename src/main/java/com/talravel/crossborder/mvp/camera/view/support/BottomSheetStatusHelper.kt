/*
 * Sends a bottom-sheet expand or shrink to the nearest ancestor fragment that implements
 * OnBottomSheetStatusCallback, or else to the activity. Only one receiver is notified.
 */
package com.talravel.crossborder.mvp.camera.view.support

import androidx.fragment.app.Fragment

/**
 * describe: 底部弹窗状态帮助类
 *
 */
class BottomSheetStatusHelper {

    /**
     * 分发底部弹窗状态
     *
     */
    fun dispatchBottomSheetStatus(currentFragment: Fragment, isExpand: Boolean) {
        // currentFragment itself is never checked, because the loop moves up one level before each
        // test.
        var parentFragment: Fragment? = currentFragment
        if (currentFragment?.parentFragment != null) {
            do {
                parentFragment = parentFragment?.parentFragment
                if (parentFragment is OnBottomSheetStatusCallback) {
                    notifyBottomSheetStatusChanged(parentFragment, isExpand)
                    return
                }
            } while (parentFragment?.parentFragment != null)
        }
        // Reached when no ancestor matched. parentFragment is now the outermost fragment (or
        // currentFragment when it has no parent), and its activity is tried last.
        if (parentFragment?.activity is OnBottomSheetStatusCallback) {
            notifyBottomSheetStatusChanged(
                parentFragment?.activity as OnBottomSheetStatusCallback,
                isExpand
            )
        }
    }

    /**
     * 通知状态改变
     *
     */
    private fun notifyBottomSheetStatusChanged(
        parentFragment: OnBottomSheetStatusCallback,
        isExpand: Boolean
    ) {
        if (isExpand) {
            parentFragment.expand()
        } else {
            parentFragment.shrink()
        }
    }
}
