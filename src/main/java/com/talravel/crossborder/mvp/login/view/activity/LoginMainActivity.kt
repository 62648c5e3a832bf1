/*
 * Runs the phone-number and SMS-code login screen. On a fresh install it puts the privacy consent
 * dialogs first, and it enables the get-code and login buttons only when the inputs allow. Button
 * taps send requests to the injected LoginPresenter, which calls back through the
 * LoginContract.View overrides. Those callbacks open the home, trial, expired-team or
 * invalid-account screens, or the already-used-trial dialog, and onLoginSuccess saves the chosen
 * area. The countdown flag, the agreement toggle and the selected area name (paired with
 * mPresenter.mAreaCode) are shared by the listeners. mPresenter is usable only after initInject
 * injects it and initPresenter attaches this view.
 */
package com.talravel.crossborder.mvp.login.view.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.jalnobex.wafadapter.AppFireWallManager
import com.bumptech.glide.Glide
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.startActivity
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.base.model.GroupBeanManager
import com.talravel.crossborder.databinding.DialogChangeHttpTypeBinding
import com.talravel.crossborder.mvp.home.view.activity.HomeActivity
import com.talravel.crossborder.mvp.login.impl.LoginContract
import com.talravel.crossborder.mvp.login.model.AreaCodeBean
import com.talravel.crossborder.mvp.login.presenter.LoginPresenter
import com.talravel.crossborder.mvp.login.view.activity.tips.AgreementInfoActivity
import com.talravel.crossborder.mvp.login.view.activity.tips.InvalidAccountActivity
import com.talravel.crossborder.mvp.login.view.activity.tips.PrivacyPolicyWebActivity
import com.talravel.crossborder.mvp.login.view.dialog.AuthTipsDialog
import com.talravel.crossborder.mvp.login.view.dialog.PrivacyPolicyAutoAgreeDialog
import com.talravel.crossborder.mvp.login.view.dialog.PrivacyPolicyDialog
import com.talravel.crossborder.mvp.login.view.dialog.PrivacyPolicyTitleDialog
import com.talravel.crossborder.mvp.login.view.dialog.area_code.PhoneAreaCodeController
import com.talravel.crossborder.mvp.login.view.dialog.area_code.PhoneAreaCodeSelectDialog
import com.talravel.crossborder.mvp.login.view.support.AppUpgradeHelper
import com.talravel.crossborder.mvp.login.view.support.PhoneWatcher
import com.talravel.crossborder.mvp.mine.view.activity.ContractUsActivity
import com.talravel.crossborder.mvp.trial.view.activity.OpenTrialActivity
import com.talravel.crossborder.mvp.trial.view.activity.TrialFinishOrExpiredActivity
import com.talravel.crossborder.mvp.trial.view.dialog.AlreadyTrialDialog
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ChannelManager
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.sync.manager.SyncModuleManager
import com.talravel.crossborder.utils.template.selectStateChange
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.PhoneNumberInputFilter
import kotlinx.android.synthetic.main.activity_login_main.*

class LoginMainActivity : BaseInjectActivity<LoginPresenter>(), LoginContract.View {

    // Set true in setTimer and false in the countdown's onFinish. setCodeButtonStatus reads it, so
    // get-code stays disabled for the whole wait even while the phone field changes.
    private var mTimerIsRunning: Boolean = false
    private var mTimer: CountDownTimer? = null

    // Agreement tick state. Only the mViewSelected click handler flips it, including the
    // programmatic performClick from the auto-agree dialog.
    private var mIsSelected = false

    override fun startInvalidAccountActivity() {
        startActivity(Intent(this, InvalidAccountActivity::class.java))
    }

    // Finishing removes the login screen, so pressing back on home does not return here.
    override fun startHomeActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    // The dialog is created once and reused, but its callback is reassigned on every call,
    // replacing the previous one; both actions open the same contact screen.
    override fun showAlreadyUseTrialVersionView() {
        if (!::mAlreadyTrialDialog.isInitialized) {
            mAlreadyTrialDialog = AlreadyTrialDialog(this)
        }
        mAlreadyTrialDialog.mOnResultCallback = object : AlreadyTrialDialog.OnResultCallback {
            override fun onLearnMore() {
                startActivity(ContractUsActivity::class.java)
            }

            override fun onContactService() {
                startActivity(ContractUsActivity::class.java)
            }
        }
        mAlreadyTrialDialog.show()
    }

    // Like startHomeActivity, this and showTeamExpiredView finish the login screen; the
    // invalid-account and already-trial paths leave it open.
    override fun showOpenTrialView() {
        startActivity(OpenTrialActivity::class.java)
        finish()
    }

