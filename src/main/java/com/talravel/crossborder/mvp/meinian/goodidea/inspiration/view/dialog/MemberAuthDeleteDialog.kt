/*
 * Shows a centered confirmation dialog for removing a member, reusing the camera-history delete
 * layout with its title replaced and its detail line hidden. Confirm closes the dialog and then
 * runs the callback, while cancel only closes it.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogCameraHistoryDeleteBinding
import com.talravel.crossborder.utils.AppUtils

class MemberAuthDeleteDialog(context: Context, onConfirm: () -> Unit) :
    BaseDialogV2<DialogCameraHistoryDeleteBinding>(
        context, R.layout.dialog_camera_history_delete, DialogCameraHistoryDeleteBinding::inflate
    ) {

    var mOnConfirm = onConfirm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.mTvTitle.text = "确认移除成员吗"
        mBinding.mTvDetail.visibility = View.GONE

        mBinding.tvConfirm.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback's work starts with
            // this dialog already closed.
            dismiss()
            mOnConfirm.invoke()
        }

        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun initView(rootView: View) {
        // The width is the screen width minus 100dp; for example, a 1080px screen at 3x density
        // gives 1080 - 300 = 780px. The ?. call skips sizing when the root has no layout params.
        rootView.layoutParams?.width = (AppUtils.getScreenWidth() - AppUtils.dp2px(100f))

        rootView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // A transparent window background leaves only the layout's own drawn shape visible around
        // the content.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

    }
}
