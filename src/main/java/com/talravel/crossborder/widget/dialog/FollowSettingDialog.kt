/*
 * Bottom sheet with three actions for one shop: open its settings, cancel following, or simply
 * close. Both action buttons pass the current shop id to their callback and then dismiss.
 * setShopId can replace that id before the user taps.
 */
package com.talravel.crossborder.widget.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogShopSettingBinding
import com.talravel.crossborder.utils.AppUtils

class FollowSettingDialog(context: Context,
                          var mShopId: String,
                          var mOnSetting: (shopId: String) -> Unit,
                          var mOnCancelFollow: (shopId: String) -> Unit) : BaseBottomDialog<DialogShopSettingBinding>(context, R.layout.dialog_shop_setting, DialogShopSettingBinding::inflate) {

    private var mTvShopSetting: View? = null
    private var mTvCancelMonitor: View? = null

    override fun initView(rootView: View) {
        mBinding.mTvCancelMonitor.setOnClickListener {
            mOnCancelFollow(mShopId)
            dismiss()
        }

        mBinding.mTvShopSetting.setOnClickListener {
            mOnSetting(mShopId)
            dismiss()
        }

        // These views are cached so that initHideShopSetting can reach them, and they stay null
        // until initView runs.
        mTvCancelMonitor = mBinding.mTvCancelMonitor
        mTvShopSetting = mBinding.mTvShopSetting

        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Shows the settings entry, or hides it as GONE so it takes no space, and recolors the cancel
     * text. It reads the cached views, so call it only after initView.
     */
    fun initHideShopSetting(isVisiable : Boolean){
        mTvShopSetting?.visibility = if (isVisiable) View.VISIBLE else View.GONE
        (mTvCancelMonitor as TextView).setTextColor(AppUtils.getColor(R.color.black_21))
    }

    fun setShopId(shopId:String){
        mShopId = shopId
    }
}
