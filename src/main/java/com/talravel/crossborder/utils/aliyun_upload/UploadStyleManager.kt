/*
 * Uploads images and then creates "style" records from them, tracking each job as a
 * StyleTransmitInfo that moves through steps (pending, compressing, image uploading, style
 * uploading, complete) and states (pending, running, pause, failed, cancel, finish). Single-image
 * jobs upload through AliYunUploadManager; once an image is uploaded, the job joins a serial
 * create-style queue that calls UploadInspirationRepository.uploadStyle for one job at a time. A
 * multi-image job is a parent info with child infos: the children upload their images, the
 * parent's MultiUploadRequest holds the child requests, and only the parent creates the style,
 * whose result is then fanned out to the children. Almost every step and state change is saved
 * through StyleTransmitRepository, so recoverTransmit can rebuild requests after a restart. The
 * pending, all, running, pause and failed lists are the in-memory views that the count getters
 * read, and registered OnUploadCallbacks receive the forwarded events.
 */
package com.talravel.crossborder.utils.aliyun_upload

import android.os.Handler
import android.os.Looper

import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.RxManager
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.aliyun_upload.model.entity.BaseUploadRequest
import com.talravel.crossborder.utils.aliyun_upload.model.entity.ImgUrl
import com.talravel.crossborder.utils.aliyun_upload.model.entity.MultiUploadRequest
import com.talravel.crossborder.utils.aliyun_upload.model.entity.MultiUploadResponse
import com.talravel.crossborder.utils.aliyun_upload.model.entity.SingleUploadRequest
import com.talravel.crossborder.utils.aliyun_upload.model.entity.State
import com.talravel.crossborder.utils.aliyun_upload.model.entity.Step
import com.talravel.crossborder.utils.aliyun_upload.model.entity.StyleTransmitInfo
import com.talravel.crossborder.utils.aliyun_upload.model.entity.UploadResponse
import com.talravel.crossborder.utils.aliyun_upload.model.repository.StyleTransmitRepository
import com.talravel.crossborder.utils.aliyun_upload.model.repository.UploadInspirationRepository
import com.talravel.crossborder.utils.aliyun_upload.support.OnUploadCallbackAdapter
import com.talravel.crossborder.utils.aliyun_upload.support.factory.StyleTransmitInfoFactory
import com.talravel.crossborder.widget.EmptyView

/**
 * mUploadInspirationRepository is a var, but it is attached to mEmptyBaseView only in init, so a
 * repository assigned later is not attached by this class.
 */
class UploadStyleManager(val mRetrofit: RetrofitHelper, var mUploadInspirationRepository: UploadInspirationRepository) {

    private val TAG = "UploadStyleManager"
    /**
     * 阿里云上传工具类
     * */
    private val mAliYunUploadManager: AliYunUploadManager = AliYunUploadManager(mRetrofit)
    /**
     * 记录可以取消的创建款式网络请求
     * */
    private val mRxManagerMap: MutableMap<StyleTransmitInfo, RxManager> = HashMap()
    /**
     * 所有的数据
     * */
    private val mAllPicTransmitInfoList: MutableList<StyleTransmitInfo> = ArrayList()
    /**
     * 存放未完成的数据，包括等待队列，进行中队列，暂停队列，失败队列
     * */
    private val mPendingPicTransmitInfoList = ArrayList<StyleTransmitInfo>()
    /**
     * 记录正在执行中的款式请求，包括上传图片的请求和上传款式的请求
     * */
    private val mRunningStyleTransmitList = ArrayList<StyleTransmitInfo>()
    /**
     * 记录暂停中的款式请求，包括上传图片的请求和上传款式的请求
     * */
    private val mPauseStyleTransmitList = ArrayList<StyleTransmitInfo>()
    /**
     * 记录失败的款式请求，包括上传图片的请求和上传款式的请求
     * */
    private val mFailedStyleTransmitList = ArrayList<StyleTransmitInfo>()
    /**
     * 是否需要在灵感详情页的UploadView中显示上传内容，默认为true，发起上传时也会置为true
     * */
    var isNeedShowUploadViewInInspirationDetail = true

    /**
     * 主要用于更新上传款式皮面上的进度条，更新上传中状态的个数等操作
     * */
    private val mCallbacks: MutableList<OnUploadCallback> = ArrayList<OnUploadCallback>()

    /**
     * Handed to the repository's attachView in init; this class reads it nowhere else.
     */
    private val mEmptyBaseView = EmptyView()

    init {
        mUploadInspirationRepository.attachView(mEmptyBaseView)
    }

    /**
     * There is no duplicate check, so a callback registered twice receives every event twice.
     */
    fun registerCallback(callback: OnUploadCallback) {
        mCallbacks.add(callback)
    }

    /**
     * remove drops only the first occurrence. Semaphore callbacks also get destroy(), which clears
     * their delayed posts so a pending onUploadStyleSuccess cannot fire after unregistering.
     */
    fun unRegisterCallback(callback: OnUploadCallback) {
        mCallbacks.remove(callback)
        if (callback is OnUploadResultSemaphoreCallback) {
            callback.destroy()
        }
    }

