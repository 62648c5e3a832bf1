package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogJumpToZhiyiBinding
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.LeftRightButton

/**
 * Bottom dialog that confirms leaving for an external app. If AppUtils reports the app is missing,
 * the message and the right button text change to announce a trip to the app market. The right
 * button calls AppUtils.jumpToZhiyiOrMarket and then dismisses; the left button only dismisses.
 */
class JumpToZhiyiConfirmDialog(context: Context) : BaseBottomDialog<DialogJumpToZhiyiBinding>(context, R.layout.dialog_jump_to_zhiyi, DialogJumpToZhiyiBinding::inflate) {
    private lateinit var mTvMessage: TextView
    private lateinit var mLrBt: LeftRightButton

    override fun initView(rootView: View) {
        mTvMessage = mBinding.tvMessage
        mLrBt = mBinding.lrBt
        // When the app is installed, the message and button texts from the layout stay unchanged.
        if (!AppUtils.isZhiyiAppInstall()) {
            mTvMessage.text = "检测到您尚未安装知衣APP，即将前往应用市场进行安装，请确认是否前往？"
            mLrBt.setButtonText(null, "立即前往")
        }

        mBinding.lrBt.setOnButtonClickListener(object : LeftRightButton.OnButtonClick {
            override fun onLeftClick() {
                dismiss()
            }

            override fun onRightClick() {
                AppUtils.jumpToZhiyiOrMarket()
                dismiss()
            }

        })
    }
}
