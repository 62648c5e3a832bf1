/*
 * Shows a confirmation dialog whose width is derived from the screen width and whose height is
 * fixed. The confirm button only runs the supplied callback and does not close the dialog itself,
 * while cancel just dismisses it.
 */
package com.talravel.crossborder.mvp.mine.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogLogoutBinding
import com.talravel.crossborder.utils.AppUtils

class LogoutDialog(context: Context, onConfirm: () -> Unit) : BaseDialogV2<DialogLogoutBinding>(context, R.layout.dialog_logout, DialogLogoutBinding::inflate) {

    /**
     * Held in a var and read only at click time, so a callback assigned after construction is the
     * one that runs.
     */
    var mOnConfirm = onConfirm

    override fun initView(rootView: View) {
        // For example, if dp2px(100f) returns 300 on a 1080-pixel-wide screen, the dialog is 780
        // pixels wide.
        rootView.layoutParams?.width = AppUtils.getScreenWidth() - AppUtils.dp2px(100f)
        rootView.layoutParams?.height = AppUtils.dp2px(150f)

        // A transparent window background leaves only the layout's own background visible around
        // the sized content.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.tvConfirm.setOnClickListener {
            mOnConfirm.invoke()
        }
        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
    }

}