    /**
     * 添加任务执行。
     *
     * 多图任务只转发成功回调；单图任务（包括多图中的子任务）根据当前步骤上传图片或者创建款式
     * */
    private fun addIntoInspirationInner(styleTransmitInfo: StyleTransmitInfo) {
        // These run before any work starts and file the info by its current state, so a recovered
        // or retried info loaded as PAUSE goes into the pause list. Both helpers ignore child
        // infos and any other state.
        addToRunningStyleTransmitList(styleTransmitInfo)
        addToPauseStyleTransmitList(styleTransmitInfo)

        // A parent forwards only success, and only to OnUploadResultSemaphoreCallback listeners.
        // It is not added to the pending or all lists, so the picture counters see only single and
        // child infos. Its request callback was set in uploadStyleInner.
        if (styleTransmitInfo.isMultiPicTask) {
            styleTransmitInfo.onUploadCallback = object : OnUploadCallbackAdapter() {

                override fun onUploadSuccess(info: StyleTransmitInfo) {
                    mCallbacks.forEach {
                        if (it is OnUploadResultSemaphoreCallback) {
                            it.onUploadSuccess(info)
                        }
                    }
                }
            }
        } else {

            //单图任务加入未完成列表和全部列表
            addToStyleTransmitList(styleTransmitInfo, mPendingPicTransmitInfoList)
            // The all list is cleared by resetAllStyleTransmitList once the pending list empties,
            // so it holds only the current batch.
            addToStyleTransmitList(styleTransmitInfo, mAllPicTransmitInfoList)

            //把上传事件转发给所有注册的回调
           styleTransmitInfo.onUploadCallback = object : OnUploadCallback {
                override fun onUploadProgress(info: StyleTransmitInfo, currentSize: Long, totalSize: Long) {
                    mCallbacks.forEach { it.onUploadProgress(info, currentSize, totalSize) }
                }

                override fun onUploadSuccess(info: StyleTransmitInfo) {
                    mCallbacks.forEach { it.onUploadSuccess(info) }
                }

                override fun onUploadFailed(info: StyleTransmitInfo, error: String) {
                    mCallbacks.forEach { it.onUploadFailed(info, error) }

                    KhLog.d("$TAG $error")
                }

                override fun onUploadStateChanged(info: StyleTransmitInfo, state: Int) {
                    // The reset runs before listeners are notified. When the last pending item
                    // finishes, onCreateStyleSuccessEvent has already removed it from the pending
                    // list, so listeners that read getAllRunningAndPendingAndFailedTransmitMessage
                    // already see the emptied batch.
                    resetAllStyleTransmitList()
                    mCallbacks.forEach { it.onUploadStateChanged(info, state) }
                }
            }

            // This cast relies on every non-multi info carrying a SingleUploadRequest; recovered
            // infos get one from createRecoverSingleRequest first.
            val singleUploadRequest = styleTransmitInfo.request as SingleUploadRequest
            val onUploadCallback = styleTransmitInfo.onUploadCallback

            // Steps before style creation rerun the image pipeline, and STYLE_UPLOADING goes
            // straight to the create-style queue. COMPLETE or any other step does nothing here.
            when (styleTransmitInfo.currentStep) {
                Step.PENDING.step, Step.IMAGE_COMPRESSING.step, Step.IMAGE_UPLOADING.step -> {
                    // This tells the request which sub-phase the info was in. PENDING leaves
                    // mIsCompressing unchanged.
                    when (styleTransmitInfo.currentStep) {
                        Step.IMAGE_COMPRESSING.step -> {
                            singleUploadRequest.mIsCompressing = true
                        }
                        Step.IMAGE_UPLOADING.step -> {
                            singleUploadRequest.mIsCompressing = false
                        }
                        Step.PENDING.step-> {
                        }
                        else -> {
                            return
                        }
                    }

                    // Each start hook saves the new step and state before notifying, so a later
                    // recoverTransmit restarts at the same step, and it moves the info into the
                    // running list.
                    val uploadResultCallback = object : BaseUploadRequest.OnRequestResultCallback {
                        override fun onStartCompress(request: BaseUploadRequest) {
                            styleTransmitInfo.currentState = State.RUNNING.state
                            styleTransmitInfo.currentStep = Step.IMAGE_COMPRESSING.step
                            StyleTransmitRepository.saveStyleTransmitInfo(styleTransmitInfo)
                            onUploadCallback?.onUploadStateChanged(styleTransmitInfo, styleTransmitInfo.currentState)
                            addToRunningStyleTransmitList(styleTransmitInfo)
                        }

                        override fun onStartUpload(request: BaseUploadRequest) {
                            styleTransmitInfo.currentState = State.RUNNING.state
                            styleTransmitInfo.currentStep = Step.IMAGE_UPLOADING.step
                            // Saved so that createRecoverSingleRequest can put the compressed path
                            // back into a rebuilt request.
                            styleTransmitInfo.compressImagePath = (request as? SingleUploadRequest)?.compressImagePath
                            StyleTransmitRepository.saveStyleTransmitInfo(styleTransmitInfo)
                            onUploadCallback?.onUploadStateChanged(styleTransmitInfo, styleTransmitInfo.currentState)
                            addToRunningStyleTransmitList(styleTransmitInfo)
                        }

                        // Only the state changes; the step is kept, so resume and recovery
                        // continue from the same phase.
                        override fun onPause(request: BaseUploadRequest) {
                            styleTransmitInfo.currentState = State.PAUSE.state
                            StyleTransmitRepository.saveStyleTransmitInfo(styleTransmitInfo)
                            onUploadCallback?.onUploadStateChanged(styleTransmitInfo, styleTransmitInfo.currentState)
                            addToPauseStyleTransmitList(styleTransmitInfo)
                        }

                        // The step moves to STYLE_UPLOADING and the URL and size are saved before
                        // createStyleTask, because createRecoverSingleRequest rebuilds the
                        // response from mainUrl, width and height. The state stays RUNNING from
                        // onStartUpload. createStyleTask ignores children, so for a child this
                        // only records the result.
                        override fun onUploadSuccess(request: BaseUploadRequest, response: UploadResponse) {
                            styleTransmitInfo.currentStep = Step.STYLE_UPLOADING.step
                            styleTransmitInfo.mainUrl = response.imageUrl.mainUrl
                            styleTransmitInfo.imageWidth = response.imageUrl.width!!
                            styleTransmitInfo.imageHeight = response.imageUrl.height!!
                            styleTransmitInfo.request = request
                            styleTransmitInfo.response = response
                            StyleTransmitRepository.saveStyleTransmitInfo(styleTransmitInfo)
                            createStyleTask(styleTransmitInfo)
                        }

                        // Only the client exception's message is forwarded; a null message becomes
                        // "".
                        override fun onUploadFailure(request: BaseUploadRequest, client: Exception, server: Exception) {
                            styleTransmitInfo.currentState = State.UPLOAD_FAILED.state
                            StyleTransmitRepository.saveStyleTransmitInfo(styleTransmitInfo)
                            onUploadCallback?.onUploadStateChanged(styleTransmitInfo, styleTransmitInfo.currentState)
                            onUploadCallback?.onUploadFailed(styleTransmitInfo, client.message ?: "")
                        }

                        // The saved record is deleted rather than updated, so recoverTransmit will
                        // not find a cancelled job.
                        override fun onUploadCancel(request: BaseUploadRequest) {
                            styleTransmitInfo.currentState = State.CANCEL.state
                            onUploadCallback?.onUploadStateChanged(styleTransmitInfo, styleTransmitInfo.currentState)
                            StyleTransmitRepository.deleteStyleTransmitInfo(styleTransmitInfo)
                        }
                    }

                    val uploadProgressCallback = object : BaseUploadRequest.OnProgressCallback {
                        var lastUpdateTime = System.currentTimeMillis()
                        override fun onProgress(request: BaseUploadRequest, currentSize: Long, totalSize: Long) {
                            // Throttle example: with updates 20 ms and 50 ms after the last one,
                            // the 20 ms update is dropped and the 50 ms update passes because it
                            // is over 45. A final update where currentSize equals totalSize always
                            // passes. lastUpdateTime starts when this object is created.
                            if(System.currentTimeMillis() - lastUpdateTime > 45 || currentSize == totalSize) { //限制进度回调频率，进度达到100%时一定要更新进度条
                                styleTransmitInfo.currentSize = currentSize
                                styleTransmitInfo.totalSize = totalSize
                                onUploadCallback?.onUploadProgress(styleTransmitInfo, currentSize, totalSize)
                                lastUpdateTime = System.currentTimeMillis()
                            }
                        }
                    }

                    mAliYunUploadManager.uploadImage(
                        singleUploadRequest,
                        uploadProgressCallback,
                        uploadResultCallback
                    )
                }
                // The image is already uploaded (for example a recovered job or a retry after a
                // create failure), so the image phase is skipped.
                Step.STYLE_UPLOADING.step -> {

                    createStyleTask(styleTransmitInfo)
                }
            }
        }
    }

