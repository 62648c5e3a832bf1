/*
 * Declares cache size and clearing, quit-code sending, logout and team-exit actions. The view's
 * logout and version error callbacks take an optional message that defaults to null.
 */
package com.talravel.crossborder.mvp.mine.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface SettingContract {

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getCacheSize()
        fun clearCache()
        fun sendQuitCode()
        fun logout()
        fun exitTeam(code: String)
    }

    interface View : BaseContract.BaseView {
        fun setCacheSize(cacheSize: String)
        fun onLogoutSuccess()
        fun onLogoutError(errorMsg: String? = null)
        fun onGetVersionError(errorMsg: String? = null)
    }
}
