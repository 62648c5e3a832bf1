/*
 * Draws one month's days as a grid and highlights the from/to range passed in at construction. A
 * single chosen day gets a circle, the endpoints get half-rounded caps, and the days strictly
 * between get a plain fill. Taps on available, non-empty days are reported as IndexPath(section,
 * position), and the parent adapter decides the new range.
 */
package com.talravel.crossborder.mvp.date

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R

class DatePickerSectionAdapter(val context: Context, val section: Int, var days: ArrayList<Day>, val from: IndexPath?, val to: IndexPath?, val itemClickClosure: (IndexPath) -> Unit): RecyclerView.Adapter<DateItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.date_item, null)
        return DateItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: DateItemViewHolder, position: Int) {

        val day = days[position]

        holder.dayTextView.text = day.text

        holder.itemView.findViewById<SquareRelativeLayout>(R.id.itemLayout).setOnClickListener {
            if (day.available && !day.isEmpty) {
                itemClickClosure(IndexPath(section, position))
            }
        }

        // Unavailable days get faded text. A highlight branch below can still turn that text
        // white.
        if (!day.available) {
            holder.dayTextView.setTextColor(Color.parseColor("#331f1f1f"))
        }

        val index = IndexPath(section, position)

        if (from != null && to != null) {
            // from == to means one selected day, drawn as a full circle. The radius is far larger
            // than the cell, so the corners round completely.
            if (from == to) {
                if (from == index) {
                    holder.dayTextView.setTextColor(Color.WHITE)
                    val shapeDrawable = GradientDrawable()
                    shapeDrawable.setColor(Color.parseColor("#2f54eb"))
                    shapeDrawable.cornerRadius = 300f
                    holder.itemView.findViewById<SquareRelativeLayout>(R.id.itemLayout).background = shapeDrawable
                }
            }else if (index > from && index < to) {
                holder.dayTextView.setTextColor(Color.WHITE)
                holder.itemView.findViewById<SquareRelativeLayout>(R.id.itemLayout).setBackgroundColor(Color.parseColor("#2f54eb"))
            }else if (index == from) {
                holder.dayTextView.setTextColor(Color.WHITE)
                val shapeDrawable = GradientDrawable()
                shapeDrawable.setColor(Color.parseColor("#2f54eb"))
                // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and
                // bottom-left. So the start cap is rounded on its left, the end cap below is
                // rounded on its right, and both join the in-between fill.
                shapeDrawable.cornerRadii = floatArrayOf(300f, 300f, 0f, 0f, 0f, 0f, 300f, 300f)
                holder.itemView.findViewById<SquareRelativeLayout>(R.id.itemLayout).background = shapeDrawable
            }else if (index == to) {
                holder.dayTextView.setTextColor(Color.WHITE)
                val shapeDrawable = GradientDrawable()
                shapeDrawable.setColor(Color.parseColor("#2f54eb"))
                shapeDrawable.cornerRadii = floatArrayOf(0f, 0f, 300f, 300f, 300f, 300f, 0f, 0f)
                holder.itemView.findViewById<SquareRelativeLayout>(R.id.itemLayout).background = shapeDrawable
            }
        }
    }

    override fun getItemCount(): Int {
        return days.size
    }
}
