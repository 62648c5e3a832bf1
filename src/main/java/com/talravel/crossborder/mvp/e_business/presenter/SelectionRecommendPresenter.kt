/*
 * Loads the recommended-goods list pages. request takes the list parameter map, forces sortType to
 * "0", serializes the map with Gson into a JSON body and returns the recommend-list call from
 * mRetrofit.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.NetworkUtils

import io.reactivex.Flowable

class SelectionRecommendPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {
    /**
     * Leaves the map untouched and reports true, so any industry entry reaches the request as it
     * stands.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean = true

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // Written into the caller's map, so it overrides any sort value set by the filters and
        // stays in the map afterwards.
        map["sortType"] = "0"
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        return mRetrofit.getSelectionRecommendList(body)
    }
}
