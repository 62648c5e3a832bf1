/*
 * Sends a consultation report as a JSON body to one of two server endpoints, chosen by type. The
 * response is ignored, and the request is only registered with addSubscribe so the presenter
 * tracks it.
 */
package com.talravel.crossborder.mvp.fabric.presenter

import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.fabric.impl.FabricConsultationContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.removeEmptyValue

class FabricConsultationPresenter :
    RxPresenter<FabricConsultationContract.View>(),
    FabricConsultationContract.Presenter<FabricConsultationContract.View> {
    /**
     * Taken from the application's API component when the presenter is created, so App.instance
     * must already be set up.
     */
    val mRetrofit: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper()

    override fun reportConsultation(type: ConsultationType, reportParams: Map<String, String>) {
        // Copying first means the filtering below works on a new map, not on the caller's one.
        val params = reportParams.toMutableMap()
        params.removeEmptyValue()
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(params))
        // FABRIC uses the fabric endpoint, and every other type, here SHOP, uses the shop
        // endpoint.
        val observable = if (type == ConsultationType.FABRIC) {
            mRetrofit.reportFabricConsultation(body)
        } else {
            mRetrofit.reportFabricShopConsultation(body)
        }
        addSubscribe(
            observable
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<Any>(mView, false) {
                    override fun onSuccess(mData: Any) {
                    }
                })
        )
    }

    enum class ConsultationType {
        FABRIC, SHOP
    }
}
