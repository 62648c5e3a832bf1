package com.talravel.crossborder.mvp.mine.view.activity.bind.dialog

import android.content.Context
import android.view.View
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogBindDetailTipBottomBinding

/**
 * Bottom sheet telling the user that data is still being fetched; both buttons only close it.
 */
class BindDetailTipBottomDialog(
    context: Context,
    message: String
) : BaseBottomDialog<DialogBindDetailTipBottomBinding>(context, R.layout.dialog_bind_detail_tip_bottom, DialogBindDetailTipBottomBinding::inflate) {

    init {
        // Set here, not in initView: the base runs initView before this class is initialized.
        mBinding.mTvMessage.text = message
    }

    override fun initView(rootView: View) {
        mBinding.mTvBack.setOnClickListener {
            dismiss()
        }
        mBinding.mTvConfirm.setOnClickListener {
            dismiss()
        }
    }
}
