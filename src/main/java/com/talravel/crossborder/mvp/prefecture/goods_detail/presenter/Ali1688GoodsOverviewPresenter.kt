/*
 * Loads metric-trend data for a 1688 product. It builds a JSON body from the presenter's date
 * range, platform and product, plus colour and SKU filters and extra parameters when they are set.
 * It posts that body and, on success, keeps the result, applies the custom metric rules to it and
 * hands it to the view.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.impl.GoodsOverViewContract
import com.talravel.crossborder.mvp.e_business.model.GoodsTrendBean
import com.talravel.crossborder.mvp.e_business.presenter.GoodsOverViewPresenter
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

class Ali1688GoodsOverviewPresenter : GoodsOverViewPresenter(App.instance.mApiComponent.getRetrofitHelper()) {
    override fun getGoodsTrend(mutableProductId: String) {
        // A LinkedHashMap keeps insertion order, so the JSON fields come out in the order they are
        // added here.
        var map = LinkedHashMap<String, Any>().also {
            it["startDate"] = startDate
            it["endDate"] = endDate
            it["platformType"] = mPlatformType
            it["productId"] = mutableProductId
            if (!colorId.isBlank()) {
                it["colorId"] = colorId
            }
            if (skuId.isNotBlank()) {
                it["skuId"] = skuId
            }

            // The extra parameters go in last, so any key they share with the fields above
            // replaces that field's value.
            if (!otherParams.isNullOrEmpty()) {
                it.putAll(otherParams!!)
            }
        }
        val json = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(json)
        val disposable = retrofit.get1688GoodsMetricTrend(body)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<GoodsTrendBean>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<GoodsTrendBean>) {
                        // The result is stored before the custom metric rules and the view
                        // callback run, so both see the same trend data.
                        mGoodsTrendBean = mData.result
                        inflateCustomMetricRules(mGoodsTrendBean)
                        mView?.onGetGoodsOverViewInfo(mData.result)
                    }

                })
        // Registering the disposable with the presenter ties this request's lifetime to the
        // presenter's subscription handling.
        addSubscribe(disposable)
    }

}
