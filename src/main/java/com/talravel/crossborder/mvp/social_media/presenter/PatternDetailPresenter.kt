/*
 * Fetches one pattern's detail and hands its result list to the view. Failures go to
 * BaseSubscriber's default error handling, and the subscription is registered through
 * addSubscribe.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.picture_detail.model.PatternAbroadBean
import com.talravel.crossborder.mvp.social_media.impl.PatternDetailContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class PatternDetailPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<PatternDetailContract.View>(),
    PatternDetailContract.Presenter<PatternDetailContract.View> {


    override fun getPatternDetail(id: String?, sourceType: String) {
        // A null id is sent as an empty string, so the request is still made.
        val disposable = mRetrofit.getPatternDetail(id ?: "", sourceType)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<PatternAbroadBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<PatternAbroadBean>) {
                    // mView is read when the response arrives, so the result is dropped if the
                    // view is null by then.
                    mView?.onGetDetailSuccess(mData.result)
                }

                // Only delegates to the base handler and adds nothing.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
        addSubscribe(disposable)
    }
}
