/*
 * Searches goods. setIndustryParams turns the industry entry into categoryIdList plus a
 * categoryType, and the entry's shape sets the type: a map from the industry selector is flattened
 * and sent as normal, and a list is sent as origin. request sends the rewritten map as a Gson JSON
 * body.
 */
package com.talravel.crossborder.mvp.search.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager

import io.reactivex.Flowable

import javax.inject.Inject

open class SearchGoodsPresenter @Inject constructor() :
    BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? MutableMap<String, Any>)?.let {
            // The selector's id map is flattened into a plain id list by transformIdsMapToList.
            val list = IndustrySelectorManager.transformIdsMapToList(it)
            map["categoryIdList"] = list
            // An empty selection still sends an empty categoryIdList, but with no categoryType.
            if (list.isNotEmpty()) {
                map["categoryType"] = "normal"
            }
        }
        (map["industry"] as? List<*>)?.let {
            // A list value is sent unchanged as origin category ids.
            map["categoryIdList"] = it
            map["categoryType"] = "origin"
        }
        // Removed in every case, so a value that is neither a map nor a list is simply dropped.
        map.remove("industry")
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mRetrofit.searchGoods(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
    }
}
