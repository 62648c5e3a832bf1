/*
 * Base class for drop-down popups whose layout id and view setup both come from a view delegate.
 * The content is padded down so that it starts just below the anchor view. An optional callback
 * can adjust the PopupWindow.
 */
package com.talravel.crossborder.widget.dropdown

import android.content.Context
import android.view.View
import android.widget.PopupWindow

import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.widget.dropdown.multi.IViewDelegate
import com.talravel.crossborder.widget.popup_manager.BasePopupManager

abstract class BaseDropDownPopupManager<V : IViewDelegate, C : BaseDropDownPopupManager.OnBaseDropDownPopupCallback>
(
    context: Context,
    val mViewDelegate: V,
    protected val callback: C? = null
) : BasePopupManager(context) {

    override fun getLayoutId(): Int {
        return mViewDelegate.contentViewId
    }

    override fun initView(contentView: View) {
        mViewDelegate.initView(contentView)
    }

    override fun configTopOffset(parent: View) {
        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        // Finds the anchor's bottom edge below the status bar. For example, an anchor at screen y
        // 300 with a 60 status bar and a 100 height gives 300 - 60 + 100 = 340 of top padding.
        val topOffset = location.get(1) - StatusBarUtil.getStatusBarHeight(context) + parent.height

        mWindowContentView.setPadding(0,topOffset,0,0)
    }

    override fun configWindow(window: PopupWindow) {
        callback?.configWindows(window)
    }

    interface OnBaseDropDownPopupCallback {
        /**
         * 配置window属性
         */
        fun configWindows(window: PopupWindow)
    }
}
