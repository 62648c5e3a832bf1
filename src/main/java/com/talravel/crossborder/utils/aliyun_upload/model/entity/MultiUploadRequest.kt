/*
 * Groups SingleUploadRequest children into one aggregate outcome. setChildRequestList puts a
 * shared proxy on every child, so each child's events update mStateMap by child id, and successes
 * also store the response in mResponses. After each update, the check methods scan all children.
 * All FINISH or FAILED with at least one response reports success, all PAUSE or FAILED reports
 * pause, and all FAILED reports failure. This request's own hooks do nothing.
 */
package com.talravel.crossborder.utils.aliyun_upload.model.entity

import com.talravel.crossborder.utils.aliyun_upload.support.proxy.OnProxyRequestCallback

/**
 * 集合类图片上传请求（用于处理多图）
 */
class MultiUploadRequest(id: String, recordDirectory: String? = null) :
    BaseUploadRequest(id, recordDirectory) {

    /**
     * Child ids here decide which mStateMap entries the checks read. A child with no entry blocks
     * every check.
     */
    private val mRequests = mutableListOf<SingleUploadRequest>()
    val mResponses = mutableMapOf<String, UploadResponse>()
    val mStateMap = mutableMapOf<String, State>()

    private val mSingleRequestProxyResultCallback = object : OnProxyRequestCallback() {
        override fun onUploadSuccess(request: BaseUploadRequest, response: UploadResponse) {
            super.onUploadSuccess(request, response)
            markChildTaskSuccess(request, response)
        }

        override fun onUploadFailure(
            request: BaseUploadRequest,
            client: java.lang.Exception,
            server: java.lang.Exception
        ) {
            super.onUploadFailure(request, client, server)
            mStateMap[request.id] = State.FAILED
            checkFailedState()
        }

        override fun onPause(request: BaseUploadRequest) {
            super.onPause(request)
            markChildTaskPause(request)
        }

        override fun onUploadCancel(request: BaseUploadRequest) {
            super.onUploadCancel(request)
            markRemoveChildTask(request)
        }

    }

    /**
     * An empty child list returns false. The same exception is passed as both client and server
     * error.
     */
    private fun checkFailedState(): Boolean {
        val ids = mRequests.map { it.id }

        if (ids.isEmpty()) {
            return false
        }

        ids.forEach {
            if (mStateMap[it] != State.FAILED) {
                return false
            }
        }

        val e = Exception("所有图片上传异常")
        getOnRequestResultCallback()?.onUploadFailure(this, e, e)
        return true
    }

    override fun onCancel(): Boolean {
        return false
    }

    override fun onExecute() {
    }

    override fun onPause(): Boolean {
        return false
    }

    override fun onResume(): Boolean {
        return false
    }

    fun setChildRequestList(requests: List<SingleUploadRequest>) {
        requests.forEach {
            it.mOnProxyRequestResultCallback = mSingleRequestProxyResultCallback
        }
        mRequests.clear()
        mRequests.addAll(requests)
    }

    private fun checkPauseState(): Boolean {
        val ids = mRequests.map { it.id }

        if (ids.isEmpty()) {
            return false
        }

        ids.forEach {
            if (mStateMap[it] != State.PAUSE && mStateMap[it] != State.FAILED) {
                return false
            }
        }
        getOnRequestResultCallback()?.onPause(this)
        return true
    }

    /**
     * Failed children count as done. For example, two FINISH and one FAILED still report success
     * with two responses, while all FAILED leaves mResponses empty, so no success is sent.
     */
    private fun checkRequestSuccessState(): Boolean {
        val ids = mRequests.map { it.id }

        if (ids.isEmpty()) {
            return false
        }

        ids.forEach {
            if (mStateMap[it] != State.FINISH && mStateMap[it] != State.FAILED) {
                return false
            }
        }

        if (mResponses.isEmpty()) {
            return false
        }

        getOnRequestResultCallback()?.onUploadSuccess(this, getResponse())
        return true
    }

    private fun obtainResponse(): MultiUploadResponse {
        val imgUrlList = mutableListOf<ImgUrl>()
        val loadResponseList = mResponses.values.toMutableList()
        // Sorting by index makes the image list follow the children's order rather than the map's.
        // For example, indices 2, 0, 1 come out as 0, 1, 2.
        loadResponseList.sortWith(Comparator { o1, o2 -> o1.index - o2.index })
        loadResponseList.forEach {
            imgUrlList.add(it.imageUrl)
        }
        return MultiUploadResponse(id, imgUrlList)
    }

    fun getResponse(): MultiUploadResponse {
        return obtainResponse()
    }

    private fun markChildTaskPause(request: BaseUploadRequest?) {
        if (request == null) {
            return
        }

        mStateMap[request.id] = State.PAUSE
        checkPauseState()
    }

    private fun markChildTaskSuccess(request: BaseUploadRequest?, response: UploadResponse?) {
        if (request == null || response == null) {
            return
        }

        mStateMap[request.id] = State.FINISH
        mResponses[request.id] = response
        checkRequestSuccessState()
    }

    fun resumeChildTask(info: StyleTransmitInfo) {
        markChildTaskSuccess(info.request, info.response)
    }

    fun pauseChildTask(info: StyleTransmitInfo) {
        markChildTaskPause(info.request)
    }

    fun deleteChildTask(info: StyleTransmitInfo) {
        markRemoveChildTask(info.request)
    }

    /**
     * The child is dropped from all three collections, then the checks rerun on the rest. Only
     * when none fires does onUploadCancel go out, and it carries the removed child. Removing the
     * last child makes every check return false.
     */
    private fun markRemoveChildTask(request: BaseUploadRequest?) {
        if (request == null) {
            return
        }

        mStateMap.remove(request.id)
        mResponses.remove(request.id)
        mRequests.remove(request)

        if (!checkRequestSuccessState() && !checkPauseState() && !checkFailedState()) {
            getOnRequestResultCallback()?.onUploadCancel(request)
        }
    }
}
