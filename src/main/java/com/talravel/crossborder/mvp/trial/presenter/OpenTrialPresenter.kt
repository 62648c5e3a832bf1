/*
 * Drives the open-trial screen as a chain of network calls, each started only after the previous
 * response succeeds. requestOpenTrial validates the form and posts it, and success triggers
 * refreshToken, whose RefreshTokenSubscriber calls getUserTeamInfo. A valid result there saves
 * team settings and calls initUserInfo; InitUserInfoSubscriber then calls updateUserInfo and
 * getTeamInfo, and GetTeamInfoSubscriber finally reports openTrialSuccess. State shared along the
 * way lives in SpUserInfoUtils-backed properties such as mToken, and each subscription is handed
 * to addSubscribe. getTrialFunctionState is a separate single call for the feature switch.
 */
package com.talravel.crossborder.mvp.trial.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.InvalidAccountState
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.login.model.UserTeamInfo
import com.talravel.crossborder.mvp.splash.model.UserInfoBean
import com.talravel.crossborder.mvp.trial.impl.OpenTrialContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.ChannelManager
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.widget.new_guide.support.GuideVersionManager

import javax.inject.Inject

class OpenTrialPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<OpenTrialContract.View>(), OpenTrialContract.Presenter<OpenTrialContract.View> {

