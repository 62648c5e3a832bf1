/*
 * Contract for the trial-ended screen: the presenter quits the team or logs out, and the view
 * shows team info flagged by isSuperTube plus each action's outcome.
 */
package com.talravel.crossborder.mvp.trial.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface TrialFinishOrExpiredContract {

    interface View : BaseContract.BaseView {
        fun showTeamInfo(isSuperTube: Boolean)
        fun quitTeamSuccess()
        fun onLogoutSuccess()
        fun onLogoutError(desc: String? = null)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun quitTeam()
        fun logout()
    }

}
