/*
 * Bottom dialog telling the user that the account's single trial is used up. The contact-service
 * and learn-more buttons report through an optional callback and then close the dialog.
 */
package com.talravel.crossborder.mvp.trial.view.dialog

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import com.binaryfork.spanny.Spanny
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogAlreadyTrialBinding

class AlreadyTrialDialog(context: Context) :
    BaseBottomDialog<DialogAlreadyTrialBinding>(
        context,
        R.layout.dialog_already_trial,
        DialogAlreadyTrialBinding::inflate
    ) {

    var mOnResultCallback: OnResultCallback? = null

    interface OnResultCallback {
        fun onContactService()
        fun onLearnMore()
    }

    override fun initView(rootView: View) {

        // Only the appended phrase gets the dark gray ForegroundColorSpan, and the first sentence
        // keeps the view's default color.
        val spanny: Spanny =
            Spanny().append("一个账号仅有一次试用机会，如需继续使用请联系销售或客服").append(
                "开通付费版",
                ForegroundColorSpan(Color.parseColor("#FF4D4D4D"))
            )

        mBinding.tvDes.text = spanny

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.mTvContactService.setOnClickListener {
            // The callback runs before dismiss; if no callback is set, the button only closes the
            // dialog.
            mOnResultCallback?.onContactService()
            dismiss()
        }

        mBinding.mTvLearnMore.setOnClickListener {
            mOnResultCallback?.onLearnMore()
            dismiss()
        }

    }
}
