/*
 * Retries or removes an account binding on one of two platforms, chosen by mPlatformId: the value
 * 11 routes to the Ins endpoints and any other value to the Pinterest ones. reloadInsBlogger
 * refreshes the bind state, then tells the view on success or toasts the server's errorDesc.
 * requestUnBindBind first asks whether unbinding is permitted and only then calls the unbind
 * endpoint. Set mPlatformId before calling either method, because it is read each time a request
 * is built.
 */
package com.talravel.crossborder.mvp.mine.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.mine.impl.AccountBindDetailImportErrorContract
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.BindOp
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.MessageShowException
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import io.reactivex.Flowable
import javax.inject.Inject

class AccountBindDetailImportErrorPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) : RxPresenter<AccountBindDetailImportErrorContract.View>(), AccountBindDetailImportErrorContract.Presenter<AccountBindDetailImportErrorContract.View>{
    /**
     * This evaluates to 11, so a presenter that is never reassigned takes the Ins paths.
     */
    var mPlatformId = "11".toInt()
    /**
     * 重新加载绑定账号
     */
    override fun reloadInsBlogger() {
        // The platform is chosen once per call. Changing mPlatformId while a request is in flight
        // does not redirect it.
        addSubscribe((if (mPlatformId == 11) mRetrofit.updateInsAccountBindState() else mRetrofit.updatePinterestAccountBindState())
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<Any>) {
                        if (mData.success == true) {
                            mView?.reloadBloggerSuccess()
                        }else{
                            // When the server sends no errorDesc, the fixed retry-failed text is
                            // shown instead.
                            ToastUtils.showCenterToast(TipsToastUtils.FAIL,mData.errorDesc?:"重试失败")
                        }
                    }
                }))
    }

    /**
     * 请求解除绑定
     */
    override fun requestUnBindBind() {
        // Both branches build the same check-then-unbind chain and differ only in endpoints. The
        // if expression yields the Disposable that addSubscribe keeps.
        addSubscribe(if (mPlatformId == 11) {
            mRetrofit.checkInsBindPermission(BindOp.UNBIND.name)
                    .flatMap {
                        // Only a result of exactly true proceeds. A false or null permission
                        // result both take the error path, so the unbind endpoint is never called.
                        if (it.result == true) {
                            mRetrofit.unbindInsAccount()
                        }else {
                            // This error skips onSuccess and goes to BaseSubscriber's error
                            // handling, carrying the no-permission tip from BindOp.UNBIND.
                            Flowable.error(MessageShowException(BindOp.UNBIND.getNoPermissionTip()))
                        }
                    }
                    .compose(rxSchedulerHelper())
                    .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                        override fun onSuccess(mData: BaseResponse<Any>) {
                            if (mData.success == true) {
                                ToastUtils.showCenterToast(TipsToastUtils.SUCCESS,"解绑成功")
                                mView?.onUnBindSuccess()
                            }else{
                                ToastUtils.showCenterToast(TipsToastUtils.FAIL,mData.errorDesc?:"解绑失败")
                            }
                        }

                        // Overriding onError only to call super leaves the Ins branch handling
                        // errors exactly as the Pinterest branch does.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                        }
                    })
        } else {
            // This is the Pinterest branch, with the same permission gate and the same success and
            // failure toasts as the Ins branch.
            mRetrofit.checkPinterestBindPermission(BindOp.UNBIND.name)
                    .flatMap {
                        if (it.result == true) {
                            mRetrofit.unbindPinterestAccount()
                        }else {
                            Flowable.error(MessageShowException(BindOp.UNBIND.getNoPermissionTip()))
                        }
                    }
                    .compose(rxSchedulerHelper())
                    .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                        override fun onSuccess(mData: BaseResponse<Any>) {
                            if (mData.success == true) {
                                ToastUtils.showCenterToast(TipsToastUtils.SUCCESS,"解绑成功")
                                mView?.onUnBindSuccess()
                            }else{
                                ToastUtils.showCenterToast(TipsToastUtils.FAIL,mData.errorDesc?:"解绑失败")
                            }
                        }
                    })
        }
        )
    }
}
