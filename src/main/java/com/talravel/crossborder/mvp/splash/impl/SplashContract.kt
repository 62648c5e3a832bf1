/*
 * MVP contract for the splash screen. The presenter handles token refresh, the account check,
 * trial state and team lookup, and the view responds by navigating or showing trial views.
 */
package com.talravel.crossborder.mvp.splash.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface SplashContract {
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun refreshToken(startTime: Long)
        fun checkAccountAuth()
        fun getTrialFunctionState()
        fun existTeam(startTime:Long)
    }

    interface View : BaseContract.BaseView {
        fun startHomeActivity()
        fun startErrorRetryActivity()
        fun showTrialSuccessView()
        fun showOpenTrialView()
        /**
         * The status is nullable, so the view must handle a missing value.
         */
        fun showTrialCheckState(status: Int?)
    }
}
