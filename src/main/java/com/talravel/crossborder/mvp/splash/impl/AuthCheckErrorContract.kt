package com.talravel.crossborder.mvp.splash.impl

import com.talravel.aidata.common.frame.base.BaseContract

/**
 * MVP contract for the auth-check error screen. Its retry runs the splash's account check again,
 * so the page takes the splash's outcomes.
 */
interface AuthCheckErrorContract {
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun checkAccountAuth()
    }

    interface View : SplashContract.View {
        override fun startHomeActivity()
    }
}
