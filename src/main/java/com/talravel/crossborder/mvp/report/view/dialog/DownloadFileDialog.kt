/*
 * Confirms a file download and shows the expected data use along with a Wi-Fi hint. The
 * isDownloading flag sets the starting state. When it is true, the loading views show at once and
 * the download button gets no listener. When it is false, tapping the button switches to the
 * loading look and calls the download callback. Cancel only dismisses.
 */
package com.talravel.crossborder.mvp.report.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

class DownloadFileDialog(
    activity: Activity,
    fileSize: String,
    isDownloading: Boolean,
    function: () -> Unit
) : Dialog(activity) {
    private val mIsDownloading = isDownloading
    private val mOnDownloadFunction = function
    private val mFileSize = fileSize

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_report_pic_share)
        window?.attributes?.let {
            // The width is the screen minus 64dp; at 3x density a 1080px screen gives 1080 - 192 =
            // 888px.
            it.width = AppUtils.getScreenWidth() - AppUtils.dp2px(64F)
        }
        window?.attributes?.let {
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val tvDownload = findViewById<TextView>(R.id.tv_reset)
        val tvCancel = findViewById<View>(R.id.mTvCancel)
        val download = findViewById<View>(R.id.mViewLoadingBg)
        val loading = findViewById<View>(R.id.mViewLoading)
        val tvDesc = findViewById<TextView>(R.id.mTvDesc)

        tvCancel.setOnClickListener {
            dismiss()
        }
        if (mIsDownloading) {
            tvDownload.text = ""
            download.visibility = View.VISIBLE
            loading.visibility = View.VISIBLE
        } else {
            tvDownload.setOnClickListener {
                if (mIsDownloading)
                    return@setOnClickListener
                // The dialog switches to its busy look before the callback runs, so it already
                // looks busy when the download starts.
                tvDownload.text = ""
                download.visibility = View.VISIBLE
                loading.visibility = View.VISIBLE
                mOnDownloadFunction()
            }
            download.visibility = View.GONE
            loading.visibility = View.GONE
        }
        tvDesc.text="预计消耗${mFileSize}，\n建议在Wi-Fi网络下载。"
    }
}
