package com.talravel.crossborder.mvp.date

import android.content.Context
import android.util.AttributeSet
import com.talravel.album.photo.widget.SquareItemLayout

/**
 * Day cell of the date picker: a RelativeLayout as tall as it is wide ([SquareItemLayout]).
 */
class SquareRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SquareItemLayout(context, attrs, defStyleAttr)
