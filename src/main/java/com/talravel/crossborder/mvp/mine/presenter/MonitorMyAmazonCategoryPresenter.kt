/*
 * Loads the user's monitored category list. setOtherCommonParams tags the request map with
 * categoryType "origin", and request serializes the map to a JSON body and calls
 * getMonitorAmazonCategoryList. It then marks every returned item as monitored by the user before
 * passing the response on.
 */
package com.talravel.crossborder.mvp.mine.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.MonitorAmazonCategoryBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.toBaseResponseWithPageResponse

import io.reactivex.Flowable

import javax.inject.Inject

class MonitorMyAmazonCategoryPresenter @Inject constructor() :
    BaseListPresenter<MonitorAmazonCategoryBean, BaseListContract.View<MonitorAmazonCategoryBean>>(),
    BaseListContract.Presenter<BaseListContract.View<MonitorAmazonCategoryBean>> {


    /**
     * super runs first, so any categoryType the base put in the map is replaced with "origin". It
     * returns true unconditionally.
     */
    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        super.setOtherCommonParams(map)
        map["categoryType"] = "origin"
        return true
    }
    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<MonitorAmazonCategoryBean>>> {
        return mRetrofit.getMonitorAmazonCategoryList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
                .map {
                    // The lambda receives the page's item list, sets userMonitored = true on each
                    // item in place and returns the same list. A null list stays null because of
                    // the safe call.
                    return@map it.toBaseResponseWithPageResponse {
                        it?.forEach { item -> item.userMonitored = true }
                        it
                    }
                }
    }
}
