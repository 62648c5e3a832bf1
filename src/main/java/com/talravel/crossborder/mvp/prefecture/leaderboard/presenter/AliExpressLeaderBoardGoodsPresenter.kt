/*
 * Leaderboard goods list presenter for AliExpress that accepts only a list-shaped industry filter
 * and posts the resulting map as a JSON body. Unlike the Ali1688 variant, any other industry value
 * stays in the map unchanged.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.NetworkUtils

import io.reactivex.Flowable

class AliExpressLeaderBoardGoodsPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        // Cleared up front so that a categoryList from an earlier request does not leak into this
        // one.
        map.remove("categoryList")
        map["industry"]?.also {
            if (it is List<*>) {
                // Only the first selected entry is sent as categoryList, tagged "origin".
                map["categoryList"] = it.first()
                map["categoryType"] = "origin"
                map.remove("industry")
            }
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        val json = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(json)
        return mRetrofit.getAliExpressLeaderBoardGoodsList(body)
    }
}
