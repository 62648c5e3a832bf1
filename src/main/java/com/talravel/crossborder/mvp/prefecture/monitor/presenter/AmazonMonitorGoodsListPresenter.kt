/*
 * Specializes the monitor goods-list presenter for Amazon monitoring. request removes goods_type
 * from the map and posts the rest as JSON, to the new-goods endpoint when the type equals "上新" and
 * to the hot-goods endpoint otherwise. It then stamps every returned item with the goods type and
 * marks it as user-monitored.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.monitor.presenter.MonitorSiteGoodsListPresenter
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable

class AmazonMonitorGoodsListPresenter : MonitorSiteGoodsListPresenter() {
    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        val goodsType = map["goods_type"] as? String
        map.remove("goods_type")
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))

        val isNewGoods = goodsType == "上新"
        val flow = if (isNewGoods)
            mRetrofit.getAmazonMonitorNewGoodsList(body)
        else
            mRetrofit.getAmazonMonitorHotGoodsList(body)
        return flow
            .map { applyGoodsType(goodsType, it) }
    }

    private fun applyGoodsType(
        goodsType: String?,
        it: BaseResponse<BasePageResponse<GoodsItemBean>>
    ): BaseResponse<BasePageResponse<GoodsItemBean>> {
        // Items are changed in place; a null result or list is returned as is.
        it.result?.resultList?.forEach {
            it.goodsType = goodsType
            it.userMonitored = true
        }
        return it
    }
}
