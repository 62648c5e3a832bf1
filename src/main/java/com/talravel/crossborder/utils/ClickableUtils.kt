/*
 * A span that forwards clicks to the wrapped listener and colors its text by status. It is also a
 * View.OnClickListener, so the same object can be set on a view.
 */
package com.talravel.crossborder.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.talravel.crossborder.R

class ClickableUtils(private val mListener: View.OnClickListener,
                     private val status: Int? = 1) : ClickableSpan(),
    View.OnClickListener {

    override fun onClick(v: View) {
        mListener.onClick(v)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Only status 1, which is the default, gets the theme color; null and every other value
        // get black_21, and no text is underlined.
        if (status == null) {
            ds.color = AppUtils.getColor(R.color.black_21)
        }else{
            when (status) {
                1 -> {
                    ds.color = AppUtils.getColor(R.color.app_theme_color)
                }
                else -> {
                    ds.color = AppUtils.getColor(R.color.black_21)
                }
            }
        }

        ds.isUnderlineText = false
    }
}
