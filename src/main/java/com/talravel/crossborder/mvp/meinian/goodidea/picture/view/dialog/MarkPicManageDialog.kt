/*
 * Bottom sheet offering two actions on a marked picture, plus cancel. Both callbacks may be null;
 * a button with no callback only closes the sheet.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog

import android.content.Context
import android.view.View
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogManagePicBinding

class MarkPicManageDialog(context: Context,onReCall:(() -> Unit)? = null,onReStart:(() -> Unit)? = null)
    :BaseBottomDialog<DialogManagePicBinding>(context,R.layout.dialog_manage_pic, DialogManagePicBinding::inflate){

    private val mOnReCall=onReCall
    private val mOnReStart=onReStart
    override fun initView(rootView: View) {
       // Each action button runs its callback if one is set and then dismisses, so the sheet never
       // stays open after a choice.
       mBinding.mTvReCall.setOnClickListener {
           mOnReCall?.invoke()
           dismiss()
       }
       mBinding.mTvReStart.setOnClickListener {
           mOnReStart?.invoke()
           dismiss()
       }

        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
    }

}