    override fun showTeamExpiredView() {
        TrialFinishOrExpiredActivity.start(this, 2)
        finish()
    }

    override fun onLoginSuccess() {
        // Saves the area name together with the presenter's current code, so the next
        // addViewListener restores both through readSelectArea.
        PhoneAreaCodeController.saveSelectAreaName(mCurrentSelectAreaName, mPresenter.mAreaCode)
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    // Built once in firstInstall and shown again by the exit dialog when the user chooses to
    // return to it after declining.
    var mPrivacyPolicyDialog: PrivacyPolicyDialog? = null

    override fun enableAutoIdentifyLink(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_main
    }

    // initViewStatus runs before the watchers are attached, so both buttons start out matching the
    // empty fields.
    override fun initWidget() {
        firstInstall()

        AppUtils.openKeyboard(et_phone, this)
        initViewStatus()
        addViewListener()
        buildEnv()
    }

    override fun loadData() {
        super.loadData()
        // Set to true by firstInstall. On a fresh install the version download does not start here
        // but from the AuthTipsDialog callback once the user agrees.
        val privacyGuide by SpUtils("guide_AGREE_PRIVACY_POLICY,", false)
        if (privacyGuide) {
            downloadVersionFile()
        }
    }

    private var mPrivacyPolicyExitDialog: PrivacyPolicyTitleDialog? = null

    fun downloadVersionFile() {
        // The empty callback discards the download result.
        AppUpgradeHelper(this).download { }
    }

    private fun buildEnv() {
    }

    // Offers three stored http_type values, 1, 2 and 3, mapped to three radio buttons. The choice
    // is only written to preferences, and the toast tells the user it applies after the process
    // restarts.
    private fun onBuildEnvLongClick(view: View): Boolean {
        object : BaseBottomDialog<DialogChangeHttpTypeBinding>(
            this, R.layout.dialog_change_http_type, DialogChangeHttpTypeBinding::inflate) {
            override fun initView(rootView: View) {
                val mHttpType by SpUtils("http_type", 1)
                // A stored value outside 1 to 3 leaves no radio button checked.
                when (mHttpType) {
                    1 -> {
                        mBinding.mRgMenu.check(R.id.mRbGray)
                    }
                    2 -> {
                        mBinding.mRgMenu.check(R.id.mRbProd)
                    }
                    3-> {
                        mBinding.mRgMenu.check(R.id.mRbBlue)
                    }
                    else -> {
                    }
                }

                mBinding.mTvConfirm.setOnClickListener {
                    dismiss()
                    var mHttpType by SpUtils("http_type", 1)
                    // If no button is checked, nothing is assigned and the stored type keeps its
                    // previous value.
                    when (mBinding.mRgMenu.checkedRadioButtonId) {
                        R.id.mRbGray -> {
                            mHttpType = 1
                        }
                        R.id.mRbProd -> {
                            mHttpType = 2
                        }
                        R.id.mRbBlue -> {
                            mHttpType = 3
                        }
                        else -> {
                        }
                    }
                    ToastUtils.showToast("切换服务器成功,杀掉进程重启后生效")
                }

                mBinding.mTvCancel.setOnClickListener {
                    dismiss()
                }
            }
        }.show()

        return true
    }

    /**
     * SDK授权
     **/
    private fun firstInstall() {

        // Stays at its empty default until AuthTipsDialog confirms and writes "1"; an empty value
        // therefore means consent was never completed.
        var isFirstInstallAgree by SpUtils("is_first_install_agree", "")
        if (isFirstInstallAgree.isEmpty()) {

                if (mPrivacyPolicyDialog == null) {
                    // Flow: declining opens the exit dialog, whose true result shows this dialog
                    // again and whose false result exits the app. Confirming opens AuthTipsDialog,
                    // which saves both flags, initialises the SDKs and checks for a new version.
                    mPrivacyPolicyDialog = PrivacyPolicyDialog(this as Context, this) { isConfirm ->
                        if (isConfirm) {

                            AuthTipsDialog(this) {
                                isFirstInstallAgree = "1"
                                var privacyGuide by SpUtils("guide_AGREE_PRIVACY_POLICY,", false)
                                privacyGuide = true
                                // Within this method, analytics and crash reporting start only
                                // after the user accepts.
                                initSdk()
                                downloadVersionFile()
                            }.show()

                        } else {
                            if (mPrivacyPolicyExitDialog == null) {
                                mPrivacyPolicyExitDialog =
                                    PrivacyPolicyTitleDialog(this as Context, this) {
                                        if (it) {
                                            mPrivacyPolicyDialog?.show()
                                        } else {
                                            App.instance.exitApp()
                                        }
                                    }
                            }
                            mPrivacyPolicyExitDialog?.show()
                        }
                    }
                }
                mPrivacyPolicyDialog?.show()


        } else {
            // Returning users get the privacy flag forced to true, keeping it consistent with the
            // saved first-install consent.
            var privacyGuide by SpUtils("guide_AGREE_PRIVACY_POLICY,", false)
            if (!privacyGuide) {
                privacyGuide = true
            }
        }
        // Runs in both branches, so the module and group caches are cleared on every creation of
        // this screen.
        clearMemoryCache()
    }

    fun initSdk() {
        // The isInit guard stops a second analytics init; crash-report setup sits inside the same
        // guard, while AppFireWallManager.init runs on every call.
        if (!UMConfigure.isInit) {
            UMConfigure.init(
                this, "YOUR_UMENG_APP_KEY", ChannelManager.getChannel(),
                UMConfigure.DEVICE_TYPE_PHONE, ""
            )
            UMConfigure.setProcessEvent(true)
            UMConfigure.setLogEnabled(true)

            val context = applicationContext
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
        }
        AppFireWallManager.init()
    }

    private fun addViewListener() {
        // Cleared before the watchers are added, so this reset triggers no status callbacks.
        et_phone.setText("")

        et_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A phone change re-evaluates all three statuses, because both buttons depend on
                // the phone field.
                initViewStatus()
            }
        })

        et_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The code field affects only the login button.
                setLoginButtonStatus()
            }
        })

        tv_get_code.setOnClickListener {
            // Disabling the button and starting the countdown before the request is sent blocks
            // repeated taps for the full 60 seconds.
            it.isEnabled = false
            setTimer()
            // The get-code request normalises the number with PhoneNumberInputFilter.processPhone,
            // while login uses PhoneWatcher.processPhone.
            val str = PhoneNumberInputFilter.processPhone(et_phone.text.toString().trim())
            mPresenter.getMessageCode(str)
        }

        mViewSelected.setOnClickListener {
            mIsSelected = !mIsSelected
            if (mIsSelected) {
                Glide.with(mIvSelected).load(R.drawable.ic_login_agree_selected).into(mIvSelected)
            } else {
                Glide.with(mIvSelected).load(R.drawable.ic_login_agree_unselected).into(mIvSelected)
            }
            // The tips overlay is visible only while unticked; its click handler is what offers
            // the auto-agree dialog.
            mViewTipsClick.visibility = if (mIsSelected) View.GONE else View.VISIBLE
            selectStateChange(
                mIsSelected,
                tvTips,
                tvTipsClick,
                mTvCombine,
                mTvSelfClick,
                mTvTipEnd
            )
            initViewStatus()
        }

        tv_enter.setOnClickListener {
            val phone = PhoneWatcher.processPhone(et_phone.text.toString().trim())
            mPresenter.login(phone, et_code.text.toString().trim())
        }

        mTvSelfClick.setOnClickListener {
            startActivity(Intent(this, PrivacyPolicyWebActivity::class.java))
        }

        tvTipsClick.setOnClickListener {
            startActivity(Intent(this, AgreementInfoActivity::class.java))
        }

        mViewTipsClick.setOnClickListener {
            // Fires only when the box is unticked and the login button is enabled, i.e. the phone
            // is non-blank and the code has at least 6 characters.
            if (!mIsSelected && tv_enter.isEnabled) {
                showPrivacyPolicyAutoAgreeDialog()
            }
        }

        // 初始化区号
        mDvAreaCode.setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
            override fun onExpand() {
                initAreaCodeSelectorAndShow()
            }

            override fun onShrink() {
            }
        })
        // Restores the last area saved by onLoginSuccess into both the name field and the
        // presenter's code.
        val pair = PhoneAreaCodeController.readSelectArea()
        mCurrentSelectAreaName = pair.first
        mPresenter.mAreaCode = pair.second
        mDvAreaCode.setContent(mPresenter.mAreaCode)

    }

    // Default name used until addViewListener overwrites it from readSelectArea; selectByName uses
    // it to preselect the list entry.
    private var mCurrentSelectAreaName: String = "中国大陆"
    private lateinit var mAreaCodeDialog: PhoneAreaCodeSelectDialog
    private fun initAreaCodeSelectorAndShow() {
        if (!::mAreaCodeDialog.isInitialized) {
            mAreaCodeDialog = PhoneAreaCodeSelectDialog(this)
        }
        // Both listeners are set again on every open. Dismissing the dialog collapses the
        // drop-down arrow.
        mAreaCodeDialog.setOnDismissListener {
            mDvAreaCode.shrink()
        }
        mAreaCodeDialog.setOnPhoneAreaCodeSelectCallback(object :
            PhoneAreaCodeSelectDialog.OnPhoneAreaCodeSelectCallback {
            override fun onSelect(item: AreaCodeBean) {
                // The code is trimmed before use; the name comes from item.cn. Neither is
                // persisted until onLoginSuccess.
                mPresenter.mAreaCode = item.code.trim()
                mDvAreaCode.setContent(mPresenter.mAreaCode)
                mCurrentSelectAreaName = item.cn
            }
        })
            .selectByName(mCurrentSelectAreaName)
            .show()
    }

    private lateinit var mPrivacyPolicyAutoAgreeDialog: PrivacyPolicyAutoAgreeDialog
    private lateinit var mAlreadyTrialDialog: AlreadyTrialDialog

    private fun showPrivacyPolicyAutoAgreeDialog() {
        if (!::mPrivacyPolicyAutoAgreeDialog.isInitialized) {
            mPrivacyPolicyAutoAgreeDialog =
                PrivacyPolicyAutoAgreeDialog(this, object : PrivacyPolicyAutoAgreeDialog.OnResultCallback {
                    override fun onConfirm() {
                        // The dialog only opens while unticked, so this click flips mIsSelected to
                        // true through the normal handler before the login tap is simulated.
                        mViewSelected.performClick()
                        tv_enter.performClick()
                    }

                    override fun onCancel() {
                    }
                })
        }
        mPrivacyPolicyAutoAgreeDialog.show()
    }

    private fun setTimer() {
        mTimerIsRunning = true
        // 60,000 ms with 1,000 ms ticks. For example, 59,400 ms remaining shows "重新获取 59s",
        // because integer division truncates.
        mTimer = object : CountDownTimer(60000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = millisUntilFinished / 1000
                tv_get_code.text = "重新获取 ${second}s"
            }

            override fun onFinish() {
                tv_get_code.text = getString(R.string.get_code)
                // The flag is cleared before setCodeButtonStatus so the button can re-enable if
                // the phone field is non-empty.
                mTimer?.cancel()
                mTimerIsRunning = false
                //如果手机有输入，可以点击获取验证码
                setCodeButtonStatus()
            }

        }
        mTimer?.start()
    }

    private fun initViewStatus() {
        setCodeButtonStatus()
        setLoginButtonStatus()
        setRecommendStatus()
    }

    private fun setRecommendStatus() {
        // Stored as the strings "打开" or "关闭", with "打开" as the default, so the switch starts
        // checked.
        var USER_RECOMMEND_STATUS by SpUtils(
            "USER_RECOMMEND_STATUS", "打开"
        )
        mSwitch.isChecked = USER_RECOMMEND_STATUS == "打开"
        // Each call replaces the previous listener instead of adding one; toggling writes through
        // the SpUtils delegate.
        mSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                USER_RECOMMEND_STATUS = "打开"
            } else {
                USER_RECOMMEND_STATUS = "关闭"
            }
        }
    }

    private fun setLoginButtonStatus() {
        val phone = et_phone.text
        val code = et_code.text
        // Example: phone "138" with code "12345" stays disabled, and code "123456" enables it.
        // Phone length and the agreement tick are not checked here.
        tv_enter.isEnabled = !phone.isNullOrBlank() && code.length >= 6
    }

    private fun setCodeButtonStatus() {
        val phone = et_phone.text
        tv_get_code.isEnabled = !phone.isNullOrBlank() && !mTimerIsRunning
    }

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from updating views after the activity is
        // destroyed.
        mTimer?.cancel()
        App.instance.removeActivity(this)
        super.onDestroy()
    }

    override fun showError(msg: String?) {
        // A null message produces no toast.
        if (msg != null) {
            ToastUtils.showLongToast(msg)
        }
    }

    override fun updateLoadingStatus() {
        super.updateLoadingStatus()
        (mViewLoading?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = AppUtils.dp2px(148f)
        }
    }

    // Called from firstInstall on every creation, for both new and returning users.
    private fun clearMemoryCache() {
        SyncModuleManager.clearAllModuleCache()
        GroupBeanManager.clearTargetGroupMapAll()
    }

    private fun showAboutDialog() {
    }

}
