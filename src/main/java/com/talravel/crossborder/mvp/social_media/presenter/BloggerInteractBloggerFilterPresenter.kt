/*
 * Supplies the account-type options for a blogger filter view. For platform 95 the answer is given
 * at once from a fixed two-item list. Any other platform id gets a list fetched from the backend
 * and passed to onGetAccountTypeSuc. A response flagged as failed produces a toast only when it
 * carries an error text.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.social_media.impl.BloggerInteractBloggerFilterContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class BloggerInteractBloggerFilterPresenter @Inject constructor(val retrofitHelper: RetrofitHelper) :
    RxPresenter<BloggerInteractBloggerFilterContract.View>(),
    BloggerInteractBloggerFilterContract.Presenter<BloggerInteractBloggerFilterContract.View> {
    override fun getAccountType(platformId: Int) {
        // Platform 95 uses a fixed list of account types instead of the remote one
        if (platformId == 95) {
            // The remote request below takes no platform id, so every id other than 95 receives
            // the same list.
            mView?.onGetAccountTypeSuc(
                listOf(
                    BaseLabelSelectionDto("达人", "1"),
                    BaseLabelSelectionDto("品牌", "2"),
                )
            )
            // Returning here keeps the remote request from also starting. Without it, the view
            // would get onGetAccountTypeSuc twice.
            return
        }
        val flowable = retrofitHelper
            .getInsBloggerIdentityList()
            .compose(rxSchedulerHelper())
        addSubscribe(flowable.subscribeWith(object :
            BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
            override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                if (mData.success == true) {
                    mView?.onGetAccountTypeSuc(mData.result)
                } else {
                    // On failure the view gets no callback, so it keeps whatever options it
                    // already had.
                    mData.errorDesc?.let { ToastUtils.showToast(it) }
                }
            }

        }))
    }

}
