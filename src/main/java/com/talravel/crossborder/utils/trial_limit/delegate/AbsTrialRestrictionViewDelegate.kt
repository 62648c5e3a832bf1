/*
 * Checks whether a list has reached its trial cap and, if it has, inflates a limit view and hands
 * it to a subclass to show. wrapTrialRestrictionView asks the subclass for the item count. It
 * returns false when the count is -1 or still below the cap. Otherwise it stores the inflated view
 * in mTrialLimitView and calls onShowTrialLimitView. resetWrapper later passes that stored view to
 * onDismissTrialLimitView.
 */
package com.talravel.crossborder.utils.trial_limit.delegate

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.talravel.crossborder.R
import com.talravel.crossborder.utils.trial_limit.AuthCompareDialog

abstract class AbsTrialRestrictionViewDelegate(
    val context: Context,
    val parent: ViewGroup,
    val maxDataCount: Int = 50,
) {

    protected var mTrialLimitView: View? = null

    fun resetWrapper() {
        mTrialLimitView?.let { onDismissTrialLimitView(it) }
    }

    abstract fun getCurrentDataSize(): Int

    protected open fun canShowMoreData(currentDataSize: Int): Boolean {
        // With the default cap of 50, a count of 49 still allows more data, while 50 or more shows
        // the limit view.
        return currentDataSize < maxDataCount
    }

    fun wrapTrialRestrictionView(): Boolean {
        val currentCount = getCurrentDataSize()
        // Subclasses return -1 when no usable adapter is attached, so nothing is wrapped.
        if (currentCount == -1) return false
        if (canShowMoreData(currentCount)) return false
        mTrialLimitView = getTrialLimitView()
        onShowTrialLimitView(mTrialLimitView!!)
        return true
    }

    open protected fun getTrialLimitView(): View {
        return LayoutInflater.from(context).inflate(
            R.layout.layout_trial_user_limit,
            parent,
            false
        ).apply {
            findViewById<TextView>(R.id.mTvLearnMore).setOnClickListener {
                val activity = this@AbsTrialRestrictionViewDelegate.context
                // The dialog needs an Activity, so a plain Context leaves this link without
                // effect.
                if (activity is Activity) {
                    AuthCompareDialog(activity).show()
                }
            }
            findViewById<TextView>(R.id.mTvOpen).setOnClickListener {
            }
        }
    }

    abstract fun onShowTrialLimitView(limitView: View)

    abstract fun onDismissTrialLimitView(limitView: View)

}
