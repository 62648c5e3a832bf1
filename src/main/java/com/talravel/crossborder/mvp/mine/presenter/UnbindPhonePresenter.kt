/*
 * Handles the old-phone step of changing a bound phone. getChangePhoneCode asks the server to send
 * a code to the phone, using the user's phone region. changeOldPhone then submits the phone and
 * code to unbind it. Both calls go through rxSchedulerHelper and a view-bound BaseSubscriber
 * registered with addSubscribe.
 */
package com.talravel.crossborder.mvp.mine.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.mine.impl.UnbindPhoneContract
import com.talravel.crossborder.mvp.splash.model.UserInfoBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class UnbindPhonePresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<UnbindPhoneContract.View>(),
    UnbindPhoneContract.Presenter<UnbindPhoneContract.View> {
    override fun changeOldPhone(phone: String, code: String) {
        val flowable = mRetrofit.unbindOldPhone(phone, code).compose(rxSchedulerHelper())
        val subscriber = object : BaseSubscriber<BaseResponse<String>>(mView) {
            override fun onSuccess(mData: BaseResponse<String>) {
                // success must be exactly true to advance; false or null passes errorDesc, which
                // may itself be null, to showError.
                if (mData.success == true) {
                    mView?.jumpToNext()
                }else{
                    mView?.showError(mData.errorDesc)
                }

            }
        }
        addSubscribe(flowable.subscribeWith(subscriber))
    }

    override fun getChangePhoneCode(phone: String) {
        val flowable =
            mRetrofit.getUnbindPhoneCode(phone = phone, region = UserInfoBean.getPhoneRegion())
                .compose(rxSchedulerHelper())
        val subscriber = object : BaseSubscriber<BaseResponse<String>>(mView) {
            override fun onSuccess(mData: BaseResponse<String>) {
                // Only an explicit false shows an error; a null success flag is treated like
                // success and nothing is shown.
                if (mData.success == false) {
                    mView?.showError(mData.errorDesc)
                }
            }
        }
        addSubscribe(flowable.subscribeWith(subscriber))
    }
}
