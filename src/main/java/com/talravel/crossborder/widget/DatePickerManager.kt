/*
 * Opens DatePickerActivity to pick a date range and reports the chosen dates back through
 * OnDatePickCallback. datePick packs the dates and extra values into an Intent and launches it
 * through AvoidResultManager, which the instance creates on first use and then reuses. It maps the
 * result code to onGetDate or onCancel. Instances come only from getInstance, one new object per
 * call, bound to an activity or to a fragment's host activity.
 */
package com.talravel.crossborder.widget

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.date.DatePickerActivity

class DatePickerManager private constructor(private val activity: FragmentActivity) {
    /**
     * requireActivity throws if the fragment is not attached, so getInstance(fragment) must be
     * called while it is attached.
     */
    private constructor(fragment: Fragment) : this(fragment.requireActivity())

    private val mAvoidResultManager by lazy {
        AvoidResultManager(activity)
    }

    fun datePick(
        startDate: String="",
        endDate: String,
        callback: OnDatePickCallback,
        map: Map<String, Boolean> = HashMap(),otherParams: Map<String, Any> = emptyMap()
    ) {
        val intent = Intent(activity, DatePickerActivity::class.java).apply {
            putExtra("startDate", startDate)
            putExtra("endDate", endDate)
            // Every entry in map becomes a boolean extra under its own key.
            for (key in map.keys) {
                putExtra(key, map[key] ?: false)
            }
            for (key in otherParams.keys) {
                // Only String values are forwarded; any other type, such as an Int, is dropped.
                if (otherParams[key] is String) {
                    putExtra(key, otherParams[key].toString())
                }
            }
        }
        mAvoidResultManager.startForResult(
            intent,
            4661,
            object : AvoidResultManager.OnResultCallback {
                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    // The request code is not checked; any result other than RESULT_OK, including
                    // RESULT_CANCELED, goes to onCancel.
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            // Missing extras come back as empty strings rather than null.
                            val startDate01 = data?.getStringExtra("startDate") ?: ""
                            val endDate01 = data?.getStringExtra("endDate") ?: ""
                            callback.onGetDate(startDate01, endDate01)
                        }
                        else -> {
                            callback.onCancel()
                        }
                    }
                }
            })
        // Called right after launching so the picker opens with these transition animations.
        activity.overridePendingTransition(R.anim.activity_pop_open, R.anim.activity_pop_stay)
    }

    companion object {
        fun getInstance(activity: FragmentActivity): DatePickerManager {
            return DatePickerManager(activity)
        }

        fun getInstance(fragment: Fragment): DatePickerManager {
            return DatePickerManager(fragment)
        }
    }

    interface OnDatePickCallback {
        fun onGetDate(startDate: String, endDate: String)
        fun onCancel()
    }
}
