/*
 * Shows a tips dialog that cannot be closed by back press or outside taps. Its cancel and confirm
 * buttons pass false or true to the callback given at construction, then dismiss the dialog.
 */
package com.talravel.crossborder.mvp.login.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogAuthTipsBinding
import com.talravel.crossborder.utils.AppUtils

class AuthTipsDialog(
    context: Context,
    onConfirm: (isConfirm: Boolean) -> Unit
) : BaseDialogV2<DialogAuthTipsBinding>(context, R.layout.dialog_auth_tips, DialogAuthTipsBinding::inflate) {

    private var mOnConfirm: (isConfirm: Boolean) -> Unit = onConfirm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With both cancel paths off, the buttons are the only shown way to close the dialog, and
        // each one reports an answer first.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        mBinding.mTvCancel.setOnClickListener {
            mOnConfirm.invoke(false)
            dismiss()
        }
        mBinding.mTvComfirm.setOnClickListener {
            mOnConfirm.invoke(true)
            dismiss()
        }
    }

    override fun initView(rootView: View) {
        rootView.layoutParams?.run {
            // The width is the screen width minus 64dp, so on a 1080px screen at density 3 it is
            // 1080 - 192 = 888px.
            width = AppUtils.getScreenWidth() - AppUtils.dp2px(64f)
        }
        rootView.layoutParams?.run {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun shadowDismiss() {}

}
