/*
 * Shared state machine for an upload request: execute, pause, resume and cancel check
 * mCurrentState before calling the abstract onExecute, onPause, onResume and onCancel hooks.
 * Results go out through whichever callback getOnRequestResultCallback picks. When a proxy is set,
 * the plain callback is attached to it as host, so a parent request can watch a child's events.
 * mAliYunUploadManager is lateinit and must be set before it is read.
 */
package com.talravel.crossborder.utils.aliyun_upload.model.entity

import com.talravel.crossborder.utils.aliyun_upload.AliYunUploadManager
import com.talravel.crossborder.utils.aliyun_upload.support.proxy.OnProxyRequestCallback

/**
 * 上传请求类（无论是单张图片上传还是多张图片上传）
 * 其中上传请求中的
 * [id] 用于标识当前上传任务
 * [recordDirectory] 本次上传操作的文件记录文件存放的目录
 */
abstract class BaseUploadRequest(val id: String, var recordDirectory: String? = null) {

    var totalSize = 1L
    var currentSize = 0L
    /**当前执行的任务状态*/
    var mCurrentState = State.PENDING
    /**当前任务是否处于重试状态*/
    var isRetrying = false
    /**当前任务是否进行图片压缩*/
    var mIsCompressing = true

    /**上传时需要用到的额外参数*/
    var extraParams: Map<String, Any?> = mutableMapOf()
    /**执行任务发布的任务执行进度*/
    var mOnProgressCallback: OnProgressCallback? = null
    /**另起一个[OnRequestResultCallback]，以便用于单图上传请求时的代理*/
    var mOnProxyRequestResultCallback: OnProxyRequestCallback? = null
    /**请求执行结果回调接口*/
    private var mOnRequestResultCallback: OnRequestResultCallback? = null

    /**云平台文件上传管理对象*/
    lateinit var mAliYunUploadManager: AliYunUploadManager

    fun setOnRequestResultCallback(requestCallback: OnRequestResultCallback) {
        mOnRequestResultCallback = requestCallback
    }

    /**
     * With a proxy set, the plain callback is attached to it on every call and the proxy is
     * returned. With no proxy, the plain callback is returned, which may be null.
     */
    fun getOnRequestResultCallback(): OnRequestResultCallback? {
        if (mOnProxyRequestResultCallback != null) {
            mOnProxyRequestResultCallback?.attachHost(mOnRequestResultCallback)
        }
        return if (mOnProxyRequestResultCallback != null) {
            mOnProxyRequestResultCallback
        } else
            mOnRequestResultCallback
    }

    /**
     * 具体的请求单元执行方法
     */
    abstract fun onExecute()

    /**
     * 请求执行暂停动作
     */
    abstract fun onPause(): Boolean

    /**
     * 请求执行恢复动作
     */
    abstract fun onResume(): Boolean

    /**
     * 请求取消请求动作
     */
    abstract fun onCancel(): Boolean

    /**
     * Only PENDING or RUNNING reach onExecute, and the state becomes RUNNING first. PAUSE, FINISH
     * and FAILED return false without calling the hook.
     */
    fun execute(): Boolean {
        if (mCurrentState == State.PENDING || mCurrentState == State.RUNNING) {
            mCurrentState = State.RUNNING
            onExecute()
            return true
        } else {
            return false
        }
    }

    /**
     * The state check short-circuits before onPause, so the hook is never asked from PAUSE, FINISH
     * or FAILED. The state becomes PAUSE only when the hook returns true.
     */
    fun pause(): Boolean {
        if ((mCurrentState == State.PENDING || mCurrentState == State.RUNNING) && onPause()) {
            mCurrentState = State.PAUSE
            getOnRequestResultCallback()?.onPause(this)
            return true
        }
        return false
    }

    /**
     * The state returns to PENDING before onResume runs and stays PENDING even if the hook returns
     * false, so execute is allowed again.
     */
    fun resume(): Boolean {
        if (mCurrentState == State.PAUSE) {
            mCurrentState = State.PENDING
            return onResume()
        }
        return false
    }

    /**
     * The abandon flag lets a request that already ended in FAILED or FINISH still send
     * onUploadCancel and return true, without calling onCancel.
     */
    fun cancel(isAbandonedRequest: Boolean = false): Boolean {
        if(isAbandonedRequest && (mCurrentState == State.FAILED || mCurrentState == State.FINISH)){
            getOnRequestResultCallback()?.onUploadCancel(this)
            return true
        }

        //当前任务已经失败了或者成功了，就直接返回false，不往下进行
        if (mCurrentState == State.FAILED || mCurrentState == State.FINISH) {
            return false
        } 
        // mCurrentState is left unchanged here whatever the hook returns. The cancel callback
        // fires only when the hook succeeds and the flag is set.
        val cancel = onCancel()
        if(cancel && isAbandonedRequest){
            getOnRequestResultCallback()?.onUploadCancel(this)
            return true
        }
        return cancel
    }

    enum class RequestType(val desc: String, val value: Int) {
        SINGLE("单图", 0),
        MULTI("多图", 1),
    }

    enum class State {
        PENDING, RUNNING, PAUSE, FINISH, FAILED
    }

    /**
     * 请求结果回调
     */
    interface OnRequestResultCallback {
        /**文件压缩开始通知*/
        fun onStartCompress(request: BaseUploadRequest)

        /**文件上传开始通知*/
        fun onStartUpload(request: BaseUploadRequest)

        /**文件上传成功后通知*/
        fun onUploadSuccess(request: BaseUploadRequest, response: UploadResponse)

        /**
         * 文件上传失败后的通知（错误需包括客户端出错、服务器错误）
         * @param client 客户端错误
         * @param server 服务器错误
         */
        fun onUploadFailure(request: BaseUploadRequest, client: Exception, server: Exception)

        /**文件上传暂停通知*/
        fun onPause(request: BaseUploadRequest)

        /**文件上传取消通知*/
        fun onUploadCancel(request: BaseUploadRequest)
    }

    /**
     * @param request    请求参数
     * @param currentSize 当前上传字节数
     * @param totalSize   总字节数
     */
    interface OnProgressCallback {
        fun onProgress(request: BaseUploadRequest, currentSize: Long, totalSize: Long)
    }
}
