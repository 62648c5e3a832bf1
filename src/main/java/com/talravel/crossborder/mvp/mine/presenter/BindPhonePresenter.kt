/*
 * Handles phone binding in two requests. getBindPhoneCode asks the server to send a verification
 * code to the phone. bindNewPhone then submits the phone with that code. Both requests also send
 * mAreaCode, so it must be set before either call. Results reach the view only through showError
 * or bindNewSuccess.
 */
package com.talravel.crossborder.mvp.mine.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.mine.impl.BindPhoneContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class BindPhonePresenter @Inject
constructor(private val mRetrofit: RetrofitHelper) : RxPresenter<BindPhoneContract.View>(), BindPhoneContract.Presenter<BindPhoneContract.View> {

    // Defaults to "+86". It is read at each request, so setting it between the code request and
    // the bind changes what each one sends.
    var mAreaCode: String = "+86"

    override fun getBindPhoneCode(phone: String) {

        val observable = mRetrofit.getBindPhoneCode(phone,mAreaCode)
                .compose(rxSchedulerHelper<BaseResponse<String>>())
        val disposable = observable.subscribeWith(object : BaseSubscriber<BaseResponse<String>>(mView) {

            override fun onSuccess(mData: BaseResponse<String>) {
                // Only an explicit false reports errorDesc. A true or null success does nothing,
                // so a successfully sent code produces no view callback.
                mData.success?.let {
                    if (!it) {
                        mView?.showError(mData.errorDesc)
                    }
                }
            }
        })
        addSubscribe(disposable)
    }

    override fun bindNewPhone(phone: String, code: String) {
        val observable = mRetrofit.bindNewPhone(phone,code,mAreaCode)
                .compose(rxSchedulerHelper<BaseResponse<String>>())
        val disposable = observable.subscribeWith(object : BaseSubscriber<BaseResponse<String>>(mView) {
            override fun onSuccess(mData: BaseResponse<String>) {
                // A null success is treated like false and goes to showError. Only true passes the
                // phone back through bindNewSuccess.
                if (mData.success == true) {
                    mView?.bindNewSuccess(phone)
                } else {
                    mView?.showError(mData.errorDesc)
                }
            }

        })
        addSubscribe(disposable)
    }
}
