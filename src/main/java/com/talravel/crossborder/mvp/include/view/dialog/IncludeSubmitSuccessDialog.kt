/*
 * Shows a one-button confirmation dialog. Each time it starts, it copies its message and optional
 * tip from its public fields, so callers set those fields before showing it.
 */
package com.talravel.crossborder.mvp.include.view.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogIncludeSubmitSuccessBinding
import com.talravel.crossborder.utils.AppUtils

class IncludeSubmitSuccessDialog(context: Context) :
    BaseDialogV2<DialogIncludeSubmitSuccessBinding>(
        context = context,
        layout = R.layout.dialog_include_submit_success,
        DialogIncludeSubmitSuccessBinding::inflate
    ) {
       /**
        * Read in onStart, so a change takes effect on the next show.
        */
       var mDesc=""
       var showTipView=false

    override fun initView(contextView: View) {
        // Sizes the content to 84% of screen width. If the view has no layout params yet, these
        // two lines do nothing.
        contextView.layoutParams?.width = (AppUtils.getScreenWidth() * 0.84F).toInt()
        contextView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        mBinding.mTvConfirm.setOnClickListener {
            this.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        mBinding.mTvMessage.text=mDesc
        mBinding.mTvTip.visibility = if (showTipView) View.VISIBLE else View.GONE
    }

}
