/*
 * Text watcher that acts only after each change, showing the add view while the text is non-empty.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class EditInspirationPicActivityInitTagAdapter3(private val addView: View) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the view's space in the layout, so nearby views do
            // not shift.
            addView.visibility = View.INVISIBLE
        } else {
            addView.visibility = View.VISIBLE
        }
    }

}
