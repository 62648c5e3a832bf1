/*
 * Sends one request that records a social media account for a site and reports the outcome to the
 * view. include builds a two-key JSON body and runs the call through rxSchedulerHelper. It
 * subscribes with a BaseSubscriber bound to mView and hands the resulting subscription to
 * addSubscribe. On success the view gets onIncludeSuc, otherwise showError with the server's
 * errorDesc.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.SiteDetailBloggerNotIncludeContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class SiteDetailBloggerNotIncludePresenter @Inject constructor(val retrofit: RetrofitHelper) :
    SiteDetailBloggerNotIncludeContract.Presenter<SiteDetailBloggerNotIncludeContract.View>, RxPresenter<SiteDetailBloggerNotIncludeContract.View>() {

    override fun include(account: String, type: String) {
        // The account argument is sent under the platformType key and type under tabCode.
        retrofit.recordSiteSocialMedia(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    mapOf(
                        "platformType" to account,
                        "tabCode" to type
                    )
                )
            )
        ).compose(rxSchedulerHelper()).subscribeWith(object :
            BaseSubscriber<BaseResponse<Any>>(mView, true) {
            override fun onSuccess(mData: BaseResponse<Any>) {
                // Comparing with true makes a null success flag count as failure, so the error
                // branch runs.
                if (mData.success==true) {
                    mView?.onIncludeSuc()
                } else {
                    mView?.showError(mData.errorDesc)
                }
            }
        }).let {
            // subscribeWith returns the subscriber itself, which is registered here with the
            // presenter.
            addSubscribe(it)
        }
    }
}
