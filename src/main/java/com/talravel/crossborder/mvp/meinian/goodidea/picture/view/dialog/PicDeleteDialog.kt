/*
 * Plain confirm and cancel dialog for deleting a picture that keeps the layout's default texts.
 * Confirm runs the caller's callback and then closes the dialog, while cancel only closes it.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogDeletePicBinding
import com.talravel.crossborder.utils.AppUtils

class PicDeleteDialog(context: Context, onConfirm: () -> Unit)
    : BaseDialogV2<DialogDeletePicBinding>(context, R.layout.dialog_delete_pic,DialogDeletePicBinding::inflate) {

    private val mOnConfirm = onConfirm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The callback is invoked before dismiss. Unlike the annotation dialogs, nothing is
        // relabeled here.
        this.mBinding.tvConfirm.setOnClickListener {
            mOnConfirm.invoke()
            dismiss()
        }
        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
    }


    override fun initView(rootView: View) {
        // For example, if dp2px(100f) returns 300px, a 1080px-wide screen gives a dialog 780px
        // wide. The height wraps its content, and the window background is replaced with a
        // transparent one.
        rootView.layoutParams?.width = AppUtils.getScreenWidth()-AppUtils.dp2px(100f)
        rootView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