    /**
     * 没有未完成的任务时清空全部任务列表
     * */
    private fun resetAllStyleTransmitList() {
        if(mPendingPicTransmitInfoList.isEmpty()) {
            mAllPicTransmitInfoList.clear()
        }
    }

    /**
     * 上传款式
     *
     * @param imageList 上传图片的路径列表
     * @param mainPicPath 主图的路径
     * */
    fun uploadStyle(inspirationId: String,
                    inspirationName: String,
                    imageList: List<String>,
                    mainPicPath: String,
                    extraParams: Map<String, Any?> = emptyMap(),
                     ) {
        val params = LinkedHashMap<String, Any?>().apply {
            put("key_inspiration_id", inspirationId)
            put("key_inspiration_name", inspirationName)
            put("key_image_path_list", imageList)
            put("key_main_image_path", mainPicPath)
        }

        // The parent and all children are saved before any upload starts, so an interrupted batch
        // can be found by recoverTransmit.
        val multiStyleTransitInfo = StyleTransmitInfoFactory.obtainStyleTransmitInfoFactory(BaseUploadRequest.RequestType.MULTI, params, extraParams)
        StyleTransmitRepository.saveStyleTransmitInfo(multiStyleTransitInfo)
        StyleTransmitRepository.batchSaveStyleTransmitInfo(multiStyleTransitInfo.childTransmitInfoList)

        isNeedShowUploadViewInInspirationDetail = true
        // The child requests are wired into the parent's MultiUploadRequest. Because the cast is
        // safe, a request of another type simply gets no children.
        val request = multiStyleTransitInfo.request as? MultiUploadRequest
        multiStyleTransitInfo.childTransmitInfoList?.let { childList ->
            request?.setChildRequestList(childList.map { it.request as SingleUploadRequest })
        }
        uploadStyleInner(multiStyleTransitInfo)
    }

    /**
     * The order matters: the parent's result callback is installed first, then every child starts
     * its image upload, and then the parent goes through addIntoInspirationInner. There it gets
     * its success forwarder and is filed in the running or pause list.
     */
    private fun uploadStyleInner(styleTransmitInfo: StyleTransmitInfo) {
        styleTransmitInfo.request.setOnRequestResultCallback(object: BaseUploadRequest.OnRequestResultCallback {
            override fun onStartCompress(request: BaseUploadRequest) {
                styleTransmitInfo.currentState = State.RUNNING.state
                StyleTransmitRepository.saveStyleTransmitInfo(styleTransmitInfo)
                addToRunningStyleTransmitList(styleTransmitInfo)
            }

            override fun onStartUpload(request: BaseUploadRequest) {
                styleTransmitInfo.currentState = State.RUNNING.state
                StyleTransmitRepository.saveStyleTransmitInfo(styleTransmitInfo)
                addToRunningStyleTransmitList(styleTransmitInfo)
            }

            override fun onPause(request: BaseUploadRequest) {
                styleTransmitInfo.currentState = State.PAUSE.state
                StyleTransmitRepository.saveStyleTransmitInfo(styleTransmitInfo)
                addToPauseStyleTransmitList(styleTransmitInfo)
            }

            // The aggregated response is stored and the state set to RUNNING, because
            // createStyleInner skips any info that is not RUNNING.
            override fun onUploadSuccess(request: BaseUploadRequest, response: UploadResponse) {
                styleTransmitInfo.response = response
                styleTransmitInfo.currentState = State.RUNNING.state
                styleTransmitInfo.currentStep = Step.STYLE_UPLOADING.step
                StyleTransmitRepository.saveStyleTransmitInfo(styleTransmitInfo)
                createStyleTask(styleTransmitInfo)
                KhLog.e("可以开始调用款式创建接口了")
            }

            // The step becomes STYLE_UPLOADING and the parent joins the failed list. retry looks
            // up a failed child's parent in that list.
            override fun onUploadFailure(request: BaseUploadRequest, client: Exception, server: Exception) {
                styleTransmitInfo.currentState = State.UPLOAD_FAILED.state
                styleTransmitInfo.currentStep = Step.STYLE_UPLOADING.step
                StyleTransmitRepository.saveStyleTransmitInfo(styleTransmitInfo)
                addToStyleTransmitList(styleTransmitInfo, mFailedStyleTransmitList)
            }

            // As with single jobs, cancelling deletes the saved record instead of updating it.
            override fun onUploadCancel(request: BaseUploadRequest) {
                styleTransmitInfo.currentState = State.CANCEL.state
                StyleTransmitRepository.deleteStyleTransmitInfo(styleTransmitInfo)
            }
        })

        styleTransmitInfo.childTransmitInfoList?.forEach {
            addIntoInspirationInner(it)
        }
        addIntoInspirationInner(styleTransmitInfo)
    }

