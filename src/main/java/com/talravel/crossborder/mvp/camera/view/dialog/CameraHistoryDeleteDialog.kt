/*
 * A dialog that asks the user to confirm deleting the camera history; confirm runs the mOnConfirm
 * callback and cancel dismisses it.
 */
package com.talravel.crossborder.mvp.camera.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogCameraHistoryDeleteBinding
import com.talravel.crossborder.utils.AppUtils

class CameraHistoryDeleteDialog(context: Context,
                                var mOnConfirm: () -> Unit) : BaseDialogV2<DialogCameraHistoryDeleteBinding>(context, R.layout.dialog_camera_history_delete, DialogCameraHistoryDeleteBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This handler only runs the callback; no dismiss is called here.
        mBinding.tvConfirm.setOnClickListener {
            mOnConfirm()
        }

        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun initView(contentView: View) {
        // The width is the screen width minus 100dp, e.g. 1080px at 3px per dp gives 780px; with
        // no layout params, nothing is resized.
        contentView.layoutParams?.width = AppUtils.getScreenWidth() - AppUtils.dp2px(100F)
        contentView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
