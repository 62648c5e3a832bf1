/*
 * Asks the user to confirm deleting camera history, in a dialog 100 dp narrower than the screen
 * and 200 dp tall. Confirm hands control to the caller's callback, while cancel just dismisses.
 */
package com.talravel.crossborder.mvp.social_media.view.activity.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogCameraHistoryDeleteBinding
import com.talravel.crossborder.utils.AppUtils

class CameraHistoryDeleteDialog(context: Context, var mOnConfirm: () -> Unit ): BaseDialogV2<DialogCameraHistoryDeleteBinding>(context, R.layout.dialog_camera_history_delete, DialogCameraHistoryDeleteBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Confirm does not dismiss the dialog, so the callback must close it or it stays on
        // screen.
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            mOnConfirm()
        }
        findViewById<TextView>(R.id.mTvCancel).setOnClickListener {
            dismiss()
        }
    }


    override fun initView(rootView: View) {
        rootView.layoutParams?.apply {
            // The width shrinks with the screen while the height stays fixed. A missing
            // layoutParams leaves both sizes unset.
            width = AppUtils.getScreenWidth() - AppUtils.dp2px(100f)
        }
        rootView.layoutParams?.apply {
            height = AppUtils.dp2px(200f)
        }
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
