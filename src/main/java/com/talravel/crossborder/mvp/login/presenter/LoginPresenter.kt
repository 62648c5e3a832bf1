/*
 * Runs the phone-code login flow and the account checks that follow it, storing session, profile
 * and team values through SpUserInfoUtils property delegates. login sends phone, code and area
 * code and drops responses whose success flag is null or false. On success it saves the token and
 * a login flag, records the phone and calls getUserTeamInfo. That call either stops on a disabled,
 * trial-expired or team-expired account, or moves on to initUserInfo, which stores profile,
 * product and permission values and then calls getTeamSharingType, getTeamInfo and getAuthList.
 * When the team response fails its check, existTeam and then checkTrialApplyState choose between
 * the already-used-trial, open-trial and invalid-account views, and every request is registered
 * through addSubscribe.
 */
package com.talravel.crossborder.mvp.login.presenter

import com.jalnobex.wafadapter.AppFireWallManager
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.InvalidAccountState
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.login.impl.LoginContract
import com.talravel.crossborder.mvp.login.model.LoginResultBean
import com.talravel.crossborder.mvp.login.model.TeamSharingSettingBean
import com.talravel.crossborder.mvp.login.model.UserTeamInfo
import com.talravel.crossborder.mvp.splash.model.TeamInfoBean
import com.talravel.crossborder.mvp.splash.model.TrialCheckStateBean
import com.talravel.crossborder.mvp.splash.model.UserInfoBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.save.SaveManager
import com.talravel.crossborder.widget.new_guide.support.GuideVersionManager
import javax.inject.Inject

/**
 * Each request is composed with rxSchedulerHelper and handed to addSubscribe, and each view call
 * goes through mView?., so it does nothing while mView is null.
 */
class LoginPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<LoginContract.View>(), LoginContract.Presenter<LoginContract.View> {
    /**
     * Sent with both login and getMessageCode; it defaults to "+86" and is a public var, so
     * callers can change it before either call.
     */
    var mAreaCode = "+86"

