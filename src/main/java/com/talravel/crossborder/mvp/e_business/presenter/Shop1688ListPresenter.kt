/*
 * Loads shop list pages from the 1688 shop search endpoint by sending the list parameter map,
 * serialized with Gson, as a JSON body.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.utils.NetworkUtils

import io.reactivex.Flowable

class Shop1688ListPresenter : BaseListPresenter<ShopListBean, BaseListContract.View<ShopListBean>>() {
    /**
     * Adds no keys and overrides no parameter hook, so the map is sent exactly as passed in.
     */
    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        return mRetrofit.searchAli1688ShopList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(map)
            )
        )
    }
}
