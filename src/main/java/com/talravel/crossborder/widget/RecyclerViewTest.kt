/*
 * Logs the incoming height spec's size and mode name, then the resulting measured height, around
 * RecyclerView's default measurement without changing it.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.talravel.aidata.common.utils.KhLog

class RecyclerViewTest @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context,attrs) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val heightSize = MeasureSpec.getSize(heightSpec)
        val heightMode = MeasureSpec.getMode(heightSpec)
        val heightModeName = heightMode.getModeName()
        KhLog.e("rv---> heightSize = $heightSize heightMode = $heightModeName")
        super.onMeasure(widthSpec, heightSpec)
        KhLog.e("rv---> height = $measuredHeight")
    }
}

/**
 * Maps a MeasureSpec mode, as returned by getMode, to its name. Any other value, such as a whole
 * spec that still carries a size, yields "UNKOWN MODE".
 */
fun Int.getModeName():String{
    var modeName = "UNKOWN MODE"
    if (this == View.MeasureSpec.AT_MOST) {
        modeName = "AT_MOST"
    } else if (this == View.MeasureSpec.UNSPECIFIED) {
        modeName = "UNSPECIFIED"
    } else if (this == View.MeasureSpec.EXACTLY) {
        modeName = "EXACTLY"
    }
    return modeName
}
