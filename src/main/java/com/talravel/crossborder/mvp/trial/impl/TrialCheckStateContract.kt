/*
 * Contract for the trial review-status screen: the presenter checks the application state,
 * refreshes the token or logs out, and the view gets a nullable status or the logout outcome.
 */
package com.talravel.crossborder.mvp.trial.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface TrialCheckStateContract {

    interface View : BaseContract.BaseView {
        fun showTrialCheckState(status: Int?)
        fun onLogoutSuccess()
        fun onLogoutError(desc: String? = null)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun logout()
        fun refreshToken()
        fun checkTrialApplyState()
    }

}