    /**
     * Fields are checked in a fixed order, and the first failure shows one error and returns
     * without any request; city and area are sent without a check.
     */
    override fun requestOpenTrial(
        username: String,
        companyName: String,
        province: String,
        city: String,
        area: String,
        position: String,
        companyLocation: String,
        selectIndustryList: List<String>
    ) {
        if (username.isBlank()) {
            mView?.showError("真实姓名为必填，请确认已填写")
            return
        }
        if (companyName.isBlank()) {
            mView?.showError("公司名称为必填，请确认已填写")
            return
        }
        if (province.isBlank()) {
            mView?.showError("公司所在省市区为必填，请确认已填写")
            return
        }

        if (companyLocation.isBlank()) {
            mView?.showError("公司地址为必填，请确认已填写")
            return
        }

        if (position.isBlank()) {
            mView?.showError("您的职位为必填，请确认已填写")
            return
        }
        if (selectIndustryList.isEmpty()) {
            mView?.showError("您的行业为必填，请确认已填写")
            return
        }
        val map = HashMap<String, Any>()
        // Name and position are joined with a hyphen, so username "u" and position "p" send "u-p".
        map["name"] = "$username-$position"
        map["companyName"] = companyName
        map["province"] = province
        map["city"] = city
        map["district"] = area
        map["address"] = companyLocation
        map["industry"] = selectIndustryList
        map["channel"] = "Cross Border ${ChannelManager.getChannel()}"
        mRetrofit.requestOpenTrial(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<String>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<String>) {
                    // Only success == true moves on; a null flag falls through to the error-code
                    // checks.
                    if (mData.success == true) {
                        refreshToken()
                    } else if (mData.errorCode == "D14") {
                        // 试用功能关闭
                        logout(true)
                        clearMemoryCache()
                        SpUserInfoUtils.clearPreference()
                        mView?.onTrialFunctionDisable()
                    } else ToastUtils.showToast(mData.errorDesc ?: "")
                }
            }).apply {
                addSubscribe(this)
            }
    }

    /**
     * Sends the token currently held in mToken; RefreshTokenSubscriber writes the new one back and
     * continues with getUserTeamInfo.
     */
    private fun refreshToken() {
        mRetrofit.refreshToken(mToken)
            .compose(rxSchedulerHelper())
            .subscribeWith(
                RefreshTokenSubscriber(
                    this,
                    mView
                )
            )
            .apply {
                addSubscribe(this)
            }
    }

    fun getUserTeamInfo() {
        mRetrofit.getDataService()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<UserTeamInfo>>(mView, true, false) {
                override fun onSuccess(mData: BaseResponse<UserTeamInfo>) {
                    // The response counts as valid only when it succeeded and teamId, signStatus
                    // and teamType are all non-blank.
                    val isValid = mData.success == true
                            && !mData.result?.teamId.isNullOrBlank()
                            && !mData.result?.signStatus.isNullOrBlank()
                            && !mData.result?.teamType.isNullOrBlank()
                    // "T142" is handled before the validity check and ends the callback after
                    // showing ACCOUNT_DISABLE.
                    if (mData.errorCode == "T142") {
                        mView?.showInvalidAccount(InvalidAccountState.ACCOUNT_DISABLE.type)
                        return
                    }
                    if (isValid) {
                        mData.result?.let { result ->
                            result.itemList?.firstOrNull { it.productId == "120" }?.let {
                                GuideVersionManager.saveCrossBorderAuthStartTime(it.productBeginTime ?: "")
                            }
                            if (!result.teamType.isNullOrBlank()) {
                                // A local delegated variable writes straight through
                                // SpUserInfoUtils under "cooperationType" and lives only for this
                                // assignment.
                                var teamType by SpUserInfoUtils("cooperationType", "")
                                teamType = result.teamType
                            }
                            if (!result.serviceEndTime.isNullOrBlank()) {
                                var serviceExpiredEndTime by SpUserInfoUtils("seet", 0L)
                                // Appending " 23:59:59" turns the end date into the last second of
                                // that day before it is parsed with YMDHMS_BREAK and stored under
                                // "seet".
                                serviceExpiredEndTime = DateUtils.getTimestamp(
                                    result.serviceEndTime + " 23:59:59",
                                    DateUtils.YMDHMS_BREAK
                                )
                            }
                            // Reached only for a valid response with a non-null result; the whole
                            // response is passed on so later steps can read its item and
                            // permission lists.
                            initUserInfo(mData)
                        }
                    }
                }

                override fun onError() {
                    super.onError()
                    mView?.showError("网络异常")
                }
            })
            .apply {
                addSubscribe(this)
            }
    }

    private fun initUserInfo(mData: BaseResponse<UserTeamInfo>) {
        mRetrofit.getUserInfo()
            .compose(rxSchedulerHelper())
            .subscribeWith(InitUserInfoSubscriber(mData, this, mView))
            .apply { addSubscribe(this) }
    }

    /**
     * Public because InitUserInfoSubscriber calls it; permissionData is forwarded untouched to
     * GetTeamInfoSubscriber.
     */
    fun getTeamInfo(permissionData: BaseResponse<UserTeamInfo>) {
        mRetrofit.getTeamInfo()
            .compose(rxSchedulerHelper())
            .subscribeWith(GetTeamInfoSubscriber(permissionData, this, mView))
            .apply { addSubscribe(this) }
    }

    /**
     * Called by the subscribers when a step fails. Stored user data is cleared through
     * clearPreference before onLogoutSuccess reaches the view.
     */
    override fun logout(silence: Boolean) {
        clearMemoryCache()
        SpUserInfoUtils.clearPreference()

        mView?.onLogoutSuccess()
    }

    /**
     * Internal so RefreshTokenSubscriber can store the refreshed token; refreshToken reads it as
     * the current token.
     */
    internal var mToken: String by SpUserInfoUtils("token", "")

    private fun clearMemoryCache() {
    }

    /**
     * Profile fields are written only by updateUserInfo, each under its own SpUserInfoUtils key
     * with an empty or zero default.
     */
    private var nickName: String by SpUserInfoUtils("name", "")
    private var avatar: String by SpUserInfoUtils("avatar", "")
    private var userId: Int by SpUserInfoUtils("userId", 0)
    private var phone: String by SpUserInfoUtils("phone", "")
    private var region: String by SpUserInfoUtils("region", "")
    private var sex: Int by SpUserInfoUtils("sex", 0)
    private var city: String by SpUserInfoUtils("city", "")
    private var profession: String by SpUserInfoUtils("profession", "")
    private var comment: String by SpUserInfoUtils("comment", "")

    /**
     * A null bean leaves all stored fields unchanged; null members inside it are stored as empty
     * strings or 0.
     */
    fun updateUserInfo(userInfoBean: UserInfoBean?) {
        userInfoBean?.run {
            nickName = name ?: ""
            // Inside run, the bean's same-named members shadow these properties, so the
            // presenter's ones need this@OpenTrialPresenter; nickName does not clash with name and
            // needs no qualifier.
            this@OpenTrialPresenter.avatar = this.avatar ?: ""
            this@OpenTrialPresenter.userId = this.userId ?: 0
            this@OpenTrialPresenter.phone = this.phone ?: ""
            this@OpenTrialPresenter.region = this.region ?: ""
            this@OpenTrialPresenter.sex = this.sex ?: 0
            this@OpenTrialPresenter.city = this.city ?: ""
            this@OpenTrialPresenter.profession = this.profession ?: ""
            this@OpenTrialPresenter.comment = this.intro ?: ""
        }
    }

    override fun getTrialFunctionState() {
        mRetrofit.getTrialFunctionEnableState()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Boolean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<Boolean>) {
                    // A null result and a false result both count as disabled.
                    val enable = mData.result == true
                    // 缓存试用功能开关状态
                    var functionState by SpUtils((-155275654).toString(), false)
                    // The value is written through SpUtils, then read back from the same delegate
                    // for the view.
                    functionState = enable
                    mView?.onTrialFunctionStateChanged(functionState)
                }
            })
            .apply {
                addSubscribe(this)
            }
    }
}
