/*
 * Fetches a list of label selections through RetrofitHelper and hands it to the attached view as
 * account types. The request passes through rxSchedulerHelper and a BaseSubscriber, and its
 * subscription is registered with the presenter through addSubscribe.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.social_media.impl.InsBloggerInteractBloggerFilterContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ToastUtils

import javax.inject.Inject

class InsBloggerInteractBloggerFilterPresenter @Inject constructor(val retrofitHelper: RetrofitHelper) : RxPresenter<InsBloggerInteractBloggerFilterContract.View>(), InsBloggerInteractBloggerFilterContract.Presenter<InsBloggerInteractBloggerFilterContract.View> {
    override fun getAccountType() {
        val subscriber = retrofitHelper.getInsBloggerIdentityList()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                        // Comparing with == true makes a null success flag count as failure. On
                        // failure, errorDesc is shown as a toast only when it is non-null;
                        // otherwise nothing is shown.
                        if (mData.success == true) {
                            // If no view is attached, mView is null and the result is dropped
                            // without notice.
                            mView?.onGetAccountTypeSuc(mData.result)
                        } else {
                            mData.errorDesc?.let { ToastUtils.showToast(it) }
                        }
                    }
                })
        addSubscribe(subscriber)
    }
}
