/*
 * Requests a banner list and passes the first entry's link and name to the view. loadContractUrl
 * runs the call through rxSchedulerHelper and registers it with addSubscribe, so the RxPresenter
 * base holds the subscription.
 */
package com.talravel.crossborder.mvp.mine.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.mine.impl.AboutZhiyiContract
import com.talravel.crossborder.mvp.mine.model.HomeBannerBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class AboutZhiyiPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :RxPresenter<AboutZhiyiContract.View>(),AboutZhiyiContract.Presenter<AboutZhiyiContract.View>{
    override fun loadContractUrl() {
        addSubscribe(mRetrofit.getTestBanner(107,5)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<HomeBannerBean>>(mView) {
                override fun onSuccess(mData: BaseListResponse<HomeBannerBean>) {
                    // The view gets nothing when success is not exactly true, the result is null
                    // or empty, or the first item has no srcUrl. A missing name becomes "".
                    if (mData.success == true) {
                        mData.result?.firstOrNull()?.srcUrl?.let { url ->
                            mView?.onUrlReturnSuc(url,mData.result?.firstOrNull()?.name?:"")
                        }
                    }
                }

                // This only defers to BaseSubscriber, so errors reach the view in the shared way.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            }))
    }
}
