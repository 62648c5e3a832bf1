/*
 * Shows a confirmation prompt whose confirm button runs the supplied callback and then closes the
 * dialog, while cancel only closes it. initView makes the root 100dp narrower than the screen with
 * wrapped height and clears the window background. initTitle fills the detail text by formatting a
 * string resource with a name.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogGiveInspirationConfirmBinding
import com.talravel.crossborder.utils.AppUtils

class GiveInspirationConfirmDialog(context: Context, var mOnConfirm: () -> Unit) :
    BaseDialogV2<DialogGiveInspirationConfirmBinding>(
        context,
        R.layout.dialog_give_inspiration_confirm,
        DialogGiveInspirationConfirmBinding::inflate
    ) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback runs before dismiss, so work it starts (such as a presenter request) begins
        // while the dialog is still showing.
        mBinding.tvConfirm.setOnClickListener { mOnConfirm();dismiss() }
        mBinding.mTvCancel.setOnClickListener { dismiss() }
    }

    override fun initView(rootView: View) {
        rootView.layoutParams?.also {
            it.width = AppUtils.getScreenWidth() - AppUtils.dp2px(100f)
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    @SuppressLint("StringFormatInvalid")
    fun initTitle(name: String) {
        // The member dialog calls this right after show(), once the binding's views exist.
        mBinding.mTvDetail.text =
            String.format(context.resources.getString(R.string.title_give_inspiration), name)
    }

}
