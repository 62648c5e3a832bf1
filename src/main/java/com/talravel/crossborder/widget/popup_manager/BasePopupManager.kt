/*
 * Base for popups that fill the parent. The content view is inflated lazily from getLayoutId, and
 * the first showPopupWindow call builds the window only once. Every later call refreshes the view,
 * reapplies the top offset and shows the window at the top of the parent. A configuration change
 * dismisses it.
 */
package com.talravel.crossborder.widget.popup_manager

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import com.talravel.aidata.common.frame.base.CommonActivity

abstract class BasePopupManager(val context: Context) : CommonActivity.ActivityConfigChangeCallback {

    protected val mWindowContentView: View by lazy {
        LayoutInflater.from(context).inflate(getLayoutId(), null)
    }

    protected var mWindow: PopupWindow? = null

    open fun showPopupWindow(parent: View) {
        if (mWindow == null) {
            //  初始化内容布局
            initView(mWindowContentView)
            //  初始化popup
            mWindow = createPopupWindow() ?: PopupWindow(mWindowContentView, -1, -1)
            // Tapping the content view outside its inner views dismisses the window.
            mWindowContentView.setOnClickListener { mWindow!!.dismiss() }
            mWindow?.isOutsideTouchable = true
            mWindow?.isFocusable = true
            configWindow(mWindow!!)
        }
        updateView(mWindowContentView)
        configTopOffset(parent)
        // When the context is a CommonActivity, the manager is added to its dialog list on every
        // show.
        mWindow?.showAtLocation(parent, Gravity.TOP, 0, 0)
        (context as? CommonActivity)?.addDialogIntoList(this@BasePopupManager)
    }

    /**
     * Returning null makes showPopupWindow fall back to a PopupWindow that matches the parent in
     * both dimensions.
     */
    open protected fun createPopupWindow(): PopupWindow? {
        return null
    }

    abstract fun getLayoutId(): Int

    abstract fun initView(contentView: View)

    protected open fun updateView(contentView: View) {}

    protected open fun configWindow(window: PopupWindow) {}

    override fun onConfigChangeCallback() {
        mWindow?.dismiss()
    }

    abstract fun configTopOffset(parent: View)

}
