/*
 * Uploads one compressed image to Alibaba Cloud OSS as a resumable upload and reports progress,
 * success and failure back to the request's listeners on the main thread. A client built by
 * initOss from an STS token response must first be assigned to mOSSClient. uploadImage then checks
 * the file, prepares the resume record folder, starts the async task and stores it on the request.
 * Every state change and listener call here is posted through one shared main-looper Handler,
 * which onDestroy clears.
 */
package com.talravel.crossborder.utils.aliyun_upload.support

import android.os.Handler
import android.os.Looper
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.BitmapUtils
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.App
import com.talravel.crossborder.utils.aliyun_upload.model.entity.BaseUploadRequest
import com.talravel.crossborder.utils.aliyun_upload.model.entity.ImgUrl
import com.talravel.crossborder.utils.aliyun_upload.model.entity.SingleUploadRequest
import com.talravel.crossborder.utils.aliyun_upload.model.entity.UploadResponse
import com.talravel.crossborder.utils.aliyun_upload.model.opt.model.OssTokenBean
import com.talravel.crossborder.utils.ext.parseFile
import java.io.File

object AliYunUploadCore {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so callers
     * can check isOssClientInit first.
     */
    lateinit var mOSSClient: OSSClient
    private const val BUCKET_NAME = "zhiyi-image"
    //断点续传记录文件夹
    private val RECORD_DIRECTORY = (App.instance.externalCacheDir?.absolutePath ?: "---") + "/oss_record/"
    /**
     * SDK callbacks arrive off the main thread, so request fields and listeners are only touched
     * inside runnables posted here.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    val isOssClientInit : Boolean get() = this::mOSSClient.isInitialized

    /**
     * Returns the client without storing it, so the caller must assign mOSSClient itself; a
     * missing result or sign passes null credentials through.
     */
    fun initOss(it: BaseResponse<OssTokenBean>): OSSClient {
        val sign = it.result?.sign
        val credentialProvider = OSSStsTokenCredentialProvider(sign?.accessKeyId, sign?.accessKeySecret, sign?.securityToken)
        val conf = ClientConfiguration()
        // Timeouts are in milliseconds, so 15 * 1000 gives 15 seconds.
        conf.setConnectionTimeout(15 * 1000) // 连接超时
        conf.setSocketTimeout(15 * 1000) // socket超时
        conf.setMaxConcurrentRequest(5) // 最大并发请求数
        conf.setMaxErrorRetry(2) // 失败后最大重试次数

        return OSSClient(App.instance, "https://oss-cn-hangzhou.aliyuncs.com", credentialProvider, conf)

    }

    fun uploadImage(request: SingleUploadRequest) {
        val filePath = request.compressImagePath
        KhLog.d("filePath $filePath")
        val file = filePath.parseFile()
        // A missing file fails at once without starting a task, and the same exception is passed
        // as both failure arguments.
        if (!file.exists()) {
            KhLog.d("$filePath 文件被删除")
            runOnUiThread {
                request.mCurrentState = BaseUploadRequest.State.FAILED
                val e = Exception("该文件被删除")
                request.getOnRequestResultCallback()?.onUploadFailure(
                        request, e, e)
            }
            return
        }
        // The key comes from the request id, so id 42 gives android-upload/42.jpg, and a repeated
        // id writes to the same object.
        val objectKey = "android-upload/${request.id}.jpg"
        val recordDirectory = request.recordDirectory ?: RECORD_DIRECTORY
        val checkRecordDirectory = File(recordDirectory)
        KhLog.d(checkRecordDirectory.absolutePath)
        // The record folder is created before the request is built, because the resumable request
        // saves its record there.
        if (!checkRecordDirectory.exists()) {
            checkRecordDirectory.mkdirs()
        }
        // 创建断点上传请求，参数中给出断点记录文件的保存位置，需是一个文件夹的绝对路径
        val resumableUploadRequest = ResumableUploadRequest(BUCKET_NAME, objectKey, filePath, recordDirectory)
        // 取消上传时不删除断点记录
        resumableUploadRequest.setDeleteUploadOnCancelling(false)
        // 设置上传过程回调
        resumableUploadRequest.progressCallback = OSSProgressCallback<ResumableUploadRequest> { _, currentSize, totalSize ->
            KhLog.d("progress currentSize: $currentSize totalSize: $totalSize")
            // This runs on an SDK thread, so the update is posted to the main thread.
            notifyUploadSizeChanged(currentSize, totalSize, request)
        }
        val resumableTask = mOSSClient.asyncResumableUpload(resumableUploadRequest, object : OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> {
            override fun onSuccess(request1: ResumableUploadRequest?, result: ResumableUploadResult?) {
                // The URL is built from the object key of the request the SDK returns.
                val url = mOSSClient.presignPublicObjectURL(BUCKET_NAME, request1?.objectKey)
                KhLog.d("upload success!")
                KhLog.d("upload $url")
                // Width and height come from the local file's decoded bounds.
                val options = BitmapUtils.getOptions(filePath)
                val width = options.outWidth
                val height = options.outHeight
                // Reports the transfer as complete by sending the last known total as both sizes.
                notifyUploadSizeChanged(request.totalSize, request.totalSize, request)
                runOnUiThread {
                    request.mCurrentState = BaseUploadRequest.State.FINISH
                    request.getOnRequestResultCallback()?.let {
                        // ImgUrl takes height, url and width in that order.
                        val response = UploadResponse(request.id, request.imagePath, request.compressImagePath, ImgUrl(height, url, width))
                        response.index = request.index
                        it.onUploadSuccess(request, response)
                    }
                }
            }

            override fun onFailure(uploadRequest: ResumableUploadRequest?, clientException: ClientException, serviceException: ServiceException) {
                KhLog.d("upload onFailure! " + clientException.message)
                runOnUiThread {
                    request.mCurrentState = BaseUploadRequest.State.FAILED
                    request.getOnRequestResultCallback()?.onUploadFailure(request, clientException, serviceException)
                }
            }
        })
       // Keeping the task lets callers cancel it, and because deleting on cancel is off, the
       // resume record stays on disk.
       request.task = resumableTask
    }

    internal fun runOnUiThread(runnable: () -> Unit) {
        mHandler.post { runnable() }
    }

    /**
     * Passing null removes every pending runnable, so results that are still queued never reach
     * listeners.
     */
    fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Sizes are written before the progress listener runs, so a listener that reads the request
     * sees the new values.
     */
    internal fun notifyUploadSizeChanged(currentSize: Long, totalSize: Long, request: BaseUploadRequest) {
        runOnUiThread {
            request.currentSize = currentSize
            request.totalSize = totalSize
            request.mOnProgressCallback?.onProgress(request, currentSize, totalSize)
        }
    }
}
