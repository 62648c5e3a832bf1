package com.talravel.crossborder.mvp.monitor.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable

/**
 * @Description 监控的SHEIN店铺列表
 */
class MonitorSheInShopListPresenter : BaseListPresenter<ShopListBean, BaseListContract.View<ShopListBean>>() {
    /**
     * The main industries arrive as a list of category ids.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map.remove("industry") as? List<*>)?.let {
            map["categoryIdList"] = it
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        // The page has a single goods type, which the endpoint does not take.
        map.remove("goods_type")
        return mRetrofit.getMonitorSheInShopList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
    }
}
