/*
 * Builds a list of months that runs from the month of the earliest selectable day to the month of
 * the last one, and marks the days outside that range as not selectable. It also finds the cells
 * of any preset start and end day and hands all of this to DatePickerAdapter. The adapter holds
 * the selection: its callback and its fromDate and toDate fill the two date labels, and confirm
 * reads them for the result. Days are midnight Calendars, and preset days are matched through the
 * yyyy-MM-dd text.
 */
package com.talravel.crossborder.mvp.date

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.viewBinding
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.databinding.ActivityDatePickerBinding
import com.talravel.crossborder.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Calendar picker opened by DatePickerManager. Extras: startDate/endDate (yyyy-MM-dd) preselect a
 * range; extra_query_start_time is the earliest selectable day (default one year back);
 * limitDatePick ends the selectable days at yesterday instead of today; isSingleDate picks one day;
 * isZk and isUnCancelAble go to DatePickerAdapter. The result carries startDate and endDate.
 */
class DatePickerActivity : BaseActivity() {

    private val mBinding by viewBinding(ActivityDatePickerBinding::inflate)
    private val mFormat = SimpleDateFormat("yyyy-MM-dd")
    private lateinit var mAdapter: DatePickerAdapter

    override fun getLayoutId(): Int = R.layout.activity_date_picker

    override fun initWidget() {
        super.initWidget()
        // The last selectable day is today at midnight, or yesterday when limitDatePick is set.
        // apply changes the new Calendar from dayOf before it is stored.
        val maxDay = dayOf(Date()).apply { if (intent.getBooleanExtra("limitDatePick", false)) add(Calendar.DAY_OF_MONTH, -1) }
        // A missing, blank or unparsable start time falls back to one year before today.
        val minDay = parse(intent.getStringExtra("extra_query_start_time"))?.let { dayOf(it) }
            ?: dayOf(Date()).apply { add(Calendar.YEAR, -1) }
        val start = parse(intent.getStringExtra("startDate"))
        // A missing endDate turns a start-only preset into a one-day range.
        val end = parse(intent.getStringExtra("endDate")) ?: start
        var from: IndexPath? = null
        var to: IndexPath? = null
        val months = ArrayList<Month>()
        // The walk starts on the 1st of minDay's month, so a minDay on the 15th still shows the
        // earlier days of that month, greyed out. The month that holds maxDay is included, because
        // its 1st is not after maxDay.
        val month = (minDay.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        while (month <= maxDay) {
            val days = ArrayList<Day>()
            // Blank cells before the 1st so each day sits under its weekday (Sunday first).
            repeat(month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) { days.add(Day(null, false)) }
            val day = month.clone() as Calendar
            while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                val text = mFormat.format(day.time)
                // The preset days are matched by their formatted text, so their time of day is
                // ignored. A preset outside the listed months leaves from or to null. An IndexPath
                // holds the month index and the cell index, and the cell index counts the leading
                // blanks.
                if (text == start?.let { mFormat.format(it) }) from = IndexPath(months.size, days.size)
                if (text == end?.let { mFormat.format(it) }) to = IndexPath(months.size, days.size)
                // A day is selectable when it lies between minDay and maxDay inclusive. All three
                // are midnight values, so the comparison works on whole days.
                days.add(Day(day.time, day >= minDay && day <= maxDay))
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
            months.add(Month(month.time, days))
            month.add(Calendar.MONTH, 1)
        }
        // A preset is kept only when both of its ends were found; otherwise the adapter starts
        // with no selection.
        if (from == null || to == null) {
            from = null
            to = null
        }
        val isSingleDate = intent.getBooleanExtra("isSingleDate", false)
        mAdapter = DatePickerAdapter(this, mBinding.datePickerRecyclerView, months, if (isSingleDate) -1 else 12, from, to,
            intent.getBooleanExtra("isUnCancelAble", false), intent.getBooleanExtra("isZk", false)) { fromDate, toDate ->
            showDates(fromDate, toDate)
        }
        mBinding.datePickerRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.datePickerRecyclerView.adapter = mAdapter
        // Scrolls to the month of the preset start, or to the last month, which holds maxDay, when
        // there is no preset.
        mBinding.datePickerRecyclerView.scrollToPosition(from?.section ?: (months.size - 1))
        // Fills the labels from the adapter's selection as it stands at start-up.
        showDates(mAdapter.fromDate, mAdapter.toDate)
        mBinding.closeButton.setOnClickListener { finish() }
        mBinding.confirmButton.setOnClickListener { confirm() }
    }

    private fun showDates(fromDate: Date?, toDate: Date?) {
        mBinding.startDateTextView.text = fromDate?.let { mFormat.format(it) } ?: ""
        mBinding.endDateTextView.text = toDate?.let { mFormat.format(it) } ?: ""
    }

    private fun confirm() {
        val fromDate = mAdapter.fromDate
        val toDate = mAdapter.toDate
        // Nothing is returned until both ends of the selection are set.
        if (fromDate == null || toDate == null) {
            ToastUtils.showToast("请选择日期")
            return
        }
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("startDate", mFormat.format(fromDate))
            putExtra("endDate", mFormat.format(toDate))
        })
        finish()
    }

    /**
     * Null, blank or unparsable text all give null, because runCatching absorbs the
     * ParseException. SimpleDateFormat is lenient by default, so out-of-range fields roll over
     * instead of failing.
     */
    private fun parse(text: String?): Date? = text?.takeIf { it.isNotBlank() }?.let { runCatching { mFormat.parse(it) }.getOrNull() }

    /** Midnight of [date]'s day, so days compare by calendar date only. */
    private fun dayOf(date: Date): Calendar = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * overridePendingTransition is called right after finish so that the pop-close animation
     * applies to this exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.activity_pop_close)
    }
}
