/*
 * Tracks image upload requests as they move between a running queue and pending, paused, finished
 * and failed lists. After any change that may free a running slot, it moves pending requests into
 * the running queue. uploadImage wraps the caller's result callback so that success or failure
 * first updates these lists and then forwards the event. It also files the request under its
 * current state. initOss and compressImage start Rx work and keep each subscription in an
 * RxManager per request, which disposeRx and onDestroy later dispose. initOss fetches an OSS
 * token, stores the built client in the shared AliYunUploadCore and notifies observers. A flag
 * blocks overlapping token fetches.
 */
package com.talravel.crossborder.utils.aliyun_upload

import com.alibaba.sdk.android.oss.OSSClient
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.frame.base.SubscriberAdapter
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.RxManager
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.aliyun_upload.model.entity.BaseUploadRequest
import com.talravel.crossborder.utils.aliyun_upload.model.entity.RunningQueue
import com.talravel.crossborder.utils.aliyun_upload.model.entity.SingleUploadRequest
import com.talravel.crossborder.utils.aliyun_upload.model.entity.UploadResponse
import com.talravel.crossborder.utils.aliyun_upload.model.opt.model.OssTokenBean
import com.talravel.crossborder.utils.aliyun_upload.support.AliYunUploadCore
import com.talravel.crossborder.utils.aliyun_upload.support.compress.CompressCore
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observable

/**
 * 阿里云图片上传管理器
 */
class AliYunUploadManager(var mRetrofit: RetrofitHelper) {
    /**
     * 当前正在执行的任务队列
     */
    internal val mRunningQueue: RunningQueue = RunningQueue()

    /**
     * 等待执行的任务集合
     */
    private val mPendingRequests = mutableListOf<BaseUploadRequest>()

    /**
     * 暂停的任务集合
     */
    private val mPauseRequests = mutableListOf<BaseUploadRequest>()

    /**
     * 完成的任务集合
     */
    internal val mFinishRequests = mutableListOf<BaseUploadRequest>()

    /**
     * 失败的任务集合
     */
    internal val mErrorRequests = mutableListOf<BaseUploadRequest>()

    /**
     * task 观察者
     */
    val mObservable: Observable = Observable()

    /**
     * 请求管理集合
     */
    private val mRxManagerMap= mutableMapOf<BaseUploadRequest, RxManager>()

    /**
     * 是否正在获取 OSS token
     */
    private var isCurrentGetOssToken = false

