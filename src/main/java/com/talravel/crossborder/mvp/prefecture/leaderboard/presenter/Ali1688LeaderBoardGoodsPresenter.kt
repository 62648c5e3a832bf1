/*
 * Leaderboard goods list presenter that reshapes the shared filter map before it is sent. The base
 * list presenter fills the map, and the two overrides here rewrite the industry and date entries.
 * request then serializes whatever map results as a JSON body for the Ali1688 leaderboard call.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager

import io.reactivex.Flowable

class Ali1688LeaderBoardGoodsPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        // Dropped first so that a categoryList from an earlier request is not carried over when
        // the current industry value yields none.
        map.remove("categoryList")
        // A map-shaped industry becomes a flat id list, and categoryType is only set to "normal"
        // when that list has entries.
        map["industry"]?.also {
            if (it is Map<*, *>) {
                val categoryIdList = IndustrySelectorManager.transformIdsMapToList(it)
                map["categoryIdList"] = categoryIdList
                if (categoryIdList.isNotEmpty()) {
                    map["categoryType"] = "normal"
                }
                map.remove("industry")
            }
        }
        // A list-shaped industry sends only its first element, marked "origin"; this runs only if
        // the map branch above did not already consume the key.
        map["industry"]?.also {
            if (it is List<*>) {
                map["categoryList"] = it.first()
                map["categoryType"] = "origin"
                map.remove("industry")
            }
        }
        // Removes an industry value of any other type, so the raw key never reaches the request
        // body.
        map.remove("industry")
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        val endDate = map["endDate"] as? String
        val startDate = map["startDate"] as? String
        // A missing or empty endDate is filled from startDate, so startDate "S" with endDate "" is
        // sent as a one-day range "S" to "S"; if startDate is also absent, endDate becomes null.
        if (endDate == null || endDate.isEmpty()) {
            map["endDate"] = startDate
        }
        return super.setOtherCommonParams(map)
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // The whole map, including keys added by the overrides above, becomes the JSON request
        // body.
        val json = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(json)
        return mRetrofit.getAli1688LeaderBoardGoodsList(body)
    }
}
