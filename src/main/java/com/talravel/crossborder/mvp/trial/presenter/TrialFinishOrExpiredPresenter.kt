/*
 * Presenter for the trial-finished or trial-expired screen. Each request goes through
 * RetrofitHelper on rxSchedulerHelper schedulers and is registered with addSubscribe, then reports
 * to the attached view, which may be null. A successful team quit leads straight into a local
 * logout that clears stored user preferences. Fetching team info saves memberType and tells the
 * view whether it equals "1".
 */
package com.talravel.crossborder.mvp.trial.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.splash.model.TeamInfoBean
import com.talravel.crossborder.mvp.trial.impl.TrialFinishOrExpiredContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class TrialFinishOrExpiredPresenter @Inject constructor(

    private val mRetrofit: RetrofitHelper

) : RxPresenter<TrialFinishOrExpiredContract.View>(), TrialFinishOrExpiredContract.Presenter<TrialFinishOrExpiredContract.View> {

    /**
     * 退出团队
     */
    override fun quitTeam() {
        addSubscribe(
            mRetrofit.quitTeam()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<String>>(
                    mView,
                    interceptErrorCodeProcess = true
                ) {
                    override fun onSuccess(mData: BaseResponse<String>) {
                        // success is a nullable Boolean compared with true, so a null value counts
                        // as failure and falls through to showError.
                        if (mData.success == true) {
                            mView?.quitTeamSuccess()
                            // quitTeamSuccess fires before logout, so the view hears about the
                            // quit before onLogoutSuccess.
                            logout()
                            return
                        }
                        // A null errorDesc shows an empty message.
                        mView?.showError(mData.errorDesc ?: "")
                    }

                    override fun onError(e: Throwable) {
                        // The base handling runs first, then this fixed message is shown.
                        super.onError(e)
                        mView?.showError("退出团队异常")
                    }
                })
        )
    }

    /**
     * 获取团队信息
     */
    fun getTeamInfo() {
        addSubscribe(
            mRetrofit.getTeamInfo()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<TeamInfoBean>>(
                    mView,
                    interceptErrorCodeProcess = true
                ) {
                    override fun onSuccess(mData: BaseResponse<TeamInfoBean>) {
                        if (mData.success == true) {
                            val datas = mData.result
                            // memberType is delegated to preferences under the key "memberType",
                            // so the assignment below persists it. A missing result or memberType
                            // stores "".
                            var memberType by SpUserInfoUtils<String>("memberType", "")
                            memberType = datas?.memberType ?: ""
                            // Only a successful response reaches the view. A failed one calls
                            // nothing, and there is no onError override here.
                            mView?.showTeamInfo(memberType == "1")
                        }
                    }
                })
        )
    }

    /**
     * 登出
     */
    override fun logout() {
        clearMemoryCache()
        SpUserInfoUtils.clearPreference()
        mView?.onLogoutSuccess()
    }

    private fun clearMemoryCache() {
    }

}