    /**
     * While a fetch is already running, this returns at once. That caller's callback is never
     * called for that fetch, and no subscription is stored for its request.
     */
    fun initOss(request: BaseUploadRequest, callback: SubscriberAdapter<OSSClient>? = null) {
        if (isCurrentGetOssToken) {
            return
        }
        isCurrentGetOssToken = true
        // initOssResult throws on a bad response, and retry(1) then repeats the token call and
        // mapping once, so there are at most two attempts before onError.
        val subscribe = mRetrofit.getOssToken()
            .map { initOssResult(it) }
            .retry(1)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : SubscriberAdapter<OSSClient>() {
                override fun onNext(t: OSSClient) {
                    AliYunUploadCore.mOSSClient = t
                    // Observers are notified only after the shared client has been assigned.
                    mObservable.notifyAllObservers()
                    callback?.onNext(t)
                    isCurrentGetOssToken = false
                }

                override fun onError(t: Throwable) {
                    callback?.onError(t)
                    isCurrentGetOssToken = false
                }
            })
        // The subscription is filed under the request so that disposeRx(request) can cancel it.
        // The RxManager is created on first use and reused after that.
        val manager = mRxManagerMap[request] ?: RxManager()
        mRxManagerMap[request] = manager
        mRxManagerMap[request]!!.add(subscribe)
    }

    private fun initOssResult(response: BaseResponse<*>): OSSClient {
        // A false success flag, a null result or a missing sign all count as failure. A null
        // success flag does not fail this check by itself.
        if (response.success == false || (response.result as OssTokenBean?)?.sign == null) {
            throw Exception("阿里云初始化失败")
        }
        return AliYunUploadCore.initOss(response as BaseResponse<OssTokenBean>)
    }

    /**
     * 暂停任务
     */
    fun pauseTask(id: String): Boolean {
        // Only the running queue and the pending list are searched, so a request in any other list
        // returns false.
        var request = mRunningQueue.getRequestById(id)
        if (request == null) {
            request = getRequestById(mPendingRequests, id)
        }
        if (request == null || request.mCurrentState == BaseUploadRequest.State.FINISH
            || request.mCurrentState == BaseUploadRequest.State.PAUSE
        ) {
            return false
        }
        //仅在非完成和非暂停的状态的才添加到暂停集合中
        val pause = request.pause()
        return if (pause) {
            mPauseRequests.add(request)
            // The request is removed from both running and pending because it came from one of
            // them. The scheduling call then refills any slot it freed.
            mRunningQueue.pop(request)
            mPendingRequests.remove(request)
            schedulePendingRequest()
            true
        } else {
            false
        }

    }

    /**
     * 恢复任务
     */
    fun resumeTask(id: String): Boolean {
        // Only the paused list is searched.
        val request = getRequestById(mPauseRequests, id)
        if (request == null || request.mCurrentState != BaseUploadRequest.State.PAUSE) {
            return false
        }

        // A resumed request goes to the end of the pending list. It starts only once every request
        // ahead of it has been accepted by the running queue.
        return if (request.resume()) {
            mPendingRequests.add(request)
            mPauseRequests.remove(request)
            schedulePendingRequest()
            true
        } else {
            KhLog.e("resumeTask 暂停")
            false
        }
    }

    /**
     * 取消任务
     */
    fun cancelTask(id: String): Boolean {
        // A running request is popped and its slot refilled. Otherwise the other lists are
        // searched in this order, and the first match is removed. The result is whatever
        // request.cancel(true) returns.
        var request = mRunningQueue.getRequestById(id)
        if (request == null) {
            var queues = arrayOf(
                mPauseRequests,
                mPendingRequests,
                mFinishRequests,
                mErrorRequests
            )
            for (queue in queues) {
                request = getRequestById(queue, id)
                if (request != null) {
                    queue.remove(request)
                    break
                }
            }
        } else {
            mRunningQueue.pop(request)
            schedulePendingRequest()
        }
        return if (request != null) {
            request.cancel(true)
        } else {
            false
        }
    }

    /**
     * 提交任务
     */
    fun uploadImage(
        request: SingleUploadRequest,
        onProgressCallback: BaseUploadRequest.OnProgressCallback? = null,
        onRequestResultCallback: BaseUploadRequest.OnRequestResultCallback? = null
    ) {
        request.mAliYunUploadManager = this
        onProgressCallback?.let {
            request.mOnProgressCallback = it
        }
        // The caller's callback is replaced by this wrapper. Success and failure update the lists
        // before the event is forwarded. The other events are forwarded unchanged.
        request.setOnRequestResultCallback(object : BaseUploadRequest.OnRequestResultCallback {
            override fun onStartCompress(request: BaseUploadRequest) {
                onRequestResultCallback?.onStartCompress(request)
            }

            override fun onStartUpload(request: BaseUploadRequest) {
                onRequestResultCallback?.onStartUpload(request)
            }

            override fun onPause(request: BaseUploadRequest) {
                onRequestResultCallback?.onPause(request)
            }

            override fun onUploadSuccess(
                request: BaseUploadRequest,
                response: UploadResponse
            ) {
                // The request is popped before scheduling so the next pending request can use the
                // freed slot.
                mRunningQueue.pop(request)
                mFinishRequests.add(request)
                onRequestResultCallback?.onUploadSuccess(request, response)
                schedulePendingRequest()
            }

            override fun onUploadFailure(
                request: BaseUploadRequest,
                client: Exception,
                server: Exception
            ) {
                // Marking the request FAILED means a later uploadImage call on it takes the FAILED
                // branch below.
                request.mCurrentState = BaseUploadRequest.State.FAILED
                mRunningQueue.pop(request)
                mErrorRequests.add(request)
                onRequestResultCallback?.onUploadFailure(request, client, server)
                schedulePendingRequest()
            }

            override fun onUploadCancel(request: BaseUploadRequest) {
                onRequestResultCallback?.onUploadCancel(request)
            }

        })
        // The request is filed by its state on entry. A new PENDING request waits in the list
        // until the scheduling call at the end.
        when (request.mCurrentState) {
            BaseUploadRequest.State.PENDING -> {
                mPendingRequests.add(request)
            }
            BaseUploadRequest.State.RUNNING -> {
                // If the running queue refuses the request, it is demoted to PENDING and waits
                // like a new request.
                val push = mRunningQueue.push(request)
                //添加失败，表示当前队列插入失败，重新将任务丢到等待任务队列
                if (!push) {
                    //重新赋值
                    request.mCurrentState = BaseUploadRequest.State.PENDING
                    mPendingRequests.add(request)
                }
            }
            BaseUploadRequest.State.PAUSE -> {
                mPauseRequests.add(request)
            }
            BaseUploadRequest.State.FINISH -> {
                mFinishRequests.add(request)
            }
            BaseUploadRequest.State.FAILED -> { //重试
                // Example: a request failed, the caller sets isRetrying and submits it again. It
                // leaves the error list, joins the pending list, and the flag is cleared so that a
                // further failure is recorded instead of retried.
                if (request.isRetrying) {
                    request.mCurrentState = BaseUploadRequest.State.PENDING
                    mPendingRequests.add(request)
                    mErrorRequests.remove(request)
                    request.isRetrying = false
                } else {
                    mErrorRequests.add(request)
                }
            }
        }
        // This runs on every submit, whichever branch was taken.
        schedulePendingRequest()
    }

    /**
     * 压缩处理
     */
    fun compressImage(request: SingleUploadRequest) {
        // CompressCore takes a list of paths and returns a map keyed by the original path. Here
        // the list holds one entry.
        val list = mutableListOf<String>()
        list.add(request.imagePath)
        val subscribe = CompressCore.compress(list, object : SubscriberAdapter<Map<String, String>>() {
            override fun onNext(compressMap: Map<String, String>) {
                val path = compressMap[request.imagePath]
                // If the map has no entry for the path, compressImagePath is set to an empty
                // string and executeUpload still runs.
                request.compressImagePath = path ?: ""
                request.executeUpload()
            }

            override fun onError(t: Throwable) {
                // The same exception is passed as both the client and the server error. It goes
                // through the request's current callback, which after uploadImage is the wrapper,
                // so the request ends up in the error list.
                val exception = Exception("图片压缩失败")
                request.getOnRequestResultCallback()?.onUploadFailure(request, exception, exception)
            }
        })
        val manager = mRxManagerMap[request] ?: RxManager()
        mRxManagerMap[request] = manager
        mRxManagerMap[request]!!.add(subscribe)
    }

    /**
     * 检查等待队列是否可以启动新的上传
     */
    internal fun schedulePendingRequest() {
        // Requests move in list order until the first refused push. Example: with three pending
        // and room for one, the first moves and the other two keep their order.
        val iterator = mPendingRequests.iterator()
        while (iterator.hasNext()) {
            val request = iterator.next()
            if (mRunningQueue.push(request)) {
                iterator.remove()
            } else {
                //不允许执行新的上传
                break
            }
        }
    }

    /**
     * 通过 id 查找BaseRequest
     */
    private fun getRequestById(requests: List<BaseUploadRequest>, id: String): BaseUploadRequest? {
        // The first request whose id matches is returned.
        for (request in requests) {
            if (request.id == id) {
                return request
            }
        }
        return null
    }

    /**
     * The entry stays in the map, so later initOss or compressImage calls for this request add to
     * the same RxManager.
     */
    fun disposeRx(request: BaseUploadRequest) {
        mRxManagerMap[request]?.dispose()
    }

    /**
     * Every list and every stored RxManager is cleared or disposed before the shared core is torn
     * down. The map entries themselves are kept.
     */
    fun onDestroy() {
        mRunningQueue.clear()
        mPendingRequests.clear()
        mPauseRequests.clear()
        mFinishRequests.clear()
        mErrorRequests.clear()
        for (rxManager in mRxManagerMap) {
            rxManager.value.dispose()
        }
        AliYunUploadCore.onDestroy()
    }

    fun setCurrentOtherRunningRequests(otherRunningRequests: Int, isProcessPendingRequest: Boolean = false) {

    }
}
