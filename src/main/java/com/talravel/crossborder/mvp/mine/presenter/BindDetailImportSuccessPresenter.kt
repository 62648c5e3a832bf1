/*
 * Binds and manages one social account for either Ins or Pinterest, with mPlatformId choosing the
 * endpoint family each time a method runs. Every method follows the same path. It builds a request
 * on RetrofitHelper and applies rxSchedulerHelper. It then subscribes with a BaseSubscriber tied
 * to mView and passes the disposable to addSubscribe. A response's success flag decides between a
 * view callback and a centered failure toast. That toast shows the server's errorDesc or a fixed
 * fallback text.
 */
package com.talravel.crossborder.mvp.mine.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.mine.impl.BindDetailImportSuccessContract
import com.talravel.crossborder.mvp.mine.model.FollowBloggerCountBean
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.AccountBindManager
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.BindOp
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.MessageShowException
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

import io.reactivex.Flowable

import javax.inject.Inject

class BindDetailImportSuccessPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) : RxPresenter<BindDetailImportSuccessContract.View>()
        , BindDetailImportSuccessContract.Presenter<BindDetailImportSuccessContract.View> {
    /**
     * 11 routes every request to the Ins endpoints, and any other value routes to Pinterest. It is
     * read when each method is called, so a change affects only later requests.
     */
    var mPlatformId: Int = 11

    override fun reloadBlogger() {
        // Only success == true reaches reloadInsBloggerSuccess. A false or null success shows the
        // toast instead, for either platform.
        val observable = if (mPlatformId == 11) {
            mRetrofit.updateInsAccountBindState().compose(rxSchedulerHelper())
        } else {
            mRetrofit.updatePinterestAccountBindState().compose(rxSchedulerHelper())
        }
        val disposable = observable.subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
            override fun onSuccess(mData: BaseResponse<Any>) {
                if (mData.success == true) {
                    mView?.reloadInsBloggerSuccess()
                } else {
                    ToastUtils.showCenterToast(TipsToastUtils.FAIL, mData.errorDesc ?: "重试失败")

                }
            }

        })
        addSubscribe(disposable)
    }

    override fun unbindBlogger(bloggerId: String, nickname: String) {
        // Two-step chain: the permission check for BindOp.UNBIND runs first, and flatMap issues
        // the unbind request only after it. If the check fails, the stream errors with a
        // MessageShowException carrying the no-permission tip, and the unbind call is never made.
        val observable = if (mPlatformId == 11) {
            //判断是否有权限解绑账号
            mRetrofit.checkInsBindPermission(BindOp.UNBIND.name).flatMap {
                // A null result counts as no permission, the same as false.
                if (it.result == true) mRetrofit.unbindInsAccount() else Flowable.error(MessageShowException(BindOp.UNBIND.getNoPermissionTip()))
            }.compose(rxSchedulerHelper())
        } else {
            mRetrofit.checkPinterestBindPermission(BindOp.UNBIND.name).flatMap {
                if (it.result == true) mRetrofit.unbindPinterestAccount() else Flowable.error(MessageShowException(BindOp.UNBIND.getNoPermissionTip()))
            }.compose(rxSchedulerHelper())
        }
        val disposable = observable.subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
            override fun onSuccess(mData: BaseResponse<Any>) {
                // AccountBindManager is updated before the view is notified of the unbind.
                if (mData.success == true) {
                    AccountBindManager.unBind(11)
                    mView?.unBindBloggerSuccess()
                } else {
                    ToastUtils.showCenterToast(TipsToastUtils.FAIL, mData.errorDesc
                            ?: "解绑失败")
                }
            }

        })
        addSubscribe(disposable)
    }

    override fun oneKeyMonitor(type: String) {
        // A LinkedHashMap keeps insertion order, so Gson writes the keys in this order. For type
        // "x", the body is {"condition":"x","pageNo":1,"pageSize":20}. The paging values are
        // fixed, not taken from the caller.
        val requestMap = LinkedHashMap<String, Any>()
        requestMap["condition"] = type
        requestMap["pageNo"] = 1
        requestMap["pageSize"] = 20
        val requestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(requestMap))
        val observable = if (mPlatformId == 11) {
            mRetrofit.accountInsBindSubscribeAll(requestBody).compose(rxSchedulerHelper())
        } else {
            mRetrofit.accountPinterestBindSubscribeAll(requestBody).compose(rxSchedulerHelper())
        }

        val disposable = observable.subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
            override fun onSuccess(mData: BaseResponse<Any>) {
                if (mData.success == true) {
                    // The requested type is passed back to the view unchanged.
                    mView?.oneKeyMonitorSuccess(type)
                } else {
                    // The third argument is true when errorDesc is null or empty. An empty
                    // errorDesc is still shown as is, because ?: replaces only null.
                    ToastUtils.showCenterToast(TipsToastUtils.FAIL, mData.errorDesc
                            ?: "一键监控失败，请稍后再试",
                            mData.errorDesc.isNullOrEmpty())
                }
            }

        })
        addSubscribe(disposable)
    }

    override fun getAccountFollowCount() {
        val observable = if (mPlatformId == 11) {
            mRetrofit.getInsAccountFollowCount().compose(rxSchedulerHelper())
        } else {
            mRetrofit.getPinterestAccountFollowCount().compose(rxSchedulerHelper())
        }
        val disposable = observable.subscribeWith(object : BaseSubscriber<BaseResponse<FollowBloggerCountBean>>(mView, true) {
            override fun onSuccess(mData: BaseResponse<FollowBloggerCountBean>) {
                // The success flag is not checked here. The view is called only when result is
                // non-null, and otherwise nothing is shown.
                mData.result?.let {
                    mView?.onShowAccountFollowCount(it)
                }

            }

        })
        addSubscribe(disposable)
    }
}
