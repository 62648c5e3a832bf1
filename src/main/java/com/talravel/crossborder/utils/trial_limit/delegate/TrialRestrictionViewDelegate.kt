/*
 * Adds the trial limit view as a footer to the BaseQuickAdapter the RecyclerView held when this
 * delegate was built, and counts the list from that adapter's data.
 */
package com.talravel.crossborder.utils.trial_limit.delegate

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter

open class TrialRestrictionViewDelegate(
    context: Context,
    parent: RecyclerView,
    maxDataCount:Int = 50
) : AbsTrialRestrictionViewDelegate(context, parent, maxDataCount) {

    protected var mAdapter: BaseQuickAdapter<*, *>? = parent.adapter as? BaseQuickAdapter<*, *>

    override fun onShowTrialLimitView(limitView: View) {
        mAdapter?.setFooterView(mTrialLimitView)
    }

    override fun onDismissTrialLimitView(limitView: View) {
        if(mAdapter == null) return
        mAdapter?.removeFooterView(mTrialLimitView)
    }

    override fun getCurrentDataSize(): Int {
        // A missing adapter, or one of another type, yields -1, so the base class shows no limit
        // view.
        return mAdapter?.data?.size ?: -1
    }
}
