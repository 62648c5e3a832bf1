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
    /**
     * Retry in the error page calls this, and the body does nothing, so tapping retry leaves the
     * page as it is.
     */
    override fun checkAccountAuth() {

    }

}
