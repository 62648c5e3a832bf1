/*
 * Shows a popup as a drop-down that starts below an anchor view. The view delegate supplies the
 * layout id and sets up the content view. The optional callback can adjust the PopupWindow once,
 * when the window is first created.
 */
package com.talravel.crossborder.widget.popup_manager

import android.content.Context
import android.view.View
import android.widget.PopupWindow

import com.talravel.aidata.common.utils.StatusBarUtil

abstract class BaseDropDownPopupManager<V : IViewDelegate, C : BaseDropDownPopupManager.OnBaseDropDownPopupCallback>(
    context: Context,
    val mViewDelegate: V,
    val callback: C? = null
) : BasePopupManager(context) {

    override fun getLayoutId(): Int = mViewDelegate.getContentViewId()

    override fun initView(contentView: View) {
        mViewDelegate.initView(contentView)
    }

    override fun configTopOffset(parent: View) {
        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        // 弹窗内容从锚点 View 底部开始显示
        val topOffset = location[1] - StatusBarUtil.getStatusBarHeight(context) + parent.height
        // For example, an anchor at screen y 300 with a status bar of 60 and a height of 100 gives
        // a top padding of 340.
        mWindowContentView.setPadding(0, topOffset, 0, 0)
    }

    override fun configWindow(window: PopupWindow) {
        callback?.configWindows(window)
    }

    interface OnBaseDropDownPopupCallback {

        fun configWindows(window: PopupWindow)

    }
}
