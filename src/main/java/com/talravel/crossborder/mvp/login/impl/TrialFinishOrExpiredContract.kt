/*
 * Sets out the contract for the trial-finished or expired screen: the presenter quits the team or
 * logs out, and the view shows team info and the outcomes.
 */
package com.talravel.crossborder.mvp.login.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface TrialFinishOrExpiredContract {
    interface View : BaseContract.BaseView {
        fun showTeamInfo(isSuperTube: Boolean)
        fun quitTeamSuccess()
        fun onLogoutSuccess()
        /**
         * desc defaults to null, so implementations must handle an error with no message.
         */
        fun onLogoutError(desc: String? = null)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun quitTeam()
        fun logout()
    }
}
