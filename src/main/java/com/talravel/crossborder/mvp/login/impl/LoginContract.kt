/*
 * Sets out the login screen's contract: a presenter that requests a message code, logs in with
 * phone and code, and fetches team info, and view callbacks for success, navigation, trial and
 * team-expiry states.
 */
package com.talravel.crossborder.mvp.login.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface LoginContract {
    interface View : BaseContract.BaseView {
        fun onLoginSuccess()
        fun startHomeActivity()
        fun startInvalidAccountActivity()

        //展示 【开通试用】
        fun showOpenTrialView()
        //展示 【已使用过试用】
        fun showAlreadyUseTrialVersionView()
        //展示 【团队到期】
        fun showTeamExpiredView()
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getMessageCode(phone: String)
        fun login(phone: String, code: String)
        fun getUserTeamInfo()
    }
}
