/*
 * Loads the cooperation members of an inspiration and sends that inspiration to a chosen member,
 * reporting each outcome to the attached view. Each call builds a request through the
 * application's RetrofitHelper, applies rxSchedulerHelper, and registers the subscription with
 * addSubscribe. Results are split on the response's success flag: only an explicit true reaches
 * the success callback, and anything else goes to the error callback with errorDesc.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.CooperationMemberBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.GiveInspirationToMemberContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper

class GiveInspirationToMemberPresenter : RxPresenter<GiveInspirationToMemberContract.View>(),
    GiveInspirationToMemberContract.Presenter<GiveInspirationToMemberContract.View> {

    private var mRetrofitHelper: RetrofitHelper

    /**
     * The helper comes from the application component during construction, so App.instance must
     * already be set up before this presenter is created.
     */
    init {
        mRetrofitHelper = App.instance.mApiComponent.getRetrofitHelper()
    }

    override fun searchTeamMember(inspirationId: String) {
        val map = hashMapOf(
            "inspirationId" to inspirationId
        )
        addSubscribe(mRetrofitHelper.getInspirationCooperationMemberList(map)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseListResponse<CooperationMemberBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<CooperationMemberBean>) {
                    // Comparing with true sends a null success flag down the error path, the same
                    // as false.
                    if (mData.success == true) {
                        mView?.onSearchTeamMemberSuc(mData.result)
                    } else {
                        mView?.onSearchTeamMemberError(mData.errorDesc)
                    }
                }
            }))
    }

    override fun giveInspirationToMember(
        userId: String,
        inspirationId: String
    ) {
        // The helper takes inspirationId first and userId second, which is the reverse of this
        // method's parameter order.
        addSubscribe(mRetrofitHelper.giveInspirationToMember(inspirationId,userId)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<Any>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<Any>) {
                    if (mData.success == true) {
                        mView?.giveInspirationToMemberSuc()
                    } else {
                        mView?.giveInspirationToMemberError(mData.errorDesc)
                    }
                }
            }))
    }

}