    /**
     * 上传图片并创建到款式详情中
     * */
    fun uploadSinglePicToStyle(inspirationId: String,
                               inspirationName: String,
                               imageList: List<String>,
                               extraParams: Map<String, Any?> = emptyMap()) {
        // Each path becomes an independent single job with its own create-style request, unlike
        // uploadStyle, which makes one style from many images.
        imageList.forEach {
            addIntoInspiration(inspirationId, inspirationName, it, extraParams)
        }
    }

    private fun addIntoInspiration(inspirationId: String,
                                   inspirationName: String,
                                   imagePath: String,
                                   extraParams: Map<String, Any?> = emptyMap()
    ) {
        val params = LinkedHashMap<String, Any?>().apply {
            put("key_inspiration_id", inspirationId)
            put("key_inspiration_name", inspirationName)
            put("key_image_path", imagePath)
        }

        // The job is saved before it starts so it can be recovered if the process stops
        // mid-upload.
        val styleTransitInfo = StyleTransmitInfoFactory.obtainStyleTransmitInfoFactory(BaseUploadRequest.RequestType.SINGLE, params, extraParams)
        StyleTransmitRepository.saveStyleTransmitInfo(styleTransitInfo)

        isNeedShowUploadViewInInspirationDetail = true
        addIntoInspirationInner(styleTransitInfo)
    }

    /**
     * Create-style calls run one at a time: at most one task is referenced as current and the rest
     * wait in FIFO order.
     */
    private var mRunningCreateStyleTask: CreateStyleTask? = null
    private val mPendingCreateStyleList = ArrayList<CreateStyleTask>()

    private fun createStyleTask(styleTransmitInfo: StyleTransmitInfo) {
        //只有进入创建款式阶段并且不是多图中的子任务，才加入创建款式队列
        if(styleTransmitInfo.currentStep == Step.STYLE_UPLOADING.step && !styleTransmitInfo.isChildInMultiRequest){
            val task = CreateStyleTask(styleTransmitInfo)
            mPendingCreateStyleList.add(task)
            scheduleCreateStyleTask()
        }
    }

    /**
     * 创建款式的Task
     * */
    inner class CreateStyleTask(private val styleTransmitInfo: StyleTransmitInfo): Runnable {

        override fun run() {
            createStyleInner(styleTransmitInfo)
        }

        /**
         * Returns true once the info has left PENDING and RUNNING (finished, failed, paused or
         * cancelled). scheduleCreateStyleTask treats true as meaning the slot is free.
         */
        fun isTaskProcessing(): Boolean {
            return styleTransmitInfo.currentState != State.PENDING.state && styleTransmitInfo.currentState != State.RUNNING.state
        }
    }

    private fun createStyleInner(styleTransmitInfo: StyleTransmitInfo) {
        val inspirationId: String = styleTransmitInfo.inspirationId
        val response: UploadResponse = styleTransmitInfo.response
        val onUploadCallback = styleTransmitInfo.onUploadCallback

        // retry left the state at UPLOAD_FAILED and set the retry flags. Here the flags are
        // cleared and the state set to RUNNING, so the check below lets the retried job through.
        if (styleTransmitInfo.isRetrying) {
            styleTransmitInfo.isRetrying = false
            styleTransmitInfo.request.isRetrying = false
            styleTransmitInfo.currentState = State.RUNNING.state
            onUploadCallback?.onUploadStateChanged(styleTransmitInfo, styleTransmitInfo.currentState)

            StyleTransmitRepository.saveStyleTransmitInfo(styleTransmitInfo)
        }

        // A job paused or cancelled while queued is skipped. Its state makes isTaskProcessing
        // true, so the recursive schedule call moves on to the next queued task.
        if(styleTransmitInfo.currentState != State.RUNNING.state) {
            scheduleCreateStyleTask()
            return
        }
        addToRunningStyleTransmitList(styleTransmitInfo)

        val imgUrlList = ArrayList<ImgUrl>()
        // A multi job sends every child URL from the aggregated MultiUploadResponse; a single job
        // sends its one image URL.
        if(styleTransmitInfo.requestType == BaseUploadRequest.RequestType.MULTI.value) {
            val multiUploadResponse = styleTransmitInfo.response as MultiUploadResponse
            imgUrlList.addAll(multiUploadResponse.imgUrlList)
        } else {
            imgUrlList.add(response.imageUrl)
        }

        // On success the info becomes FINISH/COMPLETE and is saved. A parent fans the result out
        // to its non-cancelled children and saves them. Because the info is now FINISH, the
        // schedule call at the end starts the next queued task.
        val disposable = mUploadInspirationRepository.uploadStyle(styleTransmitInfo.requestType, inspirationId, imgUrlList, styleTransmitInfo.extraParams,object : UploadInspirationRepository.OnUploadResultCallback {
            override fun onSuccess(styleId: String) {
                onCreateStyleSuccessEvent(styleTransmitInfo, styleId)
                StyleTransmitRepository.saveStyleTransmitInfo(styleTransmitInfo)

                if (styleTransmitInfo.isMultiPicTask) {
                    dispatchCreateStyleSuccessEvent(styleTransmitInfo)

                    val deleteList = styleTransmitInfo.childTransmitInfoList?.filter { it.currentState != State.CANCEL.state }
                    StyleTransmitRepository.batchSaveStyleTransmitInfo(deleteList)
                }
                //从正在执行的队列中删除
                mRunningStyleTransmitList.remove(styleTransmitInfo)
                //从失败的队列中删除
                mFailedStyleTransmitList.remove(styleTransmitInfo)

                scheduleCreateStyleTask()
            }

            // On failure the state becomes UPLOAD_FAILED while the step stays STYLE_UPLOADING, so
            // retry re-queues only the create call without uploading the images again.
            override fun onFailed(error: String) {
                onCreateStyleFailedEvent(styleTransmitInfo, error)
                StyleTransmitRepository.saveStyleTransmitInfo(styleTransmitInfo)

                if (styleTransmitInfo.isMultiPicTask) {
                    dispatchCreateStyleFailedEvent(styleTransmitInfo, error)

                    val successList = styleTransmitInfo.childTransmitInfoList?.filter { it.currentState != State.CANCEL.state }
                    if (successList != null) {
                        StyleTransmitRepository.batchSaveStyleTransmitInfo(successList)
                    }
                }
                //添加到失败的队列中
                addToStyleTransmitList(styleTransmitInfo, mFailedStyleTransmitList)
                //从正在执行的队列中删除
                mRunningStyleTransmitList.remove(styleTransmitInfo)

                scheduleCreateStyleTask()
            }
        })

        // The disposable is kept per info so that pause and delete can dispose the in-flight
        // create request. pauseInner's STYLE_UPLOADING branch also needs this entry to exist for a
        // non-child info.
        var rxManager = mRxManagerMap[styleTransmitInfo]
        if(rxManager == null) {
            rxManager = RxManager()
        }
        mRxManagerMap[styleTransmitInfo] = rxManager
        mRxManagerMap[styleTransmitInfo]!!.add(disposable)
    }

