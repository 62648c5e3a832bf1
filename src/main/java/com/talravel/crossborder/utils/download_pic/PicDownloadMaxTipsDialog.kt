/*
 * Confirmation dialog that runs the supplied callback and then dismisses when confirmed. Cancel
 * only dismisses. Click listeners are bound in onCreate after the base setup, and initView sizes
 * the window to the screen width minus 100dp and a fixed 230dp height on a transparent background.
 */
package com.talravel.crossborder.utils.download_pic

import android.content.Context
import android.os.Bundle
import android.view.View
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogDownloadPicMaxTipsBinding
import com.talravel.crossborder.utils.AppUtils

class PicDownloadMaxTipsDialog(context: Context, onConfirm: () -> Unit) :  BaseDialogV2<DialogDownloadPicMaxTipsBinding>(context,  R.layout.dialog_download_pic_max_tips,DialogDownloadPicMaxTipsBinding::inflate) {
    /**
     * Mutable, so the action can be replaced after construction; the confirm listener reads it at
     * click time.
     */
    var mOnConfirm: () -> Unit = onConfirm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            tvConfirm.setOnClickListener {
                mOnConfirm()
                dismiss()
            }
            mTvCancel.setOnClickListener {
                dismiss()
            }
        }
    }


    override fun initView(rootView: View) {
        rootView.layoutParams?.width = AppUtils.getScreenWidth() - AppUtils.dp2px(100F)
        rootView.layoutParams?.height = AppUtils.dp2px(230F)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }



}
