/*
 * Switches to VERTICAL when the natural widths of visible TextView children add up to more than
 * the layout's last measured width, and otherwise to HORIZONTAL.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children

class TextViewAutoFeedLinearLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun autoFeed() {
        var totalWidth = 0
        this.children.forEach {
            if (it.visibility == View.GONE || it !is TextView) return@forEach
            // Spec 0 is UNSPECIFIED, which yields natural width; for example, 120 + 200 = 320
            // against a width of 300 selects VERTICAL.
            it.measure(0, 0)
            totalWidth += it.measuredWidth
        }
        orientation = if (totalWidth > measuredWidth) {
            VERTICAL
        } else {
            HORIZONTAL
        }
    }
}
