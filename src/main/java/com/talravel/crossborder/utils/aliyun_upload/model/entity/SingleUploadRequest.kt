/*
 * Handles one image upload; on execute it either compresses the image first or uploads it
 * directly, depending on mIsCompressing. If the OSS client is not yet initialised, the upload
 * registers an observer and asks the manager to initialise; the observer runs the upload when
 * notified, and an init error is reported as an upload failure. Pause delegates to cancel().
 * Resume does nothing and returns true. Cancel stops compression, the pending manager call or the
 * OSS task, whichever stage is active.
 */
package com.talravel.crossborder.utils.aliyun_upload.model.entity

import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.talravel.aidata.common.frame.base.SubscriberAdapter
import com.talravel.crossborder.utils.aliyun_upload.support.AliYunUploadCore
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observer

class SingleUploadRequest(id: String, val imagePath: String, recordDirectory: String? = null) : BaseUploadRequest(id, recordDirectory) {

    var index: Int = 0

    var compressImagePath: String = ""

    var task: OSSAsyncTask<*>? = null

    override fun onExecute() {

        if (mIsCompressing) {
            executeCompress()
        } else {
            executeUpload()
        }
    }


    private fun executeCompress() {
        getOnRequestResultCallback()?.onStartCompress(this)
        mAliYunUploadManager.compressImage(this)
    }

    fun executeUpload() {
        // Cleared before uploading so that a later cancel targets the upload and not the
        // compression.
        mIsCompressing = false
        getOnRequestResultCallback()?.onStartUpload(this)
        if (!AliYunUploadCore.isOssClientInit) {
            mAliYunUploadManager.mObservable.addObserver(object : Observer {
                override fun onChanged() {
                    // Removed before uploading so this observer fires only once.
                    mAliYunUploadManager.mObservable.removeObserver(this)
                    AliYunUploadCore.uploadImage(this@SingleUploadRequest)
                }

            })
            mAliYunUploadManager.initOss(this, object : SubscriberAdapter<OSSClient>() {
                override fun onError(t: Throwable?) {
                    val e = Exception("ali token 获取失败")
                    getOnRequestResultCallback()?.onUploadFailure(this@SingleUploadRequest, e, e)
                }
            })
        } else {
            AliYunUploadCore.uploadImage(this)
        }
    }

    override fun onResume(): Boolean {
        return true
    }


    override fun onPause(): Boolean {
        return cancel()
    }


    override fun onCancel(): Boolean {
        if (mIsCompressing) {
            mAliYunUploadManager.disposeRx(this)
        } else {
            // No OSS task exists yet, so only the pending manager call can be stopped.
            if (task == null) {
                mAliYunUploadManager.disposeRx(this)
                return true
            }
            task!!.cancel()
        }
        return true
    }

}
