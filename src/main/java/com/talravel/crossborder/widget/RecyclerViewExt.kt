/*
 * Measures the natural width of every adapter item. For each position it creates a new view holder
 * of that position's view type and measures its view under unspecified specs, then returns the
 * widths indexed by adapter position.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 计算所有itemView的宽(顺序不修改位置)
 * 重复创建及holder一定会造成内存浪费
 */
class RecyclerViewExt : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun measureAllItemWidths(adapter: Adapter<*>): IntArray {
        val count = adapter.itemCount
        val widths = IntArray(count)
        if (count > 0) {
            var position = 0
            do {
                val viewType = adapter.getItemViewType(position)
                // Holders are only created, never bound or recycled, so each width reflects the
                // inflated layout without item data.
                val holder = adapter.createViewHolder(this, viewType)
                val itemView = holder.itemView
                itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                widths[position] = itemView.measuredWidth
            } while (++position < count)
        }
        return widths
    }
}
