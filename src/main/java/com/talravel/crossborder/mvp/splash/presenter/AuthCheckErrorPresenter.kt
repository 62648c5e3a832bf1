package com.talravel.crossborder.mvp.splash.presenter

import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.splash.impl.AuthCheckErrorContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import javax.inject.Inject

/**
 * 用户认证失败错误页面
 */
class AuthCheckErrorPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
    RxPresenter<AuthCheckErrorContract.View>(), AuthCheckErrorContract.Presenter<AuthCheckErrorContract.View> {
    // The splash's check chain (token, team, trial, expiry, permissions), reporting to this page.
    private val mSplashPresenter = SplashPresenter(mRetrofitHelper)

    override fun attachView(view: AuthCheckErrorContract.View) {
        super.attachView(view)
        mSplashPresenter.attachView(view)
    }

    override fun detachView() {
        super.detachView()
        mSplashPresenter.detachView()
    }

    /**
     * Retry in the error page calls this: the whole account check of the splash runs again.
     */
    override fun checkAccountAuth() {
        mSplashPresenter.checkAccountAuth()
    }

}
