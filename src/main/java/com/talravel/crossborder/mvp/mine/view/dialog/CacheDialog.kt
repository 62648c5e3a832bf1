/*
 * Shows a fixed-size confirmation dialog. onCreate wires the confirm button to the callback passed
 * to the constructor and the cancel button to dismiss, while initView sizes the root view and
 * clears the window background.
 */
package com.talravel.crossborder.mvp.mine.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogCacheBinding
import com.talravel.crossborder.utils.AppUtils

class CacheDialog(context: Context, onConfirm: () -> Unit) :
    BaseDialogV2<DialogCacheBinding>(context, R.layout.dialog_cache,
        DialogCacheBinding::inflate) {
    var mOnConfirm:()->Unit = onConfirm
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Confirm only invokes mOnConfirm, so the dialog stays open unless that callback dismisses
        // it.
        mBinding.tvConfirm.setOnClickListener {
            mOnConfirm()
        }
        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun initView(rootView: View) {
        // The width leaves 100dp of screen in total; for example, a 1080px screen at density 3
        // gives 1080 - 300 = 780px. Nothing is sized when layoutParams is null.
        rootView.layoutParams?.width = AppUtils.getScreenWidth() - AppUtils.dp2px(100f)
        rootView.layoutParams?.height = AppUtils.dp2px(150f)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

    }
}
