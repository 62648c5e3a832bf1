/*
 * Loads the festival channel configuration for the "PRODUCT_CENTER" page and hands it to the view.
 * The presenter serializes a one-entry map into a JSON request body and calls getFestivalConfig.
 * On success it caches the result list in mPrefectureConfigs and then notifies the view.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.impl.FestivalSelectionContract
import com.talravel.crossborder.mvp.e_business.model.FestivalChannelBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

class FestivalSelectionPresenter : SelectionPresenter(App.instance.mApiComponent.getRetrofitHelper()) {

    /**
     * Stays null until the first successful load. Each success overwrites it, even with a null
     * result.
     */
    var mPrefectureConfigs : List<FestivalChannelBean>?  = null

    fun loadFestivalPrefectureConfig() {
        val parameter = linkedMapOf<String, String>()
        parameter["pageCode"] = "PRODUCT_CENTER"
        addSubscribe(
            retrofit.getFestivalConfig(
                NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(parameter))
            ).compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<FestivalChannelBean>>(
                    mView, true
                ) {
                    override fun onSuccess(mData: BaseListResponse<FestivalChannelBean>) {
                        mPrefectureConfigs = mData.result
                        // If the result is null, the field is cleared and the view is not called.
                        // The view is also skipped when it does not implement
                        // FestivalSelectionContract.View.
                        mPrefectureConfigs?.let {
                            (mView as? FestivalSelectionContract.View)?.onGetFestivalConfig(it)
                        }
                    }
                })
        )
    }
}
