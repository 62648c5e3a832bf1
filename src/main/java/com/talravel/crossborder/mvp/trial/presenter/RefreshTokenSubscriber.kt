/*
 * Handles the token refresh that follows a successful trial request. On success it stores any new
 * token in mToken and moves on to getUserTeamInfo; otherwise it shows the server's error text or a
 * network error.
 */
package com.talravel.crossborder.mvp.trial.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.splash.model.RefreshTokenBean
import com.talravel.crossborder.mvp.trial.impl.OpenTrialContract

class RefreshTokenSubscriber(
    private val presenter: OpenTrialPresenter,
    view: OpenTrialContract.View?
) : BaseSubscriber<BaseResponse<RefreshTokenBean>>(view, true) {
    override fun onSuccess(mData: BaseResponse<RefreshTokenBean>) {
        if (mData.success == true) {
            // A null token keeps the previous one, but the chain still continues.
            mData.result?.token?.run {
                presenter.mToken = this
            }
            presenter.getUserTeamInfo()
        } else {
            mData.errorDesc?.run {
                presenter.mView?.showError(this)
            }
        }
    }

    override fun onError() {
        super.onError()
        presenter.mView?.showError("网络异常")
    }
}
