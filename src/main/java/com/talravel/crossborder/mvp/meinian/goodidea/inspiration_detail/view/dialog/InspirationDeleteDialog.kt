/*
 * Confirmation dialog with a callback for confirm. Confirm runs mOnConfirm and then dismisses,
 * while cancel only dismisses. Title and description are written into the views each time the
 * dialog is shown.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogInspirationDeleteBinding
import com.talravel.crossborder.utils.AppUtils

class InspirationDeleteDialog(context: Context,private var mTitle : String?=null,private var mDesc:String?=null, var mOnConfirm:()->Unit): BaseDialogV2<DialogInspirationDeleteBinding>(context,R.layout.dialog_inspiration_delete,DialogInspirationDeleteBinding::inflate) {
    override fun initView(rootView: View) {
        // Width is the screen width less 40dp, for example 1080 − 120 = 960px at density 3. Sizing
        // is skipped if the root has no layout params.
        rootView.layoutParams?.width = AppUtils.getScreenWidth() - AppUtils.dp2px(40f)
        rootView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setBackgroundDrawableResource(android.R.color.transparent)


        mBinding.tvConfirm.setOnClickListener {
            // The callback finishes before dismiss runs.
            mOnConfirm()
            dismiss()
        }

        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun show() {
        super.show()
        // A null title or description leaves that text view empty.
        mBinding.mTvTitle.text = mTitle
        mBinding.mTvDetail.text = mDesc
    }
}
