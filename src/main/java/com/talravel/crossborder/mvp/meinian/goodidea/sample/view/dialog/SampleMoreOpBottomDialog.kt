/*
 * Bottom sheet with two actions on a sample and a cancel row. The host registers an
 * OnResultCallback, and each action button tells it which action was picked and then closes the
 * sheet. changeWithdrawEnable lets the host hide the withdraw row together with its companion
 * view.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.dialog

import android.content.Context
import android.view.View

import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogSampleMoreOpBinding

class SampleMoreOpBottomDialog(context: Context) :
    BaseBottomDialog<DialogSampleMoreOpBinding>(
        context,
        R.layout.dialog_sample_more_op,
        DialogSampleMoreOpBinding::inflate
    ) {

    fun setResultCallback(callback: OnResultCallback){
        mOnResultCallback = callback
    }

    /**
     * Stays null until setResultCallback runs, so a click before then still closes the sheet but
     * notifies nobody.
     */
    private var mOnResultCallback: OnResultCallback? = null

    /**
     * Uses GONE rather than INVISIBLE, so the hidden rows free their space in the layout.
     */
    fun changeWithdrawEnable(isEnable: Boolean){
        mBinding.mTvWithDraw.visibility = if (isEnable) View.VISIBLE else View.GONE
        mBinding.mViewYes.visibility = if (isEnable) View.VISIBLE else View.GONE
    }

    override fun initView(rootView: View) {
        mBinding.mTvWithDraw.setOnClickListener {
            mOnResultCallback?.onWithdraw()
            dismiss()
        }
        mBinding.mTvTerminate.setOnClickListener {
            mOnResultCallback?.onTerminate()
            dismiss()
        }
        mBinding.mTvDismiss.setOnClickListener {
            dismiss()
        }
    }

    interface OnResultCallback{

        fun onWithdraw()

        fun onTerminate()
    }
}
