/*
 * Asks whether to leave a page while a report download is running, and sets its own title and
 * message on the binding supplied to BaseDialogV2. Confirm runs onConfirm and then dismisses the
 * dialog; cancel only dismisses it.
 */
package com.talravel.crossborder.mvp.report.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogInspirationDeleteBinding
import com.talravel.crossborder.utils.AppUtils

class PicDownloadCancelTipsDialog(
    context: Context,
    private val onConfirm: () -> Unit
):BaseDialogV2<DialogInspirationDeleteBinding>(
    context,
    R.layout.dialog_inspiration_pic_delete,
    DialogInspirationDeleteBinding::inflate
){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            mTvTitle.text = context.getText(R.string.tips)
            mTvDetail.text = "当前页面正在下载报告，退出页面将中断下载，是否继续退出"
            tvConfirm.setOnClickListener {
                // onConfirm runs before dismiss, so the caller's action happens while the dialog
                // is still showing.
                onConfirm()
                dismiss()
            }
            mTvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun initView(rootView: View) {
        // The width becomes the screen minus 40dp and the height wraps the content. Both steps are
        // skipped if the root view has no layout params.
        rootView.layoutParams?.let {
            it.width = AppUtils.getScreenWidth() - AppUtils.dp2px(40F)
        }
        rootView.layoutParams?.let {
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
