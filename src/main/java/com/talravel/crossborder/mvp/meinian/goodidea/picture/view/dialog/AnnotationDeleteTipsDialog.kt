/*
 * Shows a centered dialog asking whether to delete an annotation, reusing the shared
 * delete-picture layout. onCreate hides the detail line, sets its own title and button texts, and
 * makes the confirm button red. Confirm runs the caller's callback and then closes the dialog,
 * while cancel only closes it. initView sets the width to the screen width minus 100dp, lets the
 * height wrap its content, and makes the window background transparent.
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

class AnnotationDeleteTipsDialog(context: Context, onConfirm: () -> Unit)
    :BaseDialogV2<DialogDeletePicBinding>(context,R.layout.dialog_delete_pic, DialogDeletePicBinding::inflate){
    private val mOnConfirm = onConfirm
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The detail line is hidden so the title alone asks the question, and the 27dp top and
        // bottom padding below fill the space it leaves.
        mBinding.mTvDetail.visibility= View.GONE
        mBinding.mTvTitle.text="删除该条批注？"
        mBinding.mTvTitle.setPadding(0, AppUtils.dp2px(27f),0, AppUtils.dp2px(27f))
        this.mBinding.tvConfirm.setOnClickListener {
            // The callback runs before dismiss, so it fires while the dialog is still showing.
            mOnConfirm.invoke()
            dismiss()
        }
        mBinding.tvConfirm.setTextColor(context.resources.getColor(R.color.red_f5212d))
        mBinding.tvConfirm.text="删除"
        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.mTvCancel.text="不删除"
    }


    override fun initView(rootView: View) {
        rootView.layoutParams?.width = AppUtils.getScreenWidth()-AppUtils.dp2px(100f)
        rootView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
