/*
 * Runs the splash-screen account check and picks the next screen. checkAccountAuth records a start
 * time and refreshes the stored token. It then asks whether the user has a team: users without one
 * go to the trial-application check, and the rest load team info and permissions into
 * SpUserInfoUtils-backed storage. Most paths finish in onCheckEnd, which holds navigation until
 * 2000 ms after the start. It then opens the error-retry view or, on success, routes trial users
 * through a read-state request before the trial-success or home view. Each request is registered
 * with addSubscribe and reports back through mView.
 */
package com.talravel.crossborder.mvp.splash.presenter

import com.jalnobex.wafadapter.AppFireWallManager
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.InvalidAccountState
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.base.model.DataSourceModel
import com.talravel.crossborder.mvp.login.model.UserTeamInfo
import com.talravel.crossborder.mvp.splash.impl.SplashContract
import com.talravel.crossborder.mvp.splash.model.RefreshTokenBean
import com.talravel.crossborder.mvp.splash.model.TrialCheckStateBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.save.SaveManager
import com.talravel.crossborder.utils.trial_limit.TrialLimitManager
import com.talravel.crossborder.widget.new_guide.support.GuideVersionManager

import javax.inject.Inject

/**
 * 开屏页Presenter
 */
class SplashPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<SplashContract.View>(),
    SplashContract.Presenter<SplashContract.View> {

    override fun existTeam(startTime: Long) {
        // Both success == true and result == false are needed to treat the user as having no team.
        // A failed response or a null result still goes on to getUserTeamInfo, and only a
        // transport error ends the check as failed.
        addSubscribe(mRetrofitHelper.existTeam()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Boolean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<Boolean>) {
                    if (mData.success == true && mData.result == false) {
                        checkTrialApplyState()
                    } else {
                        getUserTeamInfo(startTime)
                    }
                }

                override fun onError() {
                    super.onError()
                    onCheckEnd(startTime, false, null)
                }
            }))
    }

    override fun getTrialFunctionState() {}

    override fun refreshToken(startTime: Long) {
        // Delegated property: each read and write of mToken goes through SpUserInfoUtils under
        // "token", defaulting to "".
        var mToken by SpUserInfoUtils("token", "")
        // With no stored token there is nothing to refresh, so the check fails once the minimum
        // splash time has passed.
        if (mToken.isEmpty()) {
            onCheckEnd(startTime, false, null)
            return
        }
        addSubscribe(mRetrofitHelper.refreshToken(mToken)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<RefreshTokenBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<RefreshTokenBean>) {
                    if (mData.success == true) {
                        // The stored token is replaced only when the response carries one;
                        // otherwise the old token is kept.
                        mData.result?.token?.let { mToken = it }
                        // User fields, including userId, are saved before existTeam so that
                        // getAccountInfo can later read userId for the firewall account.
                        updateUserInfo(mData.result)
                        existTeam(startTime)
                    } else {
                        onCheckEnd(startTime, false, null)
                    }
                }

                override fun onError() {
                    super.onError()
                    onCheckEnd(startTime, false, null)
                }
            }))
    }

    /**
     * This path never calls onCheckEnd; the view shown here takes over. A null result means no
     * application exists yet. A response with success not true shows nothing.
     */
    fun checkTrialApplyState() {
        addSubscribe(mRetrofitHelper.checkTrialState()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<TrialCheckStateBean>>(mView) {
                override fun onSuccess(mData: BaseResponse<TrialCheckStateBean>) {
                    if (mData.success == true) {
                        if (mData.result == null) {
                            mView?.showOpenTrialView()
                        } else {
                            // result was checked against null on the line above, so the assertion
                            // holds on this branch.
                            mView?.showTrialCheckState(mData.result!!.status)
                        }
                    }
                }

            }))
    }

    override fun checkAccountAuth() {
        // This single timestamp is passed down the whole chain, so the 2000 ms minimum covers
        // every request, not just the last one.
        refreshToken(System.currentTimeMillis())
    }

    // 获取账户基本信息、用户权限，并保存
    private fun getAccountInfo(startTime: Long, mData: BaseResponse<UserTeamInfo>) {
        if (mData.success == true) {
            // 用户是否购买“知行宝”
            var hasZxbAuth by SpUserInfoUtils("has_zxb_auth", false)
            // Reset first so that a true value stored earlier does not survive when itemList is
            // null or has no productId "25". If several items match, the last one decides.
            hasZxbAuth = false
            mData.result?.itemList?.forEach {
                if (it.productId == "25") {
                    // 1:生效
                    hasZxbAuth = it.effect == "1"
                }
            }

            // 数据源权限相关
            DataSourcePermissionManager.recordPermission(mData.result?.permList ?: emptyList())
            // 按订单配置项保存功能权限
            mData.result?.permList?.forEach { data ->
                when (data.orderConfigurationKey) {
                    "meinian_sample_manager" -> {
                        // Each listed key is set to 1 when it appears in permList. Keys missing
                        // from the list keep whatever value was stored before.
                        var value by SpUserInfoUtils("meinian_sample_manager", 0)
                        value = 1
                    }
                    "meinian_sample_clothing" -> {
                        var value by SpUserInfoUtils("meinian_sample_clothing", 0)
                        value = 1
                    }
                    "meinian_duplicate_images" -> {
                        var value by SpUserInfoUtils("meinian_duplicate_images", 0)
                        value = 1
                    }
                    "meinian_share_inspiration" -> {
                        var value by SpUserInfoUtils("meinian_share_inspiration", 0)
                        value = 1
                    }
                    "meinian_blog_limit" -> {
                        var value by SpUserInfoUtils("meinian_blog_limit", 0)
                        // Stores a number rather than a flag. For example, "30" becomes 30, while
                        // null or "abc" becomes 0.
                        value = data.orderConfigurationValue?.toIntOrNull() ?: 0
                    }
                    "meinian_blog_recommend" -> {
                        var value by SpUserInfoUtils("meinian_blog_recommend", 0)
                        value = 1
                    }
                    "meinian_mark_times" -> {
                        var value by SpUserInfoUtils("meinian_mark_times", 0)
                        value = 1
                    }
                }
            }
            // 设置防火墙账户标识
            val userId by SpUserInfoUtils("userId", 0)
            // 0 is the default when no userId has been saved, so the firewall account is set only
            // for a real id.
            if (userId != 0) {
                AppFireWallManager.setAccount(userId.toString())
            }
            // Reached only when the response succeeded. It reports success with no auth code list.
            onCheckEnd(startTime, true, null)
        }
    }

    fun getUserTeamInfo(startTime: Long) {
        addSubscribe(mRetrofitHelper.getDataService()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<UserTeamInfo>>(mView,null) {
                override fun onSuccess(mData: BaseResponse<UserTeamInfo>) {
                    // The team counts as valid only when the response succeeded and teamId,
                    // signStatus and teamType are all non-blank. Otherwise the check still ends as
                    // a success at the else branch below.
                    val i1 = if (mData.success == true) {
                        mData.result?.teamId?.isNotBlank() == true
                                && mData.result?.signStatus?.isNotBlank() == true
                                && mData.result?.teamType?.isNotBlank() == true
                    } else {
                        false
                    }
                    if (i1) {
                        mData.result?.itemList?.firstOrNull { it.productId == "120" }?.let {
                            // Uses the first item with productId "120" and saves "" when it has no
                            // begin time.
                            GuideVersionManager.saveCrossBorderAuthStartTime(it.productBeginTime ?: "")
                        }
                        mData.result?.apply {
                            //保存团队类型
                            if (teamType?.isNotBlank() == true) {
                                var type by SpUserInfoUtils("cooperationType", "")
                                type = teamType
                            }
                            //保存服务到期时间
                            if (serviceEndTime?.isNotBlank() == true) {
                                var endTime by SpUserInfoUtils("seet", 0L)
                                // A date string S is parsed as "S 23:59:59" with YMDHMS_BREAK. The
                                // stored "seet" timestamp therefore covers the whole last service
                                // day.
                                endTime = DateUtils.getTimestamp(
                                    "$serviceEndTime 23:59:59",
                                    DateUtils.YMDHMS_BREAK
                                )
                            }
                            // 3:已过期
                            if (this.signStatus == "3") {
                                val isTrialTeamExpired by SpUserInfoUtils("is_trial_team_expired", false)
                                // A trial team (type "4") whose expiry flag is not yet set gets
                                // TRIAL_FINISH. Every other expired team gets TEAM_EXPIRED.
                                if (this.teamType == "4" && !isTrialTeamExpired) {
                                    mView?.showInvalidAccount(InvalidAccountState.TRIAL_FINISH.type)
                                } else {
                                    mView?.showInvalidAccount(InvalidAccountState.TEAM_EXPIRED.type)
                                }
                                // apply is inline, so this returns from onSuccess. getAccountInfo
                                // and onCheckEnd are skipped, and the invalid-account view is left
                                // in charge.
                                return
                            }
                        }
                        getAccountInfo(startTime, mData)
                    } else {
                        onCheckEnd(startTime, true, null)
                    }
                }
            })
        )
    }

    private fun onCheckEnd(startTime: Long, isSuccess: Boolean, userAuthCodeList: List<String>?) {
        // Example: if the check ends 700 ms after start, the jump is delayed by 1300 ms. If it
        // ends after 2500 ms, the jump happens at once.
        val duringTime = System.currentTimeMillis() - startTime
        if (duringTime >= 2000) {
            jumpActivity(isSuccess, userAuthCodeList)
        } else {
            AppUtils.runOnUIDelayed({ jumpActivity(isSuccess, userAuthCodeList) }, 2000 - duringTime)
        }
    }

    private fun jumpActivity(isSuccess: Boolean, userAuthCodeList: List<String>?) {
        if (isSuccess) {
            onGetAuthSuccess()
            // Runs after onGetAuthSuccess has started navigation, which for trial users may still
            // be waiting on a network reply.
            SaveManager.refreshDataConfig()
            DataSourceModel.loadConfig()
        } else {
            mView?.startErrorRetryActivity()
        }
    }

    private fun onGetAuthSuccess() {
        // Trial users need one more request to learn whether they have already seen the
        // trial-success page.
        if (TrialLimitManager.INSTANCE.isTrialUser()) {
            getTrialSuccessReadState()
        } else {
            onShowSuccessActivity(false)
        }
    }

    private fun onShowSuccessActivity(showTrialSuccessPage: Boolean) {
        if (showTrialSuccessPage) {
            mView?.showTrialSuccessView()
        } else {
            mView?.startHomeActivity()
        }
    }

    private fun getTrialSuccessReadState() {
        addSubscribe(mRetrofitHelper.getTrialSuccessReadState()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Boolean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<Boolean>) {
                    // A null result counts as not yet seen, so the trial-success page is shown.
                    // Only true goes straight to home.
                    val isLooked: Boolean = mData.result ?: false
                    onShowSuccessActivity(!isLooked)
                }
            }))
    }

    fun updateUserInfo(userInfoBean: RefreshTokenBean?) {
        // A null bean writes nothing. Otherwise all four fields are overwritten, and any missing
        // retUser value clears the stored field to "" or 0.
        userInfoBean?.run {
            var nickName by SpUserInfoUtils("name", "")
            nickName = retUser?.name ?: ""
            var userId by SpUserInfoUtils("userId", 0)
            userId = retUser?.userId ?: 0
            var phone by SpUserInfoUtils("phone", "")
            phone = retUser?.phone ?: ""
            var avatar by SpUserInfoUtils("avatar", "")
            avatar = retUser?.avatar ?: ""
        }
    }
}
