/*
 * Asks the backend whether an Amazon SKU search for a keyword has any goods, and reports the
 * answer to the view as 1 or 0. getItemNum posts the keyword alone as JSON and applies
 * rxSchedulerHelper. It subscribes with a BaseSubscriber bound to the view and registers the
 * disposable through addSubscribe.
 */
package com.talravel.crossborder.mvp.prefecture.search.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.prefecture.search.impl.PrefectureSearchRootContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class PrefectureSearchRootPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<PrefectureSearchRootContract.View>(),
    PrefectureSearchRootContract.Presenter<PrefectureSearchRootContract.View> {


    override fun getItemNum(text: String) {
        val disposable = mRetrofit.checkAmazonSkuGoods(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    mapOf(
                        "keyword" to text
                    )
                )

            )
        )
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Boolean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<Boolean>) {
                    // Both the success flag and the Boolean result must be exactly true. A false
                    // or null in either one gives 0, so the view only ever receives 1 or 0.
                    if (mData.success == true && mData.result == true) {
                        mView?.onGetItemNumSuc(1)
                    } else {
                        mView?.onGetItemNumSuc(0)
                    }
                }

                // The base error handling runs first, then the view still gets 0, so a failed call
                // looks the same as no match.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.onGetItemNumSuc(0)
                }
            })
        addSubscribe(disposable)
    }
}
