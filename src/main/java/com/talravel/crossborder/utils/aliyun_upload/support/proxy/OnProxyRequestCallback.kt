/*
 * Base upload callback that passes the compress-start, upload-start, pause, success, failure and
 * cancel events it overrides on to an optional host callback. Subclasses override the events they
 * care about and call super to keep the host informed. With no host attached, or after
 * attachHost(null), these events are dropped.
 */
package com.talravel.crossborder.utils.aliyun_upload.support.proxy

import com.talravel.crossborder.utils.aliyun_upload.model.entity.BaseUploadRequest
import com.talravel.crossborder.utils.aliyun_upload.model.entity.UploadResponse

abstract class OnProxyRequestCallback : BaseUploadRequest.OnRequestResultCallback {
    private var hostCallback: BaseUploadRequest.OnRequestResultCallback? = null

    /**
     * 关联宿主回调
     */
    fun attachHost(callback: BaseUploadRequest.OnRequestResultCallback?) {
        // Replaces any earlier host, because only one host is kept at a time.
        hostCallback = callback
    }

    override fun onStartCompress(request: BaseUploadRequest) {
        hostCallback?.onStartCompress(request)
    }

    override fun onStartUpload(request: BaseUploadRequest) {
        hostCallback?.onStartUpload(request)
    }

    override fun onPause(request: BaseUploadRequest) {
        hostCallback?.onPause(request)
    }

    override fun onUploadSuccess(request: BaseUploadRequest, response: UploadResponse) {
        hostCallback?.onUploadSuccess(request, response)
    }

    override fun onUploadFailure(request: BaseUploadRequest, client: Exception, server: Exception) {
        hostCallback?.onUploadFailure(request, client, server)
    }

    override fun onUploadCancel(request: BaseUploadRequest) {
        hostCallback?.onUploadCancel(request)
    }
}
