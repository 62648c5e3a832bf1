/*
 * Submits an Amazon goods inclusion request built from a map supplied by the caller, then hands
 * the result type and data to the view. The map is turned into JSON with Gson and wrapped as a
 * JSON request body. It then goes through the same rxSchedulerHelper, BaseSubscriber and
 * addSubscribe chain used by the other monitor presenters.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.prefecture.monitor.impl.MonitorAmazonGoodsDialogContract
import com.talravel.crossborder.mvp.prefecture.monitor.model.IncludeAmazonGoodsBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class MonitorAmazonGoodsDialogPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
): RxPresenter<MonitorAmazonGoodsDialogContract.View>(),
    MonitorAmazonGoodsDialogContract.Presenter<MonitorAmazonGoodsDialogContract.View> {



    override fun getUpdateInfoList(map: Map<String, Any>) {
        // The map is serialized as given, with no checks here, so its values must be types Gson
        // can write.
        addSubscribe(mRetrofit.includeAmazonGoods(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            .compose(rxSchedulerHelper())
            .subscribeWith(object :BaseSubscriber<BaseResponse<IncludeAmazonGoodsBean>>(mView,true){
                override fun onSuccess(mData: BaseResponse<IncludeAmazonGoodsBean>) {
                    if (mData.success==true){
                        // resultType falls back to IncludeAmazonGoodsBean.SUCCESS when the result
                        // or its resultType is null, while data is passed through and may still be
                        // null.
                        mView?.onGetUpdateInfoListSuc(mData.result?.resultType?: IncludeAmazonGoodsBean.SUCCESS,mData.result?.data)
                    }else{
                        mData.errorDesc?.let { ToastUtils.showToast(it) }
                        // After toasting any error text, the view is called with an empty string
                        // as the type and null data. This marks the failure in the same callback
                        // that carries a success.
                        mView?.onGetUpdateInfoListSuc("",null)
                    }
                }

            })
        )
    }
}
