/*
 * Shows the trial limit view as a footer of whichever BaseQuickAdapter the RecyclerView holds at
 * call time, instead of one adapter fixed at construction.
 */
package com.talravel.crossborder.utils.trial_limit.delegate

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter

import java.util.HashSet

class MultiAdapterTrialRestrictionViewDelegate(
    context: Context,
    parent: RecyclerView,
) : AbsTrialRestrictionViewDelegate(context, parent) {

    private val mParent: RecyclerView = parent

    private val mAdapterCache = HashSet<BaseQuickAdapter<*, *>>()

    override fun onShowTrialLimitView(limitView: View) {
        val adapter = mParent.adapter as? BaseQuickAdapter<*, *> ?: return
        adapter.setFooterView(limitView)
    }

    override fun onDismissTrialLimitView(limitView: View) {
        val adapter = mParent.adapter as? BaseQuickAdapter<*, *>
        // Each adapter seen at dismiss time is kept, and every dismiss removes the footer from all
        // adapters kept so far.
        adapter?.let { mAdapterCache.add(it) }
        mAdapterCache.forEach {
            it.removeFooterView(limitView)
        }
    }

    override fun getCurrentDataSize(): Int {
        // -1 tells the base class that no BaseQuickAdapter is attached.
        val adapter = mParent.adapter as? BaseQuickAdapter<*, *> ?: return -1
        return adapter.data.size
    }
}
