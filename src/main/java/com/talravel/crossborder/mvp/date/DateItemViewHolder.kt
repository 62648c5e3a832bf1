/*
 * Holds the day-label TextView for one cell of a month's day grid.
 */
package com.talravel.crossborder.mvp.date

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R

class DateItemViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val dayTextView = itemView.findViewById(R.id.dayTextView) as TextView
}
