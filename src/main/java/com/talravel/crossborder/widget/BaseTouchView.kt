package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The strip BaseActivity lays over the content (item_base_onclick); it takes the taps that land on it.
 */
class BaseTouchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
