/*
 * Shows a configurable notice dialog. Callers set its text, visibility flags and callbacks through
 * public fields, and onStart copies them into the bound views on every show. The click handlers
 * are set up once in initView and run the matching callback before dismissing.
 */
package com.talravel.crossborder.mvp.include.view.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogIncludeStatusTipBinding
import com.talravel.crossborder.utils.AppUtils

class IncludeTipDialog(context: Context) : BaseDialogV2<DialogIncludeStatusTipBinding>(
    context = context,
    layout = R.layout.dialog_include_status_tip,
    DialogIncludeStatusTipBinding::inflate
) {
    var title = "提示"
    var message = ""
    var tip = ""
    var showCloseBt = false
    var btText="知道了"
    var mIsShowBloggerBinding = false
    /**
     * Both callbacks are optional; when one is null, the click only dismisses.
     */
    var mConfirmFun: (() -> Unit)? = null
    var mBloggerBindingFun: (() -> Unit)? = null

    override fun initView(contextView: View) {
        contextView.layoutParams?.width = (AppUtils.getScreenWidth() * 0.84f).toInt()
        contextView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // The callback runs before dismiss is called.
        mBinding.mTvConfirm.setOnClickListener {
            mConfirmFun?.invoke()
            this.dismiss()
        }

        // The close icon dismisses without running either callback.
        mBinding.mIvClose.setOnClickListener {
            this.dismiss()
        }

        mBinding.mLlBloggerBinding.setOnClickListener {
            mBloggerBindingFun?.invoke()
            this.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        mBinding.mTvTitle.text = title
        mBinding.mTvDesc.text = message
        mBinding.mTvConfirm.text = btText
        // A tip that is empty or only whitespace hides the tip line entirely.
        mBinding.mTvTip.visibility = if (tip.isBlank()) View.GONE else View.VISIBLE
        mBinding.mTvTip.text = tip
        mBinding.mIvClose.visibility = if (showCloseBt) View.VISIBLE else View.GONE
        mBinding.mLlBloggerBinding.visibility = if (mIsShowBloggerBinding) View.VISIBLE else View.GONE
    }
}
