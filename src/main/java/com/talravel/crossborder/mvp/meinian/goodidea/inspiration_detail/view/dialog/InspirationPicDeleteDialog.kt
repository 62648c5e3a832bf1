/*
 * Shows a confirmation dialog for deleting a picture. initView sizes the window and picks the
 * detail message from isFromAll. Confirm passes mIsSelect to onConfirm and then dismisses, while
 * cancel only dismisses.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogInspirationPicDeleteBinding
import com.talravel.crossborder.utils.AppUtils

class InspirationPicDeleteDialog(
    context: Context,
    private val isFromAll: Boolean? = false,
    private var onConfirm: (isDeleteInDiscernClass: Boolean) -> Unit
) : BaseDialogV2<DialogInspirationPicDeleteBinding>(
    context,
    R.layout.dialog_inspiration_pic_delete,
    DialogInspirationPicDeleteBinding::inflate
) {
    private var mIsSelect = false
    override fun initView(rootView: View) {
        //设置Dialog宽度为屏幕宽度减去两侧边距
        rootView.layoutParams?.width = AppUtils.getScreenWidth() - AppUtils.dp2px(40f)
        // Height follows the content while width is fixed. The transparent window background keeps
        // the default dialog frame from showing around the layout.
        rootView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        mBinding.mTvTitle.text=context.getText(R.string.tips)
        // isFromAll is nullable, and both null and false take the else branch.
        if(isFromAll==true){
            mBinding.mTvDetail.text=context.getText(R.string.pic_delete_title)
        }else{
            mBinding.mTvDetail.text=context.getText(R.string.inspiration_pic_delete_title)
        }

        mBinding.tvConfirm.setOnClickListener{
            // onConfirm is called before dismiss, so any work it starts begins while the dialog is
            // still showing.
            onConfirm(mIsSelect)
            dismiss()
        }

        mBinding.mTvCancel.setOnClickListener{
            dismiss()
        }
    }
}
