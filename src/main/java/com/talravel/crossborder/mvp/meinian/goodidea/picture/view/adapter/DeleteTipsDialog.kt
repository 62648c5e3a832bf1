/*
 * Confirmation dialog with a title, a detail text, and confirm and cancel buttons. Confirm runs
 * mOnConfirm first and then dismisses; cancel only dismisses.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogDeletePicBinding
import com.talravel.crossborder.utils.AppUtils

class DeleteTipsDialog(
    context: Context,
    private val mTitle: String? = "",
    private val mDetail: String? = "",
    private val mOnConfirm: () -> Unit
) : BaseDialogV2<DialogDeletePicBinding>(context,
    R.layout.dialog_delete_pic,
    DialogDeletePicBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.tvConfirm.setOnClickListener {
            mOnConfirm.invoke()
            dismiss()
        }

        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // The texts are reassigned on every show, after super.show().
        mBinding.mTvTitle.text = mTitle
        mBinding.mTvDetail.text = mDetail
    }

    override fun initView(rootView: View) {
        rootView.layoutParams?.apply {
            // For example, a 1080px screen at density 3 gives 1080 − 300 = 780px.
            width = AppUtils.getScreenWidth() - AppUtils.dp2px(100f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Clears the default window background, so only the layout draws.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
