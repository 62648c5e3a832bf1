/*
 * Bottom sheet with unbind, rebind and cancel rows: the first two run their callback and then
 * close the sheet, while cancel only closes it.
 */
package com.talravel.crossborder.mvp.mine.view.activity.bind.dialog

import android.content.Context
import android.view.View
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogBindOperateBottomBinding

class BindOperateBottomDialog(
    context: Context,
    onUnBind:()->Unit,
    onRebind:()->Unit,
):BaseBottomDialog<DialogBindOperateBottomBinding>(context,R.layout.dialog_bind_operate_bottom,DialogBindOperateBottomBinding::inflate) {
    /**
     * Both callbacks are non-null and private, so they are fixed once the dialog is built and need
     * no null check.
     */
    private var mOnUnbind:()->Unit = onUnBind
    private var mOnReBind:()->Unit = onRebind

    override fun initView(rootView: View) {
        mBinding.mTvUnBind.setOnClickListener {
            mOnUnbind.invoke()
            dismiss()
        }
        mBinding.mTvReBind.setOnClickListener {
            mOnReBind.invoke()
            dismiss()
        }
        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
    }
}
