/*
 * Shows a bottom sheet with download choices: all passes true to function, single passes false,
 * and cancel only dismisses; each choice dismisses the dialog after the callback.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog

import android.content.Context
import android.view.View
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogDownloadPicBinding

class PicDownloadBottomDialog(
    context:Context,
    private var function:(Boolean) -> Unit
) : BaseBottomDialog<DialogDownloadPicBinding>(context, R.layout.dialog_download_pic, DialogDownloadPicBinding::inflate) {

    override fun initView(rootView: View) {
        mBinding.mTvAll.setOnClickListener {
            // The callback runs before dismiss, so it runs while the dialog is still showing.
            function.invoke(true)
            dismiss()
        }
        mBinding.mTvSingle.setOnClickListener {
            function.invoke(false)
            dismiss()
        }
        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
    }

}
