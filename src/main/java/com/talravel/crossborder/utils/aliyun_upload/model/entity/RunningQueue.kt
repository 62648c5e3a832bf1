/*
 * Limits how many upload requests run at once. push starts a request only while its own count plus
 * mOtherRunningRequests is under five. pop frees the slot of a tracked request. A caller whose
 * push returns false must keep the request and retry later.
 */
package com.talravel.crossborder.utils.aliyun_upload.model.entity

import com.talravel.aidata.common.utils.KhLog

class RunningQueue {

    private var mCurrentRequests: Int = 0
    private val mRunningRequests: MutableList<BaseUploadRequest> = mutableListOf()
    /**
     * Counts running work that this queue does not hold; it counts against the same limit of five.
     */
    var mOtherRunningRequests: Int = 0

    fun push(request: BaseUploadRequest): Boolean {
        // For example, 3 own requests plus 2 others make 5, so push refuses.
        return if (mCurrentRequests + mOtherRunningRequests < MAX_CONCURRENT_REQUEST) {
            mRunningRequests.add(request)
            request.execute()
            mCurrentRequests++
            KhLog.d("RunningQueue push 当前队列: ${mRunningRequests.size}")
            true
        } else {
            KhLog.d("RunningQueue push 当前队列: ${mRunningRequests.size}")
            false
        }
    }

    fun pop(request: BaseUploadRequest): Boolean {
        val pop = mRunningRequests.remove(request)
        if (pop)
            if (--mCurrentRequests < 0) mCurrentRequests = 0
        KhLog.d("RunningQueue pop 当前队列: ${mRunningRequests.size}")
        return pop
    }

    fun getRequestById(id: String): BaseUploadRequest? {
        mRunningRequests.forEach {
            if (it.id == id)
                return it
        }
        return null
    }

    fun clear() {
        mRunningRequests.clear()
        mCurrentRequests = 0
        mOtherRunningRequests = 0
    }

    companion object {
        // 最大并发数量
        const val MAX_CONCURRENT_REQUEST = 5
    }
}
