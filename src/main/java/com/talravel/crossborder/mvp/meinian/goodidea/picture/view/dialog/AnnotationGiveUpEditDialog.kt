/*
 * Asks whether to throw away the current annotation edit, reusing the delete-picture layout. Here
 * the title is hidden and the question sits in the detail line, the reverse of the annotation
 * delete dialog. The caller's callback is tied to the cancel-side button, so invoking it means
 * discarding the edit. initView uses the same sizing as the sibling dialogs.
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

class AnnotationGiveUpEditDialog(context: Context, onConfirm: () -> Unit)
    :BaseDialogV2<DialogDeletePicBinding>(context,R.layout.dialog_delete_pic, DialogDeletePicBinding::inflate){
    private val mOnConfirm = onConfirm
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.mTvTitle.visibility= View.GONE
        mBinding.mTvDetail.text="不保留此次编辑？"
        this.mBinding.tvConfirm.text="保留"
        mBinding.mTvCancel.text="不保留"
        // "Keep" only closes the dialog; "don't keep" runs the callback
        this.mBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
        this.mBinding.mTvCancel.setOnClickListener {
            mOnConfirm.invoke()
            dismiss()
        }
    }


    override fun initView(rootView: View) {
        // The width is the screen width minus 100dp, the height wraps its content, and the window
        // background becomes transparent.
        rootView.layoutParams?.width = AppUtils.getScreenWidth()-AppUtils.dp2px(100f)
        rootView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
