/*
 * No-op implementation of UploadStyleManager.OnUploadCallback, so that subclasses override only
 * the events they need.
 */
package com.talravel.crossborder.utils.aliyun_upload.support

import com.talravel.crossborder.utils.aliyun_upload.UploadStyleManager
import com.talravel.crossborder.utils.aliyun_upload.model.entity.StyleTransmitInfo

/**
 * The class is open for subclassing, and every body is empty, so events a subclass does not
 * override are ignored.
 */
open class OnUploadCallbackAdapter : UploadStyleManager.OnUploadCallback {

    override fun onUploadStateChanged(info: StyleTransmitInfo, state: Int) {

    }

    override fun onUploadSuccess(info: StyleTransmitInfo) {

    }

    override fun onUploadProgress(info: StyleTransmitInfo, currentSize: Long, totalSize: Long) {

    }

    override fun onUploadFailed(info: StyleTransmitInfo, error: String) {

    }
}
