/*
 * Makes sure an image URL is usable for a similar-goods filter. An empty URL is ignored with no
 * callback. A URL that AppUtils.isOssPic accepts goes straight back to the view. Any other URL is
 * sent through uploadTmpImg, and the URL that call returns is reported instead.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.GoodsSimilarFilterContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

open class GoodsSimilarFilterPresenter @Inject constructor(val retrofitHelper: RetrofitHelper) :
    RxPresenter<GoodsSimilarFilterContract.View>(),
    GoodsSimilarFilterContract.Presenter<GoodsSimilarFilterContract.View> {
    override fun uploadTmpImg(oldUrl: String) {
        if (oldUrl.isEmpty())
            return
        if (AppUtils.isOssPic(oldUrl)) {
            mView?.onUploadImageSuccess(oldUrl)
            return
        }
        val flowable = retrofitHelper.uploadTmpImg(oldUrl)
        val subscribe = flowable.compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<String>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<String>) {
                    // Falls back to the original URL when the upload response has no result, so a
                    // successful call always reports some URL.
                    mView?.onUploadImageSuccess(mData.result ?: oldUrl)
                }
            })

        // Registered so the upload is tracked with the presenter's other subscriptions.
        addSubscribe(subscribe)
    }
}
