/*
 * Looks up an Instagram blogger by nickname, then sends Instagram or Pinterest bind requests and
 * reports each outcome to the attached view. getBindingBloggerInfo caches a successful lookup in
 * mBloggerInfo, and requestBindInsBlogger builds its request from that cache, so the lookup has to
 * succeed first. When isChangeAccount is true, each bind goes through a permission check before
 * the change endpoint is called. A bind counts as successful only when the response has success
 * true and a result whose bindStatus is TO_BE_BIND or BINDING; AccountBindManager is then told
 * about mPlatformId.
 */
package com.talravel.crossborder.mvp.mine.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.mine.impl.AccountBindContract
import com.talravel.crossborder.mvp.mine.model.BindAccountBean
import com.talravel.crossborder.mvp.mine.model.PinterestAccountBean
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.AccountBindManager
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.BindOp
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.BindState
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.MessageShowException
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

import io.reactivex.Flowable

import javax.inject.Inject

import okhttp3.RequestBody

class AccountBindPresenter @Inject constructor(private val mRetrofit: RetrofitHelper):
        RxPresenter<AccountBindContract.View>(), AccountBindContract.Presenter<AccountBindContract.View> {

    /**
     * Written onto the result of every Instagram lookup and bind response, and passed to
     * AccountBindManager.bind on success, so callers that change it must do so before starting a
     * request.
     */
    var mPlatformId: Int = 11
    /**
     * In the shown code, only a successful lookup sets this; requestBindInsBlogger does nothing
     * while it is null.
     */
    var mBloggerInfo: BindAccountBean? = null

    /**
     * 是否是切换绑定帐号
     */
    var isChangeAccount: Boolean = false

    /**
     * 根据昵称获取Ins博主信息
     *
     * @param nickName 昵称
     */
    override fun getBindingBloggerInfo(nickName: String) {
        // The scheduler transform is applied first, so the map below runs after it on whatever
        // thread that transform selects.
        mRetrofit.getPendingBindInsHostInfo(nickName)
                .compose(rxSchedulerHelper())
                .map {
                    // Stamps the platform id onto the bean before the view or the cache sees it; a
                    // null result passes through unchanged.
                    it.result?.platformId = mPlatformId
                    it
                }
                .subscribeWith(object : BaseSubscriber<BaseResponse<BindAccountBean>>(mView, true) {
                    // If success is true but result is null, the elvis branch reports failure with
                    // empty strings in place of missing error fields.
                    override fun onSuccess(mData: BaseResponse<BindAccountBean>) {
                        if (mData.success == true) {
                            mData.result?.also { account ->
                                mView?.showBloggerInfo(account)
                                // Caches the same instance the view was given, so the later bind
                                // request sends exactly what was displayed.
                                this@AccountBindPresenter.mBloggerInfo = account
                            } ?: mView?.showBloggerInfoFailed(mData.errorDesc ?: "", mData.errorCode
                                    ?: "")

                        } else {
                            mView?.showBloggerInfoFailed(mData.errorDesc ?: "", mData.errorCode
                                    ?: "")
                        }
                    }
                })
                .also {
                    // Registers the subscription with the RxPresenter base so it is tracked
                    // together with the presenter's other requests.
                    addSubscribe(it)
                }
    }

    /**
     * 请求绑定Ins帐号
     *
     * @param isAutoMonitor 是否同时加入监控
     */
    override fun requestBindInsBlogger(isAutoMonitor: Boolean) {
        if (mBloggerInfo == null) return

        // Every field is copied from the cached bean, and any that are null are put in the map as
        // null; autoSubscribe carries the caller's monitoring choice.
        val params = hashMapOf<String, Any?>().apply {
            put("insId", mBloggerInfo?.insId)
            put("nickName", mBloggerInfo?.nickName)
            put("fullName", mBloggerInfo?.fullName)
            put("headImg", mBloggerInfo?.headImg)
            put("fansNum", mBloggerInfo?.fansNum)
            put("followNum", mBloggerInfo?.followNum)
            put("blogNum", mBloggerInfo?.blogNum)
            put("isVerified", mBloggerInfo?.isVerified)
            put("autoSubscribe", isAutoMonitor)
        }
        val body: RequestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(params))
        var flowable: Flowable<BaseResponse<BindAccountBean>> =
                if (isChangeAccount) {
                    // The change path first asks whether a CHANGE operation is allowed and only
                    // calls the change endpoint when the result is exactly true.
                    mRetrofit.checkInsBindPermission(BindOp.CHANGE.name)
                            .flatMap {
                                return@flatMap if (it.result == true) {
                                    mRetrofit.changeInsBindAccount(body)
                                } else {
                                    // A false or null permission result ends the stream with an
                                    // error carrying the no-permission tip, so onSuccess is not
                                    // called.
                                    Flowable.error(MessageShowException(BindOp.CHANGE.getNoPermissionTip()))
                                }
                            }
                } else {
                    mRetrofit.requestBindInsAccount(body)
                }

        flowable
                .compose(rxSchedulerHelper())
                .map {
                    it.result?.platformId = mPlatformId
                    it
                }
                .subscribeWith(object : BaseSubscriber<BaseResponse<BindAccountBean>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<BindAccountBean>) {
                        if (mData.success == true) {
                            // If success is true but result is null, neither callback on the view
                            // is invoked.
                            mData.result?.also { account ->
                                if (account.bindStatus == BindState.TO_BE_BIND.name ||
                                        account.bindStatus == BindState.BINDING.name) {
                                    // Records the platform as bound before the view is notified.
                                    AccountBindManager.bind(mPlatformId)
                                    mView?.onBloggerBindSuccess()
                                } else {
                                    // This branch passes the numeric code converted to a string,
                                    // not errorCode, as the second argument.
                                    mView?.showBloggerInfoFailed(mData.errorDesc ?: "", mData.code?.toString()
                                            ?: "")
                                }

                            }
                        } else {
                            mView?.showBloggerInfoFailed(mData.errorDesc ?: "", mData.errorCode
                                    ?: "")
                        }
                    }
                })
                .also {
                    addSubscribe(it)
                }
    }

    /**
     * 请求绑定Pinterest帐号
     *
     * @param account 昵称
     * @param isBindAndMonitor 是否同时加入监控
     */
    override fun requestBindPinterestBlogger(account: String, isBindAndMonitor: Boolean) {
        // Unlike the Instagram path, the body holds only the entered username and the monitoring
        // flag and does not depend on mBloggerInfo.
        val params = hashMapOf<String, Any?>().apply {
            put("pinterestUserName", account)
            put("autoSubscribe", isBindAndMonitor)
        }
        val body: RequestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(params))
        var flowable: Flowable<BaseResponse<PinterestAccountBean>> =
                if (isChangeAccount) {
                    mRetrofit.checkPinterestBindPermission(BindOp.CHANGE.name)
                            .flatMap {
                                return@flatMap if (it.result == true) {
                                    mRetrofit.changePinterestBindAccount(body)
                                } else {
                                    Flowable.error(MessageShowException(BindOp.CHANGE.getNoPermissionTip()))
                                }
                            }
                } else {
                    mRetrofit.requestBindPinterestAccount(body)
                }
        // No platformId is written onto the Pinterest result here.
        flowable
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<PinterestAccountBean>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<PinterestAccountBean>) {
                        if (mData.success == true) {
                            mData.result?.also { account ->
                                if (account.bindStatus == BindState.TO_BE_BIND.name ||
                                        account.bindStatus == BindState.BINDING.name) {
                                    AccountBindManager.bind(mPlatformId)
                                    mView?.onBloggerBindSuccess()
                                } else {
                                    mView?.onBindPinterestBloggerFailed(mData.errorDesc ?: "")
                                }
                                // Leaves onSuccess, so the fallback below runs only when success
                                // is not true or result is null.
                                return
                            }
                        }
                        // Covers both an unsuccessful response and a successful one with no
                        // result, reporting only errorDesc.
                        mView?.onBindPinterestBloggerFailed(mData.errorDesc ?: "")
                    }
                })
                .also {
                    addSubscribe(it)
                }
    }
}
