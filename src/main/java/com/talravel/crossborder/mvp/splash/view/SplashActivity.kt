/*
 * Launch screen that places the logo, starts the third-party SDKs once the install agreement is
 * accepted, and then routes the user. A stored login flag picks the path: logged-in users get the
 * presenter's account check, others reach login after a fixed delay. The check reports back
 * through the View callbacks, which open home, the trial pages, the retry page or an
 * invalid-account flow. Only the plain invalid-account branches finish this screen and wipe the
 * stored user info; the two trial-state branches return before that.
 */
package com.talravel.crossborder.mvp.splash.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import com.jalnobex.wafadapter.AppFireWallManager
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.startActivity
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.base.InvalidAccountState
import com.talravel.crossborder.mvp.home.view.activity.HomeActivity
import com.talravel.crossborder.mvp.login.view.activity.LoginMainActivity
import com.talravel.crossborder.mvp.login.view.activity.tips.InvalidAccountActivity
import com.talravel.crossborder.mvp.splash.impl.SplashContract
import com.talravel.crossborder.mvp.splash.presenter.SplashPresenter
import com.talravel.crossborder.mvp.trial.view.activity.OpenTrialActivity
import com.talravel.crossborder.mvp.trial.view.activity.TrialFinishOrExpiredActivity
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ChannelManager
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.utils.mini_program.ext.taskAffinity
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : BaseInjectActivity<SplashPresenter>(), SplashContract.View {

    // Read from preferences through the delegate; the SDK setup below runs only when this equals
    // "1", so the empty default skips it.
    private val isFirstInstallAgree: String by SpUtils("is_first_install_agree", "")
    // Chooses between the account check and the delayed login route in initWidget.
    private val isLogin: Boolean by SpUserInfoUtils("isLogin", false)

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }



    override fun enableAutoIdentifyLink(): Boolean {
        return false
    }

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        // Must precede initWidget's call to checkAccountAuth, or the results would have no view to
        // reach.
        mPresenter.attachView(this)
    }

    override fun loadData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Recorded before super.onCreate so it is in place before any base activity setup runs.
        MiniProgramManager.setMainTaskAffinity(taskAffinity)
        super.onCreate(savedInstanceState)
    }

    override fun initWidget() {
        initSplashLogo()
        Log.d("screenWidth", "${AppUtils.getScreenWidth()}*${AppUtils.getScreenHeight()}")
        if (isFirstInstallAgree == "1") {
            // The isInit guard keeps the SDKs from being set up twice in one process, for example
            // when the splash is launched again.
            if (!UMConfigure.isInit) {
                UMConfigure.init(
                    this, "YOUR_UMENG_APP_KEY", ChannelManager.getChannel(),
                    UMConfigure.DEVICE_TYPE_PHONE, ""
                )
                UMConfigure.setProcessEvent(true);
                UMConfigure.setLogEnabled(true);
                //Bugly初始化
                CrashReport.initCrashReport(
                    applicationContext,
                    "YOUR_BUGLY_APP_ID",
                    false
                )
            }
            AppFireWallManager.init()
        }
        if (isLogin) {
            // The outcome arrives later through one of the View callbacks below, not as a return
            // value.
            mPresenter.checkAccountAuth()
        } else {
            // Not logged in: login opens after 2000 ms, and the splash finishes so back does not
            // return to it.
            AppUtils.runOnUIDelayed({
                startActivity(Intent(this, LoginMainActivity::class.java))
                overridePendingTransition(0, 0)
                finish()
            }, 2000)
        }
    }

    private fun initSplashLogo() {
        // Posted so the logo has been measured and its height is known.
        mIvLogo.post {
            val layoutParams = mIvLogo.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // Centres the logo at that fraction of the full screen height, less the status
                // bar. With a full height of 2000, a logo 200 high and an 80 status bar: 764 - 100
                // - 80 = 584.
                layoutParams.topMargin = (AppUtils.screenFullHeight * 0.38200003f)
                    .toInt() - mIvLogo.height / 2 - StatusBarUtil.getStatusBarHeight(this@SplashActivity)
                mIvLogo.requestLayout()
            }

        }
    }

    override fun showInvalidAccount(type: Int) {
        // Type 1 restarts login in a fresh task; type 0 does the same and stacks the
        // invalid-account notice above it.
        if (type == 1) {
            if (!App.instance.activityIsExist("javaClass")) {
                val intent = Intent(this, LoginMainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        } else if (type == 0) {
            if (!App.instance.activityIsExist("javaClass")) {
                val intent = Intent(this, LoginMainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                startActivity(Intent(this, InvalidAccountActivity::class.java))
            }
        } else if (type == InvalidAccountState.TRIAL_FINISH.type) {
            // The trial states return early, so this screen is not finished here and the stored
            // user info is kept.
            TrialFinishOrExpiredActivity.start(this, 1)
            return
        } else if (type == InvalidAccountState.TEAM_EXPIRED.type) {
            TrialFinishOrExpiredActivity.start(this, 2)
            return
        } else {
            if (!App.instance.activityIsExist("javaClass")) {
                // Any other type passes its code to the invalid-account page.
                InvalidAccountActivity.start(this, type)
            }
        }
        // Reached only by types 0, 1 and the fallback: the splash closes and stored user info is
        // cleared.
        finish()
        SpUserInfoUtils.clearPreference()
        //清除内存缓存
        clearMemoryCache()
    }

    override fun startErrorRetryActivity() {
        // The error page reruns the same check chain on retry.
        startActivity(Intent(this, AuthCheckErrorActivity::class.java))
        overridePendingTransition(0, 0)
        finish()
    }

    override fun startHomeActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        overridePendingTransition(0, 0)
        finish()
    }

    // A trial application exists but the account has no team: as after login, whatever the
    // application's status, the team-expired page is shown instead of home.
    override fun showTrialCheckState(status: Int?) {
        showInvalidAccount(InvalidAccountState.TEAM_EXPIRED.type)
    }

    override fun showOpenTrialView() {
        // Uses the class-based start helper and does not override the transition, unlike the home
        // paths.
        startActivity(OpenTrialActivity::class.java)
        finish()
    }

    override fun showTrialSuccessView() {
        // Same route as startHomeActivity: a successful trial goes straight to home.
        startActivity(Intent(this, HomeActivity::class.java))
        overridePendingTransition(0, 0)
        finish()
    }

    private fun clearMemoryCache() {
    }

    override fun onDestroy() {
        super.onDestroy()
        AppUtils.removeRunnable(null)
    }

}
