/*
 * A LinearLayout that can be built from XML or from code; it passes measuring straight to
 * LinearLayout, so it lays out its children just as LinearLayout does.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class GoodsDetailLinearLayout : LinearLayout {


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : this(context, null)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
