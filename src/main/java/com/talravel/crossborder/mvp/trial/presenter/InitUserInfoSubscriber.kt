/*
 * Middle step of the trial-opening chain: it receives the user-info response and keeps the
 * UserTeamInfo response from the step before. User info is saved only when its own call succeeded.
 * Whether the chain goes on to getTeamInfo or logs out depends only on the earlier UserTeamInfo
 * response.
 */
package com.talravel.crossborder.mvp.trial.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.login.model.UserTeamInfo
import com.talravel.crossborder.mvp.splash.model.UserInfoBean
import com.talravel.crossborder.mvp.trial.impl.OpenTrialContract

class InitUserInfoSubscriber(
    private val mData: BaseResponse<UserTeamInfo>,
    private val presenter: OpenTrialPresenter,
    view: OpenTrialContract.View?
) : BaseSubscriber<BaseResponse<UserInfoBean>>(view) {

    override fun onSuccess(data: BaseResponse<UserInfoBean>) {
        if (data.success == true) {
            presenter.updateUserInfo(data.result)
        }

        if (mData.success == true) {
            val openProductList = mutableListOf<String>()
            val closeProductList = mutableListOf<String>()
            mData.result?.itemList?.forEach {
                val productId = it.productId ?: return@forEach
                when (productId) {
                    "120" -> {
                        if (it.effect == "1") {
                            openProductList.add(productId)
                        } else {
                            closeProductList.add(productId)
                        }
                    }
                }
            }
            // mData is forwarded so GetTeamInfoSubscriber can record its permission list after the
            // team-info call.
            presenter.apply {
                getTeamInfo(mData)
            }
        } else {
            presenter.logout(true)
        }
    }
}
