/*
 * Loads team members for the share-member picker and reports the outcome to the view.
 * searchTeamMember runs the call through the scheduler helper and registers the subscription with
 * addSubscribe. On success it hands over only members whose freezeStatus is "1"; otherwise it
 * passes the server's errorDesc.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.social_media.impl.SelectShareMemberContract
import com.talravel.crossborder.mvp.social_media.model.TeamManageMemberBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper

/**
 * 模块：团队管理-选择分享人员
 */
class SelectShareMemberPresenter: RxPresenter<SelectShareMemberContract.View>(), SelectShareMemberContract.Presenter<SelectShareMemberContract.View> {

    /**
     * Read from the application's API component when the presenter is created rather than
     * injected. Being a var, it can be reassigned.
     */
    var mRetrofitHelper: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper()

    override fun searchTeamMember() {
        addSubscribe(mRetrofitHelper.searchTeamMember()
            .compose(rxSchedulerHelper())
            .subscribeWith(object: BaseSubscriber<BaseListResponse<TeamManageMemberBean>>(mView){
                override fun onSuccess(mData: BaseListResponse<TeamManageMemberBean>) {
                    // Compared with true, so a null success flag is treated as a failure.
                    if (mData.success == true){
                        // When the result is null, the view receives null rather than an empty
                        // list.
                        mView?.onSearchTeamMemberSuc(mData.result?.filter {
                            it.freezeStatus == "1"
                        })
                    }
                    else{
                        mView?.onSearchTeamMemberError(mData.errorDesc)
                    }
                }

            }))
    }


}
