/*
 * Shows a full-width progress strip that cannot be closed by touching outside while
 * PictureDownloadUtils downloads the given URLs under the given id. show() starts the download,
 * and each progress callback either updates the text and bar or closes the dialog. The Cancel
 * button stops the download through the same utility and dismisses.
 */
package com.talravel.crossborder.utils.download_pic

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogDownloadingPicBinding
import com.talravel.crossborder.utils.AppUtils

/**
 * 下载导出弹窗
 */
class DownloadPicDialog(context: Context,
                        private val mId: String?,
                        private  val mUrlList: List<String>) : BaseDialogV2<DialogDownloadingPicBinding>(context,  R.layout.dialog_downloading_pic,DialogDownloadingPicBinding::inflate) {


    private var mTv: TextView? = null
    private var mProcess: ProgressBar? = null

    init {
        setCanceledOnTouchOutside(false)
    }

    /**
     * Overridden with an empty body, so the base class's behaviour for this hook does not run.
     */
    override fun shadowDismiss() {

    }

    override fun initView(rootView: View) {
        rootView.layoutParams?.width = AppUtils.getScreenWidth()
        rootView.layoutParams?.height = AppUtils.dp2px(59F)
        window?.setBackgroundDrawableResource(R.color.black_00_70)

        mTv = mBinding.tvTips
        mProcess = mBinding.progressBar
        mBinding.tvCancel.setOnClickListener {
            PictureDownloadUtils.stopDownload()
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // curPosition is zero-based, so with total 3 a callback of (2, 3, true) dismisses, while
        // (1, 3, false) shows "2/3" with the bar at 2 of 3.
        PictureDownloadUtils.downloadPic(mUrlList, mId) { curPosition, total,isFail ->
            if (curPosition + 1 >= total && isFail) {
                dismiss()
            } else {
                // Max is set on every callback, so the bar follows the total reported each time.
                mTv?.text = "正在下载（${curPosition + 1}/$total）"
                mProcess?.max = total
                mProcess?.progress = curPosition + 1
            }
        }
    }
}
