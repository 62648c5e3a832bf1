/*
 * Fetches a QR code picture URL from the server and hands it to the view. The request runs through
 * the shared scheduler transformer and is registered with addSubscribe, so the presenter tracks
 * it.
 */
package com.talravel.crossborder.mvp.fabric.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.fabric.impl.ContractZxbContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class ContractZxbPresenter @Inject constructor(private val mRetrofit: RetrofitHelper): RxPresenter<ContractZxbContract.View>(), ContractZxbContract.Presenter<ContractZxbContract.View> {

    override fun getPicUrl() {
        addSubscribe(
            mRetrofit.getZxbQrCode()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<String>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<String>) {
                        // The comparison with true means a null or false flag skips the view
                        // callback silently.
                        if (mData.success == true) {
                            mView?.onGetPicUrlSuc(mData.result)
                        }
                    }

                    // Adds nothing beyond the base subscriber's own error handling.
                    override fun onError() {
                        super.onError()
                    }

                })
        )
    }

}
