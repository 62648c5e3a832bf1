/*
 * Requests goods pages for one leaderboard through BaseListPresenter, which calls the hooks here.
 * setIndustryParams rewrites the industry filter into categoryList plus categoryType "origin".
 * request then serializes the final map as a JSON body.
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

class TemuLeaderBoardGoodsPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        return mRetrofit.getTemuLeaderBoardGoodsList(body)
    }

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        // Clears any stale categoryList first, so a map without industry sends no category filter.
        map.remove("categoryList")
        (map["industry"] as? List<Any>)?.let {
            // Only the first element of the list is sent, and first() throws on an empty list.
            map["categoryList"] = it.first()
            map["categoryType"] = "origin"
            map.remove("industry")
        }
        (map["industry"] as? String)?.let {
            // A single string industry is wrapped into a one-item list. The list branch already
            // removed "industry", so at most one of the two branches applies.
            map["categoryList"] = listOf(it)
            map["categoryType"] = "origin"
            map.remove("industry")
        }
        return true
    }
}
