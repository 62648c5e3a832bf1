/*
 * Loads a remote check flag for the app's distribution channel and notifies observers once the
 * answer is known. Only the first loadConfig call can send a request, and only for channels in the
 * list. Every later call, and any unlisted channel, notifies observers at once. Observers need to
 * be added before loadConfig runs to hear the first result.
 */
package com.talravel.crossborder.utils

import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.BaseDataSource
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observable
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observer
import com.talravel.aidata.common.frame.base.BaseResponse

object CheckManager : BaseDataSource() {
        private var isGetData = false
    private var mChannelList = listOf(
        "vivo",
        "oppo",
        "huawei",
        "baidu",
        "xiaomi",
        "app"
    )
    var isChecking = false
        private set
    private val mObservable = Observable()

    override fun loadConfig() {
        // isGetData is set before the request goes out. A second call made while the request is
        // still pending therefore notifies observers with isChecking still false.
        if (isGetData) {
            mObservable.notifyAllObservers()
            return
        } else {
            isGetData = true
        }
        val channel = ChannelManager.getChannel()
        // For example, channel "vivo" gives the code "vivo-code-20".
        val code = channel+"-code-20"
        if (!mChannelList.contains(channel)) {
            mObservable.notifyAllObservers()
            return
        }

        val disposable = mRetrofitHelper.getCheckState(code)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<String>>(mHostView) {

                override fun onSuccess(mData: BaseResponse<String>) {
                    // isChecking becomes true only when success is true and result is null or "0".
                    // Any other result, or success not true, leaves it false.
                    isChecking = if (mData.success == true) {
                        mData.result == null || mData.result == "0"
                    } else {
                        false
                    }
                    mObservable.notifyAllObservers()
                }
            })
        mRxManager.add(disposable)
    }

    fun addObservers(observer: Observer) {
        mObservable.addObserver(observer)
    }

    fun removeObservers(observer: Observer) {
        mObservable.removeObserver(observer)
    }

}
