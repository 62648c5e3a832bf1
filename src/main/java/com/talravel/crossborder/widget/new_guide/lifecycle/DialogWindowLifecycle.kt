/*
 * Manages the guides shown in a dialog's window: it destroys them when the dialog's view detaches
 * from its window, and it forwards add and detach to an optional proxy lifecycle.
 */
package com.talravel.crossborder.widget.new_guide.lifecycle

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.support.WindowCallbackWrapper

class DialogWindowLifecycle(dialog:Dialog) : WindowLifecycle(dialog.window!!) {
    var mHostActivity: FragmentActivity? = null
    var mProxyWindowLifecycle: WindowLifecycle? = null

    init {

        // Wraps the dialog window's existing callback so that the detach event can trigger
        // onDestroy.
        dialog.window!!.callback =
            object :WindowCallbackWrapper(window.callback){
                override fun onDetachedFromWindow() {
                    super.onDetachedFromWindow()
                    this@DialogWindowLifecycle.onDestroy()
                }
            }

    }

    override fun add(guide: NewGuide) {
        super.add(guide)
        mProxyWindowLifecycle?.add(guide)
    }


    override fun detach() {
        super.detach()
        mProxyWindowLifecycle?.detach()
    }

    override fun onDestroy() {
        val iterator = mGuideList.iterator()
        while (iterator.hasNext()) {
            iterator.next().dismiss()
        }
        // The base onDestroy calls detach(), which dispatches to the override here, so the proxy
        // is detached as well.
        super.onDestroy()
    }

}