    /**
     * By this point onCreateStyleSuccessEvent has already set info.styleId and called the parent's
     * success once, so semaphore listeners get the parent's success twice in a row. The debounce
     * collapses the two calls into one onUploadStyleSuccess.
     */
    private fun dispatchCreateStyleSuccessEvent(info: StyleTransmitInfo) {
        info.childTransmitInfoList?.filter { it.currentState != State.CANCEL.state }?.forEach {
            onCreateStyleSuccessEvent(it, info.styleId)
        }
        info.onUploadCallback.onUploadSuccess(info)
    }

    /**
     * The info is removed from the pending list before listeners are notified, so counts read
     * inside the callbacks are already lower. Progress is pushed to totalSize so the bar completes
     * even if the last throttled update was dropped.
     */
    private fun onCreateStyleSuccessEvent(styleTransmitInfo: StyleTransmitInfo, styleId: String) {
        this@UploadStyleManager.mPendingPicTransmitInfoList.remove(styleTransmitInfo)

        styleTransmitInfo.styleId = styleId
        styleTransmitInfo.currentStep = Step.COMPLETE.step
        styleTransmitInfo.currentState = State.FINISH.state
        styleTransmitInfo.onUploadCallback?.onUploadProgress(styleTransmitInfo, styleTransmitInfo.totalSize, styleTransmitInfo.totalSize)
        styleTransmitInfo.onUploadCallback?.onUploadStateChanged(styleTransmitInfo, styleTransmitInfo.currentState)
        styleTransmitInfo.onUploadCallback?.onUploadSuccess(styleTransmitInfo)
    }

    /**
     * Only the children are marked failed here; the caller handles the parent itself.
     */
    private fun dispatchCreateStyleFailedEvent(info: StyleTransmitInfo, error: String) {
        info.childTransmitInfoList?.filter { it.currentState != State.CANCEL.state }?.forEach {
            onCreateStyleFailedEvent(it, error)
        }
    }

    private fun onCreateStyleFailedEvent(styleTransmitInfo: StyleTransmitInfo, error: String) {
        styleTransmitInfo.currentState = State.UPLOAD_FAILED.state
        styleTransmitInfo.onUploadCallback?.onUploadStateChanged(styleTransmitInfo, styleTransmitInfo.currentState)
        styleTransmitInfo.onUploadCallback?.onUploadFailed(styleTransmitInfo, error)
    }

    /**
     * 调度创建款式列表的任务的执行
     * */
    private fun scheduleCreateStyleTask() {
        // With no current task the elvis gives true, meaning the slot is free. If the current
        // task's info is still RUNNING, the method returns and waits for that task's network
        // callback to call it again.
        val isRunning = mRunningCreateStyleTask?.isTaskProcessing() ?: true
        if(!isRunning) {
            return
        }

        mRunningCreateStyleTask = null

        if(mPendingCreateStyleList.isEmpty()) {
            return
        }

        // The task is assigned as current before run(), because run can call back into this
        // method. This is how consecutive paused or cancelled tasks are drained recursively until
        // a RUNNING one issues a request.
        mRunningCreateStyleTask = mPendingCreateStyleList.firstOrNull()
        mPendingCreateStyleList.removeFirstOrNull()
        mRunningCreateStyleTask?.run()
    }

    /**
     * Pausing a child pauses all its siblings through the parent, found in the running, pause or
     * failed list. If the parent is in none of them, nothing is paused.
     */
    fun pause(info: StyleTransmitInfo) {
        if (info.currentState == State.RUNNING.state || info.currentState == State.PENDING.state) {
            if(info.isChildInMultiRequest) {
                val parentInfo = getStyleTransmitInList(info.parentImageId)
                parentInfo?.childTransmitInfoList?.forEach {
                    pauseInner(it) //调用单款式的方法来暂停指定的请求
                }
            } else {
                pauseInner(info)
            }
        }
    }

