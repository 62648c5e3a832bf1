/*
 * Shows a confirm-or-cancel dialog. Tapping confirm runs the callback given at construction and
 * then dismisses; tapping cancel only dismisses. initView sizes the root view and clears the
 * window background.
 */
package com.talravel.crossborder.mvp.worktab.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogStopUploadBinding
import com.talravel.crossborder.utils.AppUtils

class StopUploadDialog(context: Context, onConfirm: () -> Unit): BaseDialogV2<DialogStopUploadBinding>(context, R.layout.dialog_stop_upload, DialogStopUploadBinding::inflate) {
    /**
     * This is mutable so a caller can swap the action after construction; the confirm click reads
     * it at tap time.
     */
    var mOnConfirm: () -> Unit = onConfirm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            mOnConfirm.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.mTvCancel).setOnClickListener {
            dismiss() }

    }

    override fun initView(rootView: View) {
        // Width is the screen width less 100dp and height is a fixed 230dp; if layoutParams is
        // null, both sizes are left unchanged.
        rootView.layoutParams?.width = AppUtils.getScreenWidth() - AppUtils.dp2px(100f)
        rootView.layoutParams?.height = AppUtils.dp2px(230f)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