    override fun login(phone: String, code: String) {
        val mLoginSubscriber = mRetrofit.login(phone, code, mAreaCode)
            .compose(rxSchedulerHelper())
            .filter {
                // A null success flag ends the chain with only the loading indicator hidden; no
                // error text is shown in this case.
                if (it.success == null) {
                    mView?.hideLoading()
                    return@filter false
                }
                // An explicit false shows the server's errorDesc before hiding loading.
                if (it.success == false) {
                    mView?.showError(it.errorDesc)
                    mView?.hideLoading()
                    return@filter false
                }
                return@filter true
            }.map {
                // Only responses that passed the filter reach here; the token is written only when
                // non-null, but isLogin becomes true whenever result is non-null, even with a null
                // token.
                it.result?.let { result ->
                    //保存登录标示
                    result.token?.let { token ->
                        var loaclToken: String by SpUserInfoUtils("token", "")
                        // Assigning to the delegated local hands the value to SpUserInfoUtils for
                        // the key "token".
                        loaclToken = token
                    }
                    var isLogin: Boolean by SpUserInfoUtils("isLogin", false)
                    isLogin = true
                }
                // Returns the response unchanged so the subscriber receives the same object.
                it
            }
        addSubscribe(
            mLoginSubscriber.subscribeWith(object :
                BaseSubscriber<BaseResponse<LoginResultBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<LoginResultBean>) {
                    // The filter already removed false flags, but a true flag with a null result
                    // still reaches here and stops the flow.
                    if (mData.success == false || mData.result == null) {
                        return
                    }
                    var phoneSp: String by SpUserInfoUtils("phone", "")
                    // The phone comes from the method argument, not from the response.
                    phoneSp = phone//用户手机号
                    // The team lookup only starts after a successful login response with a result.
                    getUserTeamInfo()//成功登录后，调取用户团队接口
                }

            })
        )
    }

    override fun getUserTeamInfo() {
        addSubscribe(mRetrofit.getDataService()
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<UserTeamInfo>>(mView, true, false) {

                override fun onSuccess(mData: BaseResponse<UserTeamInfo>) {
                    val userTeamInfoValid =
                        mData.success ?: false &&
                                !mData.result?.teamId.isNullOrBlank() &&
                                !mData.result?.signStatus.isNullOrBlank() &&
                                !mData.result?.teamType.isNullOrBlank()

                    // Checked before the validity result, so error code "T142" shows the
                    // disabled-account view and returns whatever the other fields hold.
                    if (mData.errorCode == "T142") {
                        //账号被禁用
                        mView?.showInvalidAccount(InvalidAccountState.ACCOUNT_DISABLE.type)
                        return
                    }

                    if (userTeamInfoValid) {//团队信息是否有效

                        //团队信息
                        mData.result?.let { result ->

                            //记录跨境电商授权时间
                            result.itemList?.firstOrNull {
                                // Only the first item with productId "120" is used; a missing
                                // begin time is saved as an empty string.
                                it.productId == "120"
                            }?.let {
                                GuideVersionManager.saveCrossBorderAuthStartTime(it.productBeginTime.orEmpty())
                            }

                            // A blank teamType leaves the value stored under "cooperationType" as
                            // it was.
                            result.teamType?.let {
                                if (it.isNotBlank()) {
                                    var teamType: String by SpUserInfoUtils("cooperationType", "")
                                    teamType = it
                                }
                            }

                            result.serviceEndTime?.let {
                                if (it.isNotBlank()) {
                                    // The date text gets " 23:59:59" appended, so a value D is
                                    // parsed as "D 23:59:59" and the stored timestamp marks the
                                    // last second of that day.
                                    var serviceExpiredEndTime: Long by SpUserInfoUtils("seet", 0L)
                                    serviceExpiredEndTime =
                                        DateUtils.getTimestamp("$it 23:59:59", DateUtils.YMDHMS_BREAK)
                                }
                            }

                            // signStatus "3" ends the flow here: teamType "4" sets the
                            // trial-expired flag and shows TRIAL_FINISH, any other type shows the
                            // team-expired view, and the return skips initUserInfo.
                            if (result.signStatus == "3") {
                                if (result.teamType == "4") {
                                    //试用版
                                    var isTeamExpired: Boolean by SpUserInfoUtils("is_trial_team_expired", false)
                                    isTeamExpired = true
                                    mView?.showInvalidAccount(InvalidAccountState.TRIAL_FINISH.type)
                                } else {
                                    //正式版 团队到期
                                    mView?.showTeamExpiredView()
                                }
                                return
                            }
                            // Qualified with this@LoginPresenter because the call sits inside the
                            // anonymous subscriber object.
                            this@LoginPresenter.initUserInfo(mData)
                        }
                    } else {
                        // The nested subscriber is built here so existTeam only runs the request
                        // and this method keeps the handling.
                        existTeam(object :
                            BaseSubscriber<BaseResponse<Boolean>>(mView, true) {
                            override fun onSuccess(mData: BaseResponse<Boolean>) {
                                // A true result means the account already belongs to a team, so
                                // the trial cannot be offered and clearPreference is called on the
                                // stored user values; anything else goes on to the trial state
                                // check.
                                if (mData.success == true && mData.result == true) {
                                    // 已经存在团队，不能使用试用版
                                    mView?.showAlreadyUseTrialVersionView()
                                    SpUserInfoUtils.clearPreference()
                                } else {
                                    // 不存在团队，检查试用版申请状态
                                    checkTrialApplyState()
                                }

                            }

                        })
                    }
                }

                override fun onError() {
                    // Calls super first so the base error handling runs before the fixed "网络异常"
                    // message is shown.
                    super.onError()
                    mView?.showError("网络异常")
                }
            }))
    }

    /**
     * 判断该账号是否已经存在所在团队
     */
    private fun existTeam(subscriber: BaseSubscriber<BaseResponse<Boolean>>) {
        // The caller supplies the subscriber, so this method only schedules and registers the
        // request.
        val disposable = mRetrofit.existTeam()
            .compose(rxSchedulerHelper())
            .subscribeWith(subscriber)
        addSubscribe(disposable)
    }

    /**
     * Copies team details only when success is true; each missing field overwrites the stored
     * value with "" or 0, and a failed response leaves all of them as they were.
     */
    internal fun getTeamInfo() {
        addSubscribe(mRetrofit.getTeamInfo()
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<TeamInfoBean>>(mView) {

                override fun onSuccess(mData: BaseResponse<TeamInfoBean>) {
                    if (mData.success == true) {
                        var MEMBER_COUNT: Int by SpUserInfoUtils("MEMBER_COUNT", 0)
                        MEMBER_COUNT = mData.result?.memberCount ?: 0
                        var departmentId: String by SpUserInfoUtils("departmentId", "")
                        departmentId = mData.result?.department?.id ?: ""
                        var departmentName: String by SpUserInfoUtils("department_NAME", "")
                        departmentName = mData.result?.department?.title ?: ""
                        var departmentCreateTime: String by SpUserInfoUtils("department_create_time", "")
                        departmentCreateTime = mData.result?.teamCreatedAt ?: ""
                        var spTeamId: String by SpUserInfoUtils("teamId", "")
                        spTeamId = mData.result?.teamId ?: ""
                        var memberType: String by SpUserInfoUtils("memberType", "")
                        memberType = mData.result?.memberType ?: ""
                        var spTeamName: String by SpUserInfoUtils("teamName", "")
                        spTeamName = mData.result?.teamName ?: ""
                    }
                }
            }))
    }


    /**
     * 获取用户手机验证码
     */
    override fun getMessageCode(phone: String) {
        // Only failures reach the view; a successful send shows nothing from here.
        addSubscribe(mRetrofit.getMessageCode(phone, mAreaCode)
            .compose(rxSchedulerHelper())
            .subscribeWith(
                object : BaseSubscriber<BaseResponse<String>>(
                    mView,
                    true
                ) {

                    override fun onSuccess(mData: BaseResponse<String>) {
                        if (mData.success == false) {
                            mView?.showError(mData.errorDesc)
                        }
                    }
                }
            )
        )
    }

    /**
     * 保存用户信息
     */
    private fun initUserInfo(mData: BaseResponse<UserTeamInfo>) {
        // mData is the team response from getUserTeamInfo, kept so its products and permissions
        // are processed after the profile request returns.
        addSubscribe(mRetrofit.getUserInfo()
            .compose(rxSchedulerHelper())
            .subscribeWith(
                object : BaseSubscriber<BaseResponse<UserInfoBean>>(mView) {

                    override fun onSuccess(data: BaseResponse<UserInfoBean>) {
                        if (data.success == true) {
                            // Runs before the userId read below, so that read sees the id just
                            // stored.
                            updateUserInfo(data.result)
                        }
                        //防火墙
                        val userId by SpUserInfoUtils("userId", 0)
                        // A userId of 0, the delegate's default, means no id is stored, so the
                        // firewall account is set only for a non-zero id.
                        if (userId != 0) {
                            AppFireWallManager.setAccount(userId.toString())
                        }

                        // This checks the team response, not the profile response, so the team
                        // processing runs even when the profile request failed.
                        if (mData.success == true) {
                            val mobileAuthList = ArrayList<String>()
                            val pcAuthList = ArrayList<String>()
                            var hasZxbAuthValue by SpUserInfoUtils("has_zxb_auth", false)
                            // Reset first so a true value from an earlier login does not remain
                            // when product "25" is absent.
                            hasZxbAuthValue = false
                            mData.result?.itemList?.forEach {
                                // Items without a productId are skipped; if product "25" appears
                                // more than once, the last item's effect decides the flag.
                                val productId = it.productId ?: return@forEach
                                if (productId == "25") {
                                    hasZxbAuthValue = it.effect == "1"
                                }
                                if (productId == "120") {
                                    // Product "120" with effect "1" counts as mobile access; any
                                    // other effect puts it in the second list.
                                    if (it.effect == "1") {
                                        mobileAuthList.add(productId)
                                    } else {
                                        pcAuthList.add(productId)
                                    }
                                }
                            }

                            //记录权限
                            DataSourcePermissionManager.recordPermission(mData.result?.permList.orEmpty())

                            mData.result?.permList?.forEach {
                                // Entries without a key are skipped and keys not matched below are
                                // ignored; matched keys store 1, except the blog limit.
                                when (it.orderConfigurationKey ?: return@forEach) {
                                    "meinian_sample_manager" -> {
                                        var meinianSampleManager by SpUserInfoUtils("meinian_sample_manager", 0)
                                        meinianSampleManager = 1
                                    }
                                    "meinian_sample_clothing" -> {
                                        var meinianSampleClothing by SpUserInfoUtils("meinian_sample_clothing", 0)
                                        meinianSampleClothing = 1
                                    }
                                    "meinian_duplicate_images" -> {
                                        var meinianDuplicateImages by SpUserInfoUtils("meinian_duplicate_images", 0)
                                        meinianDuplicateImages = 1
                                    }
                                    "meinian_share_inspiration" -> {
                                        var meinianShareInspiration by SpUserInfoUtils("meinian_share_inspiration", 0)
                                        meinianShareInspiration = 1
                                    }
                                    "meinian_blog_limit" -> {
                                        var meinianBlogLimit by SpUserInfoUtils("meinian_blog_limit", 0)
                                        // The limit takes the numeric value: "5" stores 5, while a
                                        // missing or non-numeric value such as "abc" stores 0.
                                        meinianBlogLimit = it.orderConfigurationValue?.toIntOrNull() ?: 0
                                    }

                                    "meinian_blog_recommend" -> {
                                        var meinianBlogRecommend by SpUserInfoUtils("meinian_blog_recommend", 0)
                                        meinianBlogRecommend = 1
                                    }

                                    "meinian_mark_times" -> {
                                        var meinianMarkTimes by SpUserInfoUtils("meinian_mark_times", 0)
                                        meinianMarkTimes = 1
                                    }
                                }
                            }
                            // Sharing and team info load asynchronously while getAuthList runs at
                            // once, so the home screen can start before they finish; mobile access
                            // is true when at least one product "120" item had effect "1".
                            getTeamSharingType()
                            getTeamInfo()
                            getAuthList(mobileAuthList.size > 0)
                        }
                    }
                }
            ))
    }

    /**
     * 获取团队的共享设置
     */
    internal fun getTeamSharingType() {
        addSubscribe(mRetrofit.getTeamSharingSetting()
            .compose(rxSchedulerHelper())
            .subscribeWith(
                object : BaseSubscriber<BaseResponse<TeamSharingSettingBean>>(mView, true) {

                    override fun onSuccess(mData: BaseResponse<TeamSharingSettingBean>) {
                        var teamSharingType: String by SpUserInfoUtils("teamSharingType", "1")
                        // A missing value stores the same "1" that the delegate uses as its
                        // default.
                        teamSharingType = mData.result?.teamSharingType ?: "1"
                    }
                }
            ))
    }

    /**
     * 有移动端权限则进入主界面，否则提示账号无效
     */
    internal fun getAuthList(hasMobileAuth: Boolean) {
        // Without mobile access the invalid-account view is shown with no state type argument.
        if (hasMobileAuth) {
            onGetAuthSuccess()
        } else {
            mView?.showInvalidAccount()
        }
    }

    private fun onGetAuthSuccess() {
        onShowSuccessActivity(false)
    }

    /**
     * 跳转到主界面
     */
    private fun onShowSuccessActivity(showTrialSuccessPage: Boolean) {
        // The home screen is started first, then the view is told login succeeded, then the saved
        // data configuration is refreshed.
        mView?.startHomeActivity()
        mView?.onLoginSuccess()
        SaveManager.refreshDataConfig()
    }


    /**
     * 检查试用版申请情况
     *
     */
    internal fun checkTrialApplyState() {
        addSubscribe(mRetrofit.checkTrialState()
            .compose(rxSchedulerHelper())
            .subscribeWith(
                object :
                    BaseSubscriber<BaseResponse<TrialCheckStateBean>>(mView) {
                    override fun onSuccess(mData: BaseResponse<TrialCheckStateBean>) {
                        // A failed or flagless response ends the check silently.
                        if (mData.success != true) {
                            return
                        }

                        // 为null时展示试用版入口
                        if (mData.result == null) {
                            // A null result shows the trial entry; any non-null result shows
                            // TEAM_EXPIRED.
                            mView?.showOpenTrialView()
                        } else {
                            //不为null时提示团队过期
                            mView?.showInvalidAccount(InvalidAccountState.TEAM_EXPIRED.type)
                        }
                    }
                }
            ))
    }

    /**
     * 更新用户信息
     */
    internal fun updateUserInfo(userInfoBean: UserInfoBean?) {
        // A null bean writes nothing; each missing field overwrites its stored value with "" or 0,
        // intro is stored under "comment", and phone replaces the value saved by login.
        userInfoBean?.let {
            var nickName: String by SpUserInfoUtils("name", "")
            nickName = it.name ?: ""
            var avatar: String by SpUserInfoUtils("avatar", "")
            avatar = it.avatar ?: ""
            var userId: Int by SpUserInfoUtils("userId", 0)
            userId = it.userId ?: 0
            var phone: String by SpUserInfoUtils("phone", "")
            phone = it.phone ?: ""
            var region: String by SpUserInfoUtils("region", "")
            region = it.region ?: ""
            var sex: Int by SpUserInfoUtils("sex", 0)
            sex = it.sex ?: 0
            var city: String by SpUserInfoUtils("city", "")
            city = it.city ?: ""
            var profession: String by SpUserInfoUtils("profession", "")
            profession = it.profession ?: ""
            var comment: String by SpUserInfoUtils("comment", "")
            comment = it.intro ?: ""
        }
    }

}
