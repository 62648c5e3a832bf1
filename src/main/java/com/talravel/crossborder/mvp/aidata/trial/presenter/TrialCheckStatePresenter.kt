/*
 * Refreshes the saved login token, then runs a chain of requests that load the team's product
 * list, the user profile, the team sharing setting and the team info. Each response is written
 * into preferences through SpUserInfoUtils property delegates, where every assignment to a
 * delegated local persists under its key. Control flows refreshToken → checkTrialApplyState →
 * getUserTeamInfo → initUserInfo, which then starts getTeamSharingType and getTeamInfo together
 * and reports state 1 to the view. Every subscription is passed to addSubscribe on the RxPresenter
 * base, and logout works offline by clearing caches and preferences.
 */
package com.talravel.crossborder.mvp.aidata.trial.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.login.model.TeamSharingSettingBean
import com.talravel.crossborder.mvp.login.model.UserTeamInfo
import com.talravel.crossborder.mvp.splash.model.RefreshTokenBean
import com.talravel.crossborder.mvp.splash.model.TeamInfoBean
import com.talravel.crossborder.mvp.splash.model.UserInfoBean
import com.talravel.crossborder.mvp.trial.impl.TrialCheckStateContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.sync.manager.SyncModuleManager
import com.talravel.crossborder.widget.new_guide.support.GuideVersionManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class TrialCheckStatePresenter @Inject
constructor(val mRetrofit: RetrofitHelper) : RxPresenter<TrialCheckStateContract.View>(),
    TrialCheckStateContract.Presenter<TrialCheckStateContract.View> {

    // An empty stored token skips the refresh and goes straight to the state check; otherwise the
    // check runs only after a successful refresh.
    override fun refreshToken() {
        // Reading this delegate loads preference "token", and the assignment inside onSuccess
        // writes the refreshed value back.
        var mToken: String  by SpUserInfoUtils("token","")
        if (mToken.isEmpty()) {
            checkTrialApplyState()
        } else {
            val subscription =
                mRetrofit.refreshToken(mToken)
                    .compose(rxSchedulerHelper())
                    .subscribeWith(object : BaseSubscriber<BaseResponse<RefreshTokenBean>>(mView, true) {
                        override fun onSuccess(mData: BaseResponse<RefreshTokenBean>) {
                            // Success must be exactly true, so a null flag counts as failure and
                            // the chain stops after showing errorDesc, if there is one.
                            if (mData.success == true) {
                                mData.result?.token?.let {
                                    mToken = it
                                }
                                // Runs even when the response carries no token, in which case the
                                // old stored token is kept.
                                checkTrialApplyState()
                            } else {
                                mData.errorDesc?.let {
                                    mView?.showError(it)
                                }
                            }
                        }

                        // This runs the base error handling first and then shows a fixed network
                        // error message; the chain does not continue.
                        override fun onError() {
                            super.onError()
                            mView?.showError("网络异常")
                        }
                    })
            addSubscribe(subscription)
        }
    }

    override fun checkTrialApplyState() {
        getUserTeamInfo()
    }

    // Order: in-memory module caches are cleared first, then all user preferences, and only then
    // is the view told that logout succeeded.
    override fun logout() {
        clearMemoryCache()
        SpUserInfoUtils.clearPreference()
        mView?.onLogoutSuccess()
    }

    /**
     * 清除内存中的所有缓存
     */
    private fun clearMemoryCache() {
        //清除所有内存缓存
        SyncModuleManager.clearAllModuleCache()
    }

    // None of the writes here check mData.success; any non-null result is saved, and initUserInfo
    // runs afterwards in every onSuccess case, even when result is null.
    fun getUserTeamInfo() {
        val subscription = mRetrofit
            .getDataService()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<UserTeamInfo>>(mView, true,false) {
                override fun onSuccess(mData: BaseResponse<UserTeamInfo>) {
                    mData.result?.run {
                        var hasZxbAuthValue : Boolean by SpUserInfoUtils("has_zxb_auth", false)
                        // Resetting to false first means a list without product "25" leaves false
                        // rather than a stale true. With effect "1" it becomes true; with "0" or
                        // null it stays false.
                        hasZxbAuthValue = false
                        this.itemList?.firstOrNull { item ->
                            item.productId == "25"
                        }?.let {
                            hasZxbAuthValue = it.effect == "1"
                        }

                        // 查找产品（ID=120），保存授权开始时间
                        this.itemList?.firstOrNull { item ->
                            item.productId == "120"
                        }?.let {
                            // A null begin time is saved as an empty string rather than skipped.
                            GuideVersionManager.saveCrossBorderAuthStartTime(it.productBeginTime ?: "")
                        }

                        // 保存团队类型（协作类型）
                        teamType?.takeIf { it.isNotBlank() }?.let {
                            // This local delegate shadows the receiver's teamType field; blank or
                            // null values skip the write, so the previously stored value stays.
                            var teamType: String by SpUserInfoUtils("cooperationType", "")
                            teamType = it
                        }

                        // 保存服务结束时间并转换为时间戳
                        serviceEndTime?.takeIf { it.isNotBlank() }?.let {
                            var serviceExpiredEndTime: Long by SpUserInfoUtils("seet", 0L)
                            // The time string is converted with DateUtils.getTimestamp and stored
                            // as a Long under "seet", whose default is 0L.
                            serviceExpiredEndTime = DateUtils.getTimestamp(it)
                        }
                    }
                    initUserInfo(mData)
                }

                override fun onError() {
                    super.onError()
                    mView?.showError("网络异常")
                }
            })
        addSubscribe(subscription)
    }

    // A null bean writes nothing. Otherwise every field is overwritten, and a null field stores ""
    // or 0, so earlier values are not kept. intro is saved under the "comment" key.
    fun updateUserInfo(userInfoBean: UserInfoBean?) {
        userInfoBean?.run {
            var nickName: String  by SpUserInfoUtils("name","")
            nickName = userInfoBean.name ?: ""
            var avatar: String  by SpUserInfoUtils("avatar","")
            avatar = userInfoBean.avatar ?: ""
            var userId: Int  by SpUserInfoUtils("userId",0)
            userId = userInfoBean.userId ?: 0
            var phone: String  by SpUserInfoUtils("phone","")
            phone = userInfoBean.phone ?: ""
            var region: String  by SpUserInfoUtils("region","")
            region = userInfoBean.region ?: ""
            var sex: Int  by SpUserInfoUtils("sex",0)
            sex = userInfoBean.sex ?: 0
            var city: String  by SpUserInfoUtils("city","")
            city = userInfoBean.city ?: ""
            var profession: String  by SpUserInfoUtils("profession","")
            profession = userInfoBean.profession ?: ""
            var comment: String  by SpUserInfoUtils("comment","")
            comment = userInfoBean.intro ?: ""
        }
    }

    // mData is the team response from getUserTeamInfo. The profile is saved only when this request
    // succeeds, but the product handling and the success branch below depend on mData, not data.
    private fun initUserInfo(mData: BaseResponse<UserTeamInfo>) {
        val subscription =
            mRetrofit.getUserInfo()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<UserInfoBean>>(mView) {
                    override fun onSuccess(data: BaseResponse<UserInfoBean>) {
                        if (data.success == true) {
                            updateUserInfo(data.result)
                        }

                        // 保存用户已授权的 productIds
                        val authorizedProductIds = mutableListOf<String>()
                        val unauthorizedProductIds = mutableListOf<String>()
                        // Only product "120" is sorted. For example, items [120 with effect "1",
                        // 25 with effect "1"] give authorized ["120"]; other IDs are ignored.
                        mData.result?.itemList?.forEach { item ->
                            item.productId?.let { productId ->
                                when (productId) {
                                    "120" ->{
                                        if (item.effect == "1") {
                                            authorizedProductIds.add(productId)
                                        } else {
                                            unauthorizedProductIds.add(productId)
                                        }
                                    }
                                    else -> {
                                        // 其他产品不处理
                                    }
                                }
                            }
                        }
                        // With nothing authorized, the key is removed instead of an empty list
                        // being stored, so readers get the delegate default.
                        if (authorizedProductIds.isEmpty()) {
                            SpUserInfoUtils.clearPreference("userAuthCodeList")
                        } else {
                            var userAuthCode: List<String> by SpUserInfoUtils("userAuthCodeList", emptyList())
                            userAuthCode = authorizedProductIds
                        }

                        // When the team response succeeded, the sharing-type and team-info
                        // requests start without being awaited, and state 1 is shown at once,
                        // before either of them finishes.
                        if (mData.success == true) {
                            // 获取团队共享类型并保存
                            getTeamSharingType()
                            // 获取团队信息并保存成员数和创建时间
                            getTeamInfo()
                            mView?.showTrialCheckState(1)
                        } else {
                            // errorDesc is passed on as is, even when it is null.
                            mView?.showError(mData.errorDesc)
                        }
                    }
                })
        addSubscribe(subscription)
    }

    /**
     * 获取团队共享类型并保存到SharedPreferences
     */
    fun getTeamSharingType() {
        // There is no success check: a missing result or field stores the default "1", overwriting
        // any earlier value.
        val subscription = mRetrofit
            .getTeamSharingSetting()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<TeamSharingSettingBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<TeamSharingSettingBean>) {
                    var teamSharingType: String by SpUserInfoUtils("teamSharingType", "1")
                    teamSharingType = mData.result?.teamSharingType ?: "1"
                }
            })
        addSubscribe(subscription)
    }

    /**
     * 获取团队信息并保存到SharedPreferences
     * 保存团队成员总数和团队创建时间
     */
    fun getTeamInfo() {
        // Fields are written only when success is exactly true. Each missing part stores 0 or "",
        // replacing old values, and a failed response leaves all four keys unchanged.
        val subscription: Disposable = mRetrofit
            .getTeamInfo()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<TeamInfoBean>>(mView) {
                override fun onSuccess(mData: BaseResponse<TeamInfoBean>) {
                    if (mData.success == true) {
                        // 保存团队成员总数 (memberCount)
                        var MEMBER_COUNT: Int by SpUserInfoUtils("MEMBER_COUNT", 0)
                        MEMBER_COUNT = mData.result?.memberCount ?: 0

                        // 保存部门id (department.id)
                        var departmentId: String by SpUserInfoUtils("departmentId", "")
                        departmentId = mData.result?.department?.id ?: ""

                        // 保存部门名称 (department.title)
                        var departmentName: String by SpUserInfoUtils("department_NAME", "")
                        departmentName = mData.result?.department?.title ?: ""

                        // 保存团队创建时间 (teamCreatedAt)
                        var departmentCreateTime : String by SpUserInfoUtils("department_create_time", "")
                        departmentCreateTime = mData.result?.teamCreatedAt ?: ""
                    }

                }
            })
        addSubscribe(subscription)
    }

}
