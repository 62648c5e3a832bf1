/*
 * Fetches goods from the same selection endpoint that SelectionGoodsPresenter uses. goodsZoneType
 * is fixed to "ALL", and every other base parameter is sent unchanged as a JSON body.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable
import javax.inject.Inject

class ProxyGoodsPresenter @Inject constructor(val retrofitHelper: RetrofitHelper)
    :BaseListPresenter<GoodsItemBean,BaseListContract.View<GoodsItemBean>>(){
    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {

        // Overwrites any goodsZoneType already in the map, so callers cannot narrow the zone
        // through parameters.
        map["goodsZoneType"] = "ALL"

        val json = GsonUtil.mGson.toJson(map)

        val body = NetworkUtils.buildJsonMediaType(json)

        return mRetrofit.getSelectionGoodsList(body)
    }
}
