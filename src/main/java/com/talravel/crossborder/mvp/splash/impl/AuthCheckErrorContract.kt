package com.talravel.crossborder.mvp.splash.impl

import com.talravel.aidata.common.frame.base.BaseContract

/**
 * MVP contract for the auth-check error screen, whose only way forward is home.
 */
interface AuthCheckErrorContract {
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun checkAccountAuth()
    }

    interface View : BaseContract.BaseView {
        fun startHomeActivity()
    }
}
