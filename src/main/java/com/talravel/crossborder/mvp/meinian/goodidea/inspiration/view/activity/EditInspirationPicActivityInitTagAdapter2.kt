/*
 * Editor action listener that consumes Enter key events by returning true and leaves every other
 * action, including a null event, unhandled.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity

import android.view.KeyEvent
import android.widget.TextView

class EditInspirationPicActivityInitTagAdapter2 : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            return true
        }
        return false
    }

}