    /**
     * During the image steps the uploader is asked to pause by imageId. During STYLE_UPLOADING the
     * pause happens locally: the pending create request is disposed and the queue rescheduled.
     * Since the state is now PAUSE, isTaskProcessing is true and the next task can start.
     */
    private fun pauseInner(styleTransmitInfo: StyleTransmitInfo) {
        if (styleTransmitInfo.currentState == State.RUNNING.state || styleTransmitInfo.currentState == State.PENDING.state) {
            var isPauseSuccess = false
            when (styleTransmitInfo.currentStep) {
                Step.PENDING.step, Step.IMAGE_COMPRESSING.step, Step.IMAGE_UPLOADING.step -> {
                    isPauseSuccess = mAliYunUploadManager.pauseTask(styleTransmitInfo.imageId)
                }
                Step.STYLE_UPLOADING.step -> {
                    val rxManager = mRxManagerMap[styleTransmitInfo]
                    // A non-child info can only be paused here after createStyleInner has created
                    // its RxManager; a child needs no entry because its parent makes the call.
                    if (rxManager != null || styleTransmitInfo.isChildInMultiRequest) {
                        isPauseSuccess = true
                        styleTransmitInfo.currentState = State.PAUSE.state
                        styleTransmitInfo.onUploadCallback?.onUploadStateChanged(styleTransmitInfo, styleTransmitInfo.currentState)
                        StyleTransmitRepository.saveStyleTransmitInfo(styleTransmitInfo)

                        if (styleTransmitInfo.isChildInMultiRequest) {
                            val parentInfo = getStyleTransmitInList(styleTransmitInfo.parentImageId)
                            if (parentInfo != null) {
                                (parentInfo.request as MultiUploadRequest).pauseChildTask(styleTransmitInfo)
                            }
                        }
                        rxManager?.dispose()
                        //当前创建款式任务已暂停，重新调度款式创建任务列表继续进行创建
                        scheduleCreateStyleTask()
                    }
                }
            }

            // The in-memory state becomes PAUSE whatever the uploader reports back later, so a
            // following resume passes its PAUSE check.
            if (isPauseSuccess) {
                styleTransmitInfo.currentState = State.PAUSE.state
            }
        }
    }

    /**
     * Like pause, resuming a child resumes all children of its parent.
     */
    fun resume(info: StyleTransmitInfo) {
        if(info.currentState == State.PAUSE.state) {
            if(info.isChildInMultiRequest) {
                val parentInfo = getStyleTransmitInList(info.parentImageId)
                parentInfo?.childTransmitInfoList?.forEach {
                    resumeInner(it) //调用单款式的方法来恢复指定的请求
                }
            } else {
                resumeInner(info)
            }
        }
    }

    private fun resumeInner(styleTransmitInfo: StyleTransmitInfo) {
        if(styleTransmitInfo.currentState == State.PAUSE.state) {
            when (styleTransmitInfo.currentStep) {
                Step.PENDING.step, Step.IMAGE_COMPRESSING.step, Step.IMAGE_UPLOADING.step -> {
                    // The state is set to PENDING and saved before the uploader resumes, so the
                    // request's later onStart hooks are what move it to RUNNING.
                    styleTransmitInfo.currentState = State.PENDING.state
                    styleTransmitInfo.onUploadCallback?.onUploadStateChanged(styleTransmitInfo, styleTransmitInfo.currentState)
                    StyleTransmitRepository.saveStyleTransmitInfo(styleTransmitInfo)
                    mAliYunUploadManager.resumeTask(styleTransmitInfo.imageId)
                }

                Step.STYLE_UPLOADING.step -> {
                    // The state is set to RUNNING before re-queuing because createStyleInner skips
                    // non-running infos. For a child, createStyleTask does nothing and only the
                    // parent's request is told.
                    styleTransmitInfo.currentState = State.RUNNING.state
                    styleTransmitInfo.onUploadCallback?.onUploadStateChanged(styleTransmitInfo, styleTransmitInfo.currentState)

                    if (styleTransmitInfo.isChildInMultiRequest) {
                        val parentInfo = getStyleTransmitInList(styleTransmitInfo.parentImageId)
                        if (parentInfo != null) {
                            (parentInfo.request as MultiUploadRequest).resumeChildTask(styleTransmitInfo)
                        }
                    }
                    createStyleTask(styleTransmitInfo)
                    StyleTransmitRepository.saveStyleTransmitInfo(styleTransmitInfo)
                }
            }
        }
    }

    /**
     * During the image steps, cancelTask leads to onUploadCancel, which deletes the saved record.
     * During STYLE_UPLOADING the request is disposed and the record deleted here. In every case
     * the info leaves the pending, failed and all lists and ends as CANCEL, which also excludes it
     * from later success and failure fan-outs.
     */
    fun delete(info: StyleTransmitInfo) {
        when(info.currentStep) {
            Step.PENDING.step, Step.IMAGE_COMPRESSING.step, Step.IMAGE_UPLOADING.step -> {
                mAliYunUploadManager.cancelTask(info.imageId)
            }

            Step.STYLE_UPLOADING.step -> {
                val rxManager = mRxManagerMap[info]
                rxManager?.dispose()
                info.currentState = State.CANCEL.state
                info.onUploadCallback?.onUploadStateChanged(info, info.currentState)
                StyleTransmitRepository.deleteStyleTransmitInfo(info)

                //多图中的子任务需要从父任务中移除
                if (info.isChildInMultiRequest) {
                    val parentInfo = getStyleTransmitInList(info.parentImageId)
                    if (parentInfo != null) {
                        (parentInfo.request as MultiUploadRequest).deleteChildTask(info)
                    }
                }
                // The deleted info is now CANCEL, so if it was the current task the slot counts as
                // free and the next task may start.
                scheduleCreateStyleTask()
            }
        }

        this.mPendingPicTransmitInfoList.remove(info)
        this.mFailedStyleTransmitList.remove(info)
        this.mAllPicTransmitInfoList.remove(info)
        info.currentState = State.CANCEL.state
    }

    /**
     * 通过ImageId获取对应列表中的StyleTransmitInfo信息
     * */
    private fun getStyleTransmitInList(id: String): StyleTransmitInfo? {
        // Searches the running, then pause, then failed list and returns the first info with that
        // imageId, or null. Children never enter these lists, so only parents and single jobs are
        // found.
        return mRunningStyleTransmitList.firstOrNull { it.imageId==id } ?:
        mPauseStyleTransmitList.firstOrNull { it.imageId==id } ?:
        mFailedStyleTransmitList.firstOrNull { it.imageId==id }
    }

