/*
 * Sends a shop URL to the server to include that shop in monitoring, and loads the list of shops
 * already being included. Each outcome goes to the attached view. Both requests come from
 * RetrofitHelper and go through rxSchedulerHelper. Each is handled by a BaseSubscriber given the
 * current view and registered through addSubscribe. Every reply that reaches onSuccess ends in a
 * view callback, whether the server reports success or not.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.prefecture.monitor.impl.Include1688ShopDialogContract
import com.talravel.crossborder.mvp.prefecture.monitor.model.Include1688ShopBean
import com.talravel.crossborder.mvp.prefecture.monitor.model.Including1688ShopBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class Include1688ShopPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<Include1688ShopDialogContract.View>(),
    Include1688ShopDialogContract.Presenter<Include1688ShopDialogContract.View> {


    override fun include1688Shop(shopUrl: String) {

        addSubscribe(mRetrofit.include1688Shop(shopUrl)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Include1688ShopBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<Include1688ShopBean>) {
                    if (mData.success == true) {
                        // The include type falls back to Include1688ShopBean.SUCCESS when the
                        // result or its includeType is null, so a success reply with no body still
                        // reads as success.
                        mView?.onInclude1688ShopSuc(mData.result?.includeType?:Include1688ShopBean.SUCCESS,mData.result)
                    } else {

                        // On failure the same callback is reused: its first argument carries an
                        // error message in place of an include type, and the bean is null. Codes
                        // B06 and MONITOR_FAIL_DUE_TO_TEAM_CUSTOM_LIMIT both map to one fixed
                        // message saying there is no monitoring balance. Any other code passes
                        // errorDesc, or an empty string when errorDesc is null.
                        mView?.onInclude1688ShopSuc(
                            if (mData.errorCode =="B06"||mData.errorCode =="MONITOR_FAIL_DUE_TO_TEAM_CUSTOM_LIMIT")
                                "提交失败，当前暂无监控余额" else mData.errorDesc?:"",null)
                    }
                }
            })
        )
    }


    override fun getInclude1688ShopList() {

        addSubscribe(mRetrofit.getIncluding1688ShopList()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<Including1688ShopBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<Including1688ShopBean>) {
                    if (mData.success == true) {
                        mView?.onGetInclude1688ShopListSuc(mData.result)
                    } else {
                        // The error text is toasted only when present, and the view is still
                        // called, with null in place of the list, so a failed load also gets a
                        // callback.
                        mData.errorDesc?.let { ToastUtils.showToast(it) }
                        mView?.onGetInclude1688ShopListSuc(null)
                    }
                }
            })
        )
    }
}
