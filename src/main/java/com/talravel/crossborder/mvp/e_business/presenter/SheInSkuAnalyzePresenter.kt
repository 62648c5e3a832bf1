/*
 * Extends the SKU analysis presenter with a SHEIN overview request. The caller sets
 * overViewStartDate and overViewEndDate and then calls getOverViewInfo. That call posts the two
 * dates with the inherited platform type and product id as JSON. The result is handed on only when
 * the view also implements SheInGoodsSkuAnalyzeContract.View.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.impl.GoodsSkuAnalyzeContract
import com.talravel.crossborder.mvp.e_business.impl.SheInGoodsSkuAnalyzeContract
import com.talravel.crossborder.mvp.e_business.model.SheInSkuOverViewBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

class SheInSkuAnalyzePresenter : GoodsSkuAnalyzePresenter(App.instance.mApiComponent.getRetrofitHelper()),
    SheInGoodsSkuAnalyzeContract.Presenter<GoodsSkuAnalyzeContract.View> {

    /**
     * Empty by default and sent exactly as set, so assign both before getOverViewInfo.
     */
    var overViewStartDate: String = ""
    var overViewEndDate: String = ""

    override fun getOverViewInfo() {
        val map = linkedMapOf<String, Any>()
        map["startDate"] = overViewStartDate
        map["endDate"] = overViewEndDate
        map["platformType"] = mPlatformType
        map["productId"] = mProductId
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        // Runs on the schedulers from rxSchedulerHelper. It is registered through addSubscribe so
        // RxPresenter holds the subscription.
        retrofitHelper.getSheInSkuOverView(body)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<SheInSkuOverViewBean>>(mView, true) {

                override fun onSuccess(mData: BaseResponse<SheInSkuOverViewBean>) {
                    (mView as? SheInGoodsSkuAnalyzeContract.View)?.apply {
                        onGetOverViewInfo(mData.result)
                    }

                }

            })
            .let { addSubscribe(it) }
    }

}