    /**
     * Rebuilds a SingleUploadRequest from saved fields. A saved totalSize of 0 becomes 1; for
     * example, a job saved before any progress gets currentSize 0 and totalSize 1.
     */
    private fun createRecoverSingleRequest(styleTransmitInfo: StyleTransmitInfo): SingleUploadRequest {
        val singleUploadRequest = SingleUploadRequest(styleTransmitInfo.imageId, styleTransmitInfo.originImagePath)
        singleUploadRequest.compressImagePath = styleTransmitInfo.compressImagePath ?: ""
        singleUploadRequest.currentSize = styleTransmitInfo.currentSize
        singleUploadRequest.totalSize = if(styleTransmitInfo.totalSize==0L) 1L else styleTransmitInfo.totalSize

        when(styleTransmitInfo.currentStep) {
            Step.PENDING.step, Step.IMAGE_COMPRESSING.step, Step.IMAGE_UPLOADING.step -> {
                when (styleTransmitInfo.currentState) {
                    State.RUNNING.state -> {
                        singleUploadRequest.mCurrentState = BaseUploadRequest.State.RUNNING
                    }

                    State.PAUSE.state -> {
                        singleUploadRequest.mCurrentState = BaseUploadRequest.State.PAUSE
                    }

                    State.UPLOAD_FAILED.state -> {
                        singleUploadRequest.mCurrentState = BaseUploadRequest.State.FAILED
                    }

                    State.FINISH.state -> {
                        singleUploadRequest.mCurrentState = BaseUploadRequest.State.FINISH
                    }

                    else -> {
                        singleUploadRequest.mCurrentState = BaseUploadRequest.State.PENDING
                    }
                }
            }

            // Once the image is uploaded the request is marked FINISH so the image is not sent
            // again. Any other step leaves the request's default state.
            Step.STYLE_UPLOADING.step, Step.COMPLETE.step -> {
                singleUploadRequest.mCurrentState = BaseUploadRequest.State.FINISH
            }
        }

        styleTransmitInfo.request = singleUploadRequest
        // A response is rebuilt only when mainUrl is present, which is true only after the image
        // upload succeeded and was saved.
        if(!styleTransmitInfo.mainUrl.isNullOrBlank()) {
            styleTransmitInfo.response = UploadResponse(styleTransmitInfo.imageId,
                    styleTransmitInfo.originImagePath,
                    styleTransmitInfo.compressImagePath ?: "",
                    ImgUrl(styleTransmitInfo.imageHeight, styleTransmitInfo.mainUrl, styleTransmitInfo.imageWidth))
        }
        return singleUploadRequest
    }

    /**
     * 恢复上次未完成或者失败的款式上传任务
     * */
    fun recoverTransmit() {
        // If nothing is incomplete, the method returns before touching the failed list and before
        // the cleanup at the end.
        val notCompleteList = StyleTransmitRepository.queryStyleTransmitInfoWithNotComplete()
        val failedTransmitList = StyleTransmitRepository.queryStyleTransmitInfoWithFailed()

        if(notCompleteList.isEmpty()) return
        mFailedStyleTransmitList.clear()
        mFailedStyleTransmitList.addAll(failedTransmitList)

        notCompleteList.forEach {
            if(it.isMultiPicTask) {
                // Children that already have a response are marked FINISH in the parent's state
                // map and contribute that response at their saved index. The others keep the state
                // mapped from their saved state.
                it.childTransmitInfoList = StyleTransmitRepository.queryChildStyleTransmitInfoWithNotComplete(it.imageId)
                val request = MultiUploadRequest(it.imageId)
                it.request = request
                val singleRequestList = ArrayList<SingleUploadRequest>()
                it.childTransmitInfoList?.forEach { childInfo ->
                    val singleRequest = createRecoverSingleRequest(childInfo)
                    singleRequest.index = childInfo.imageIndexInMulti
                    request.mStateMap[singleRequest.id] = singleRequest.mCurrentState

                    childInfo.response?.let { response->
                        response.index = singleRequest.index
                        request.mResponses[singleRequest.id] = response
                        request.mStateMap[singleRequest.id] = BaseUploadRequest.State.FINISH
                    }

                    singleRequestList.add(singleRequest)
                }
                request.setChildRequestList(singleRequestList)

                //已进入创建款式阶段时，从请求中恢复上传结果
                if(it.currentStep == Step.STYLE_UPLOADING.step) {
                    it.response = request.getResponse() as UploadResponse
                }

                uploadStyleInner(it)
            } else {
                // The rebuilt request is stored on the info, which addIntoInspirationInner then
                // dispatches by step.
                createRecoverSingleRequest(it)
                addIntoInspirationInner(it)
            }
        }

        // This is reached only when at least one incomplete job was recovered.
        StyleTransmitRepository.deleteOldStyleTransmitInfo()
    }

    /**
     * 重试上传失败的任务
     * */
    fun retry(info: StyleTransmitInfo) {
        // Only UPLOAD_FAILED infos that are not already retrying go ahead; the flags are cleared
        // again in createStyleInner.
        if(info.currentState != State.UPLOAD_FAILED.state) return
        if(info.isRetrying || info.request?.isRetrying==true) return

        //多图中的子任务在创建款式阶段失败时，重试它的父任务
        if(info.isChildInMultiRequest && info.currentStep== Step.STYLE_UPLOADING.step) {
            val parentStyleTransmitInfo = mFailedStyleTransmitList.firstOrNull { it.imageId == info.parentImageId }
            parentStyleTransmitInfo?.let {
                retry(it)
            }
            return
        }

        info.isRetrying = true
        info.request?.isRetrying = true

        // The state is still UPLOAD_FAILED here, so the running and pause helpers do not file the
        // info. Example: a single job that failed during STYLE_UPLOADING is queued again, and
        // createStyleInner then switches it to RUNNING.
        if(info.isMultiPicTask) {
            uploadStyleInner(info)
        } else {
            addIntoInspirationInner(info)
        }
    }

