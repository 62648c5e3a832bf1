/*
 * Bottom sheet with three rows: two run a caller-supplied callback, if one is set, then close the
 * sheet, and the cancel row only closes it. Callbacks are held in public vars, so a caller can
 * replace them after construction.
 */
package com.talravel.crossborder.mvp.mine.view.activity.bind.dialog

import android.content.Context
import android.view.View
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogBatchMonitorBottomBinding

class BatchMonitorBottomDialog(
    context: Context,
    onOneClickMonitor: (() -> Unit)? = null,
    onBatchMonitor: (() -> Unit)? = null
):BaseBottomDialog<DialogBatchMonitorBottomBinding>(context,R.layout.dialog_batch_monitor_bottom,DialogBatchMonitorBottomBinding::inflate) {
    var mOnOneClickMonitor: (() -> Unit)? = onOneClickMonitor
    var mOnBatchMonitor: (() -> Unit)? = onBatchMonitor

    override fun initView(rootView: View) {
        mBinding.mTvOneClickMonitor.setOnClickListener {
            // A null callback is skipped, but the dialog still closes.
            mOnOneClickMonitor?.invoke()
            dismiss()
        }
        mBinding.mTvBatchMonitor.setOnClickListener {
            mOnBatchMonitor?.invoke()
            dismiss()
        }
        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
    }
}
