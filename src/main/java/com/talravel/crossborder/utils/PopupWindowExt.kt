/*
 * Lets a proxy listener stand between the popup and the caller's dismiss listener, and gives
 * subclasses a hook that runs before the window is dismissed.
 */
package com.talravel.crossborder.utils

import android.view.View
import android.widget.PopupWindow

open class PopupWindowExt(listener:OnProxyDismissListener?,contentView: View, width: Int, height: Int)
    : PopupWindow(contentView,width,height){

    var mProxyDismissListener: OnProxyDismissListener? = listener

    /**
     * With a proxy set, the caller's listener becomes the proxy's host and the proxy is registered
     * in its place, so dismiss events reach the proxy first.
     */
    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        if (mProxyDismissListener == null) {
            super.setOnDismissListener(onDismissListener)
        } else {
            mProxyDismissListener!!.host = onDismissListener
            super.setOnDismissListener(mProxyDismissListener)
        }
    }

    override fun dismiss() {
        onDismissInternal()
        super.dismiss()
    }

    protected open fun onDismissInternal() {}


    abstract class OnProxyDismissListener : OnDismissListener {
        var host: OnDismissListener? = null

        override fun onDismiss() {
            if (host != null) {
                host!!.onDismiss()
            }
        }
    }
}
