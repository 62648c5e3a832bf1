/*
 * Holds one month section's title and the nested RecyclerView that DatePickerAdapter fills with
 * the day grid.
 */
package com.talravel.crossborder.mvp.date

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R

class DateSectionViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val titleTextView = itemView.findViewById(R.id.sectioTitleTextView) as TextView
    val contentView = itemView.findViewById(R.id.sectionRecyclerView) as RecyclerView
}
