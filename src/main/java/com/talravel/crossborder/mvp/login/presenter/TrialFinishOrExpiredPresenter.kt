/*
 * Drives the screen shown when a trial has ended or a team has expired. It calls the backend
 * through RetrofitHelper, runs each request through rxSchedulerHelper and registers the
 * subscription with addSubscribe. Results go to the optional mView. A successful quitTeam leads
 * into logout, which first clears the sync and group caches, then the SpUserInfoUtils preferences,
 * and then notifies the view.
 */
package com.talravel.crossborder.mvp.login.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.base.model.GroupBeanManager
import com.talravel.crossborder.mvp.login.impl.TrialFinishOrExpiredContract
import com.talravel.crossborder.mvp.splash.model.TeamInfoBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.sync.manager.SyncModuleManager

import javax.inject.Inject

/**
 *  试用过期/结束、团队过期 --- Presenter
 */
class TrialFinishOrExpiredPresenter @Inject constructor(
        private val mRetrofit: RetrofitHelper
) : RxPresenter<TrialFinishOrExpiredContract.View>(), TrialFinishOrExpiredContract.Presenter<TrialFinishOrExpiredContract.View> {
    /**
     * Only success == true counts as success: the view hears quitTeamSuccess before logout runs.
     * False or null shows errorDesc, or an empty string when errorDesc is absent.
     */
    override fun quitTeam() {

        mRetrofit.quitTeam()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<String>>(mView, true){
                    override fun onSuccess(mData: BaseResponse<String>) {
                        if (mData.success == true){
                            mView?.quitTeamSuccess()
                            logout()
                        }else{
                            mView?.showError(mData.errorDesc?:"")
                        }
                    }

                    // After the base subscriber's own handling, the view also gets a fixed error
                    // text.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.showError("退出团队异常")
                    }

                })
                .apply {
                    addSubscribe(this)
                }
    }

    /**
     * Only a response with success == true reaches the view; any other response is dropped
     * silently. Example: memberType "1" gives showTeamInfo(true), while a null result becomes ""
     * and gives false.
     */
    fun getTeamInfo(){
        mRetrofit.getTeamInfo()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<TeamInfoBean>>(mView, true){
                    override fun onSuccess(mData: BaseResponse<TeamInfoBean>) {
                        if (mData.success == true){
                            val memberType = mData.result?.memberType?:""
                            // Delegated property keyed "memberType" with default ""; the
                            // assignment below goes through the SpUserInfoUtils delegate before
                            // the value is compared.
                            var spMemberType by SpUserInfoUtils("memberType", "")
                            spMemberType = memberType
                            mView?.showTeamInfo(spMemberType =="1")
                        }
                    }
                })
                .apply {
                    addSubscribe(this)
                }
    }

    /**
     * Local state is cleared before the view is told, so the view can react to an already cleared
     * session.
     */
    override fun logout() {
        clearMemoryCache()
        SpUserInfoUtils.clearPreference()
        mView?.onLogoutSuccess()
    }

    private fun clearMemoryCache() {
        //清除同步缓存
        SyncModuleManager.clearAllModuleCache()
        //清空内存
        GroupBeanManager.clearTargetGroupMapAll()
    }
}
