/*
 * Fetches the new or hot goods of monitored SHEIN shops. It keeps the site presenter's industry
 * and filter handling and changes only the two endpoints.
 */
package com.talravel.crossborder.mvp.monitor.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable

/**
 * @Description 监控SHEIN店铺的新品/热销商品，参数处理同站点商品
 */
class MonitorSheInShopGoodsListPresenter : MonitorSiteGoodsListPresenter() {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // Only the exact value "新品" picks the new list; any other value, or none, picks the hot
        // list. The key is removed before the map is serialized.
        val isNew = map["goods_type"] == "新品"
        map.remove("goods_type")
        val requestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        return if (isNew) {
            mRetrofit.getMonitorSheInShopNewGoodsList(requestBody)
        } else {
            mRetrofit.getMonitorSheInShopHotGoodsList(requestBody)
        }
    }
}
