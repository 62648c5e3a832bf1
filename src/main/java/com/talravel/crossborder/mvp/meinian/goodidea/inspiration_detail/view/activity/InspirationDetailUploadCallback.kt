/*
 * Adapts UploadStyleManager's four upload events to one refresh of the activity: progress,
 * success, failure and state change all run the same two calls.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

import com.talravel.crossborder.utils.aliyun_upload.UploadStyleManager
import com.talravel.crossborder.utils.aliyun_upload.model.entity.StyleTransmitInfo

/**
 *上传状态变化时刷新上传样式视图
 */
internal class InspirationDetailUploadCallback(private val activity: InspirationDetailActivity) : UploadStyleManager.OnUploadCallback {

    override fun onUploadProgress(info: StyleTransmitInfo, currentSize: Long, totalSize: Long) = onUploadStyleChanged()

    override fun onUploadSuccess(info: StyleTransmitInfo) = onUploadStyleChanged()

    override fun onUploadFailed(info: StyleTransmitInfo, error: String) = onUploadStyleChanged()

    override fun onUploadStateChanged(info: StyleTransmitInfo, state: Int) = onUploadStyleChanged()

    /**
     * None of the event's arguments reach the activity, so both calls must obtain what they show
     * some other way.
     */
    private fun onUploadStyleChanged() {
        activity.updateUploadStyleMessage()
        activity.updateUploadStyleProgress()
    }
}
