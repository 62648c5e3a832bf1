/*
 * Offers three download choices and a cancel action in a bottom dialog, and reports the picked
 * choice to the caller. Three private flags gate the option clicks, and all of them stay true
 * until changeDownloadStatus sets them. The general flag blocks every option, and SKC and SINGLE
 * each need one more flag of their own. An accepted click invokes mFunction with the matching
 * DownLoadType and then dismisses the dialog. changeDownloadStatus also grays out disabled options
 * and shows or hides the SKC row.
 */
package com.talravel.crossborder.mvp.picture_detail.view.dialog

import android.content.Context
import android.view.View
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogDownloadPicBinding
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState

class PicDownloadBottomDialog(context: Context, private val mFunction: (type: DownLoadType) -> Unit) :
    BaseBottomDialog<DialogDownloadPicBinding>(context, R.layout.dialog_download_pic, DialogDownloadPicBinding::inflate) {
    override fun initView(rootView: View) {
        mBinding.mTvAll.setOnClickListener {
            if (!mIsAbleDownload) {
                return@setOnClickListener
            }
            mFunction.invoke(DownLoadType.ALL)
            dismiss()
        }
        // SKC needs both the general flag and mIsSkuAbleDownload; otherwise the tap is ignored and
        // the dialog stays open.
        mBinding.mTvSkcDownload.setOnClickListener {
            if (!mIsAbleDownload){
                return@setOnClickListener
            }
            if (!mIsSkuAbleDownload){
                return@setOnClickListener
            }
            mFunction.invoke(DownLoadType.SKC)
            dismiss()
        }
        mBinding.mTvSingle.setOnClickListener {
            if (!mIsAbleDownload){
                return@setOnClickListener
            }
            if (!mIsSingleAbleDownload){
                return@setOnClickListener
            }
            mFunction.invoke(DownLoadType.SINGLE)
            dismiss()
        }
        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
        mRootView = rootView
    }

    /**
     * 是否能够下载
     */
    private var mIsAbleDownload : Boolean = true

    /**
     * SKU
     */
    private var mIsSkuAbleDownload : Boolean = true

    /**
     * 单个
     */
    private var mIsSingleAbleDownload : Boolean = true

    /**
     * enableSkcFunction only shows or hides the SKC row and its line, while the other arguments
     * set the flags and colors. For example, (true, false, true) shows the SKC row in gray and
     * ignores its taps, while ALL and SINGLE stay black and active.
     */
    fun changeDownloadStatus(isAbleDownload:Boolean,isSkuAbleDownLoad : Boolean,enableSkcFunction : Boolean,enableCurrentUrl : Boolean = true){
        mBinding.mTvSkcDownload.changeVisibleState(enableSkcFunction)
        mBinding.mSKcLine.changeVisibleState(enableSkcFunction)
        mIsSkuAbleDownload = isSkuAbleDownLoad
        mIsAbleDownload = isAbleDownload
        mIsSingleAbleDownload = enableCurrentUrl
        if (isAbleDownload){
            if (isSkuAbleDownLoad){
                mBinding.mTvSkcDownload.setTextColor(context.getColor(R.color.black_21))
            }else{
                mBinding.mTvSkcDownload.setTextColor(context.getColor(R.color.gray_727374))
            }
            if (enableCurrentUrl){
                mBinding.mTvSingle.setTextColor(context.getColor(R.color.black_21))
            } else{
                mBinding.mTvSingle.setTextColor(context.getColor(R.color.gray_727374))
            }
            mBinding.mTvAll.setTextColor(context.getColor(R.color.black_21))
        } else{
            // With downloads blocked, all three options turn gray whatever the other arguments
            // are, which matches the click handlers that ignore every option.
            mBinding.mTvSkcDownload.setTextColor(context.getColor(R.color.gray_727374))
            mBinding.mTvSingle.setTextColor(context.getColor(R.color.gray_727374))
            mBinding.mTvAll.setTextColor(context.getColor(R.color.gray_727374))
        }
    }

    private var mRootView: View? = null

    enum class DownLoadType {
        /**
         * 全部下载
         */
        ALL,

        /**
         * 下载当前
         */
        SINGLE,

        /**
         * 下载所有SKC
         */
        SKC
    }

    override fun refreshViewProperty(rootView: View) {
        // Stretches the dialog to the full screen width; if the root has no layout params yet,
        // nothing changes.
        rootView.layoutParams?.width = AppUtils.getScreenWidth()
    }
}
