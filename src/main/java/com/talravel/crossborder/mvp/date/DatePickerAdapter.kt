/*
 * Shows one section per entry of monthes, and each section gets its own DatePickerSectionAdapter
 * grid. Day taps come back here, where they update the from/to range kept as IndexPaths. The range
 * length is then checked against selectableMonthCount and every section is rebound.
 * itemClickClosure receives the dates after a full range is set or a selection is cleared.
 */
package com.talravel.crossborder.mvp.date

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import java.util.Calendar
import java.util.Date

class DatePickerAdapter(val context: Context, val superView: ViewGroup, var monthes: ArrayList<Month>, var selectableMonthCount: Int, var from: IndexPath?, var to: IndexPath?,  var isUnCancelAble:Boolean?,var isZk: Boolean, val itemClickClosure: (Date?, Date?) -> Unit): RecyclerView.Adapter<DateSectionViewHolder>() {


// 不能选择的日子不能点

    val fromDate: Date? get() {
        // An IndexPath points to monthes[section].days[item]. The date is null for an empty
        // padding cell.
        return from?.let { monthes[it.section].days[it.item].date }
    }

    val toDate: Date? get() {
        return to?.let { monthes[it.section].days[it.item].date }
    }

    fun updateDateText() {
        itemClickClosure(fromDate, toDate)
    }

    // Create
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateSectionViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.date_picker_section,superView, false)
        return DateSectionViewHolder(view)
    }

    // bind
    override fun onBindViewHolder(holder: DateSectionViewHolder, position: Int) {

        holder.titleTextView.text = monthes[position].text

        holder.contentView.layoutManager = GridLayoutManager(context, 7)
        // Holders are recycled, so the spacing decoration is added only once per RecyclerView and
        // the gaps do not stack.
        if (holder.contentView.itemDecorationCount == 0) {
            val density = context.resources.displayMetrics.density
            holder.contentView.addItemDecoration(SpacesItemDecoration((density * 7.0).toInt()))
        }
        // The child adapter receives the current from and to values. Its highlighting changes only
        // when notifyDataSetChanged rebinds it with new values.
        holder.contentView.adapter = DatePickerSectionAdapter(context, position, monthes[position].days, from, to) {

            if (from == null && to == null) {
                from = it
                to = it
            }else if (from == to && selectableMonthCount != -1) {
                if (from == it){
                    // isUnCancelAble 为 true 时不允许取消已选的日期
                    if (isUnCancelAble != true) {
                        from = null
                        to = null
                        updateDateText()
                    }
                } else{
                    if (from!! < it) {
                        to = it
                    } else {
                        from = it
                    }
                }
            }else {
                from = it
                to = it
            }

            if (fromDate != null && toDate != null) {
                var ret = true
                if (selectableMonthCount != -1) {
                    val toCalendar = Calendar.getInstance()
                    toCalendar.time = toDate
                    val fromCalendar = Calendar.getInstance()
                    fromCalendar.time = fromDate
                    // Example: selectableMonthCount is 3 and from is 10 Jan, so the limit is 10
                    // Apr. Any to later than that is rejected.
                    fromCalendar.add(Calendar.MONTH, selectableMonthCount)
                    if (fromCalendar < toCalendar) {
                        ret = false
                    }
                }
                // When isZk is true, an over-long range is kept with no toast. Otherwise the
                // message depends on whether the limit is 12, and the selection falls back to the
                // tapped day.
                if (!ret && !isZk) {
                    if (selectableMonthCount == 12) {
                        Toast.makeText(context, "由于数据过多，最多可选择1年的时间范围", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "选择的时间区间太长", Toast.LENGTH_SHORT).show()
                    }
                    from = it
                    to = it
                }

                updateDateText()
            }

            // Rebinds all months, so every section adapter is rebuilt with the new from and to.
            this.notifyDataSetChanged()
        }
    }

    // Count
    override fun getItemCount(): Int {
        return monthes.size
    }
}