    /**
     * 获取进行中的任务数量
     * */
    fun getProcessingTransmitMessage(): Int {
        // Only single and child infos are in the pending list, so this counts pictures, not
        // styles.
        val count = this.mPendingPicTransmitInfoList.filter {
            it.currentState== State.RUNNING.state || it.currentState== State.PENDING.state
        }.count()
        return count
    }

    /**
     * Returns the live internal list, so callers see later changes.
     */
    fun getNotFinishPicTransmitInfoList(): List<StyleTransmitInfo> {
        return mPendingPicTransmitInfoList
    }

    /**
     * The running list holds parents and single jobs, so this counts style jobs.
     */
    fun getRunningUploadStyleTaskCount(): Int {
        return this.mRunningStyleTransmitList.filter {
            it.currentState==State.PENDING.state || it.currentState==State.RUNNING.state
        }.count()
    }

    /**
     * 获取未暂停的图片数量
     * */
    fun getAllRunningAndPendingAndFailedTransmitMessage(): Int {
        // Counts everything in the current batch except paused items, including finished ones
        // until the batch resets. Example: one finished, one paused and one running gives 2.
        val count = this.mAllPicTransmitInfoList.filter {
            it.currentState != State.PAUSE.state
        }.count()
        return count
    }

    /**
     * Counts failed pictures (single and child infos); getFailedStyleCount instead counts parents
     * and single jobs in the failed list.
     */
    fun getFailedPicCount(): Int {
        return this.mPendingPicTransmitInfoList.filter {
            it.currentState == State.UPLOAD_FAILED.state
        }.count()
    }

    fun getFailedStyleCount(): Int {
        return mFailedStyleTransmitList.size
    }

    fun retryAll() {
        // filter builds a separate list first, so retries that change the manager's lists do not
        // disturb this iteration.
        this.mPendingPicTransmitInfoList.filter { it.currentState == State.UPLOAD_FAILED.state } .forEach {
            retry(it)
        }
    }

    /**
     * Clears the callbacks and the pending and all lists, shuts down the uploader and disposes
     * every collected create-style disposable. The running, pause and failed lists and the
     * create-style queue are left as they are.
     */
    fun onDestroy() {
        mCallbacks.clear()
        mAllPicTransmitInfoList.clear()
        mPendingPicTransmitInfoList.clear()
        mAliYunUploadManager.onDestroy()

        mRxManagerMap.forEach {
            it.value.dispose()
        }

        KhLog.d("停止上传")
    }

    /**
     * Moving an info into one of the running, pause and failed lists removes it from the other
     * two, so it sits in at most one of them; children are never filed.
     */
    private fun addToRunningStyleTransmitList(info: StyleTransmitInfo) {
        if (info.isChildInMultiRequest) {
            return
        }

        if(info.currentState == State.RUNNING.state || info.currentState == State.PENDING.state) {
            addToStyleTransmitList(info, mRunningStyleTransmitList)
            mPauseStyleTransmitList.remove(info)
            mFailedStyleTransmitList.remove(info)
        }
    }

    private fun addToPauseStyleTransmitList(info: StyleTransmitInfo) {
        if(info.isChildInMultiRequest) {
            return
        }

        if(info.currentState == State.PAUSE.state) {
            addToStyleTransmitList(info, mPauseStyleTransmitList)
            mRunningStyleTransmitList.remove(info)
            mFailedStyleTransmitList.remove(info)
        }
    }

    /**
     * Membership is checked with contains, so an info already present is not added twice.
     */
    private fun addToStyleTransmitList(info: StyleTransmitInfo, target: MutableList<StyleTransmitInfo>) {
        if(!target.contains(info)) {
            target.add(info)
        }
    }

    /**
     * 对款式上传成功的回调做防抖，只回调非多图子任务
     * */
    abstract class OnUploadResultSemaphoreCallback : OnUploadCallback {

        companion object {

            private const val DEBOUNCE_INTERVAL = 2000L

            private var lastActionTime: Long = 0
        }

        private val mHandler: Handler = Handler(Looper.getMainLooper())

        /**
         * The failure, state and progress overrides only filter and do nothing else; only success
         * leads to onUploadStyleSuccess.
         */
        override fun onUploadFailed(info: StyleTransmitInfo, error: String) {
            if(!canCallback(info)) return
        }

        override fun onUploadStateChanged(info: StyleTransmitInfo, state: Int) {
            if(!canCallback(info)) return
        }

        override fun onUploadSuccess(info: StyleTransmitInfo) {
            if(!canCallback(info)) return

            val currentTime = System.currentTimeMillis()
            if(currentTime - lastActionTime < DEBOUNCE_INTERVAL) {
                // removeCallbacksAndMessages(null) clears every pending post on this handler, so
                // only the latest success within the interval is delivered.
                mHandler.removeCallbacksAndMessages(null)
            }
            lastActionTime = currentTime

            mHandler.postDelayed( {
                KhLog.e("执行任务 ${System.currentTimeMillis()}")
                onUploadStyleSuccess(info)
            }, DEBOUNCE_INTERVAL)
        }

        override fun onUploadProgress(info: StyleTransmitInfo, currentSize: Long, totalSize: Long) {
            if(!canCallback(info)) return
        }

        /**
         * Child infos are filtered out so that listeners react to the parent's single result for a
         * multi-image style.
         */
        private fun canCallback(info: StyleTransmitInfo): Boolean {
            return !info.isChildInMultiRequest
        }

        fun destroy() {
            mHandler.removeCallbacksAndMessages(null)
        }

        /**
         * Called on the main looper after the debounce delay with the last info that succeeded.
         */
        abstract fun onUploadStyleSuccess(info: StyleTransmitInfo)
    }

    /**
     * The Int state passed to onUploadStateChanged is one of the State enum's state values, as set
     * on StyleTransmitInfo throughout this class.
     */
    interface OnUploadCallback {

        fun onUploadProgress(info: StyleTransmitInfo, currentSize: Long, totalSize: Long)

        fun onUploadSuccess(info: StyleTransmitInfo)

        fun onUploadFailed(info: StyleTransmitInfo, error: String)

        fun onUploadStateChanged(info: StyleTransmitInfo, state: Int)
    }
}
