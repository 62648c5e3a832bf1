/*
 * Fetches one fabric shop's info for the attached view. getShopInfo rejects an empty id with a
 * toast; otherwise it requests the info through RetrofitHelper, applies rxSchedulerHelper, and
 * hands the response to a BaseSubscriber that passes either the result or the server's errorDesc
 * to mView. The subscription is registered with addSubscribe.
 */
package com.talravel.crossborder.mvp.fabric.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.fabric.impl.FabricShopDetailContract
import com.talravel.crossborder.mvp.fabric.model.bean.FabricShopInfoBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class FabricShopDetailPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<FabricShopDetailContract.View>(),
    FabricShopDetailContract.Presenter<FabricShopDetailContract.View> {

    override fun getShopInfo(shopId: String) {
        // An empty shopId stops here with only a toast, so no request is sent and no view callback
        // fires.
        if (shopId.isEmpty()) {
            ToastUtils.showToast("店铺ID异常")
            return
        }
        val subscribe = mRetrofit.getFabricShopInfo(shopId)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<FabricShopInfoBean>>(mView, true) {

                override fun onSuccess(mData: BaseResponse<FabricShopInfoBean>) {
                    // A response flagged as success but with a null result goes to showError, and
                    // the null check here is what the !! below relies on.
                    if (mData.success == true && mData.result != null) {
                        mView?.onGetShopInfoSuccess(mData.result!!)
                    } else {
                        mView?.showError(mData.errorDesc)
                    }
                }

            })
        addSubscribe(subscribe)
    }
}
