/*
 * Error page shown after a failed account check, with a retry button that reruns the whole check
 * through the injected presenter. The presenter's results come back through the View callbacks
 * here: success or a started trial opens home, a missing trial opens the trial page, and a trial
 * without a team goes to the team-expired page. Each leaving path finishes this page, so back
 * never returns to it.
 */
package com.talravel.crossborder.mvp.splash.view

import android.content.Intent
import android.graphics.Color
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.base.InvalidAccountState
import com.talravel.crossborder.mvp.home.view.activity.HomeActivity
import com.talravel.crossborder.mvp.splash.impl.AuthCheckErrorContract
import com.talravel.crossborder.mvp.splash.presenter.AuthCheckErrorPresenter
import com.talravel.crossborder.mvp.trial.view.activity.OpenTrialActivity
import kotlinx.android.synthetic.main.activity_auth_check_error.*

/**
 * 用户认证失败错误页面
 */
class AuthCheckErrorActivity : BaseInjectActivity<AuthCheckErrorPresenter>(),
    AuthCheckErrorContract.View {
    override fun getLayoutId(): Int {
        return R.layout.activity_auth_check_error
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        // Must run before the retry button can be used, since the presenter forwards this view to
        // the inner check chain that reports results.
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        mTvRetry.setOnClickListener {
            mPresenter.checkAccountAuth()
        }
    }

    override fun startHomeActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        // Zero animations make the switch to home look immediate.
        overridePendingTransition(0, 0)
        finish()
    }

    // The check failed again: this page stays for another retry.
    override fun startErrorRetryActivity() {
    }

    // A successful trial leads to home the same way as a passing check.
    override fun showTrialSuccessView() = startHomeActivity()

    override fun showOpenTrialView() {
        startActivity(Intent(this, OpenTrialActivity::class.java))
        // No transition override here, so the default animation plays.
        finish()
    }

    // As on the splash: a trial application without a team shows the team-expired page.
    override fun showTrialCheckState(status: Int?) {
        showInvalidAccount(InvalidAccountState.TEAM_EXPIRED.type)
    }

}
