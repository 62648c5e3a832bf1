/*
 * Specializes the monitor goods-list presenter for Amazon category monitoring. setIndustryParams
 * reshapes the single category id into a nested list. request chooses one of four endpoints by
 * goods_type, then tags each returned item with the goods type and the rankChangeType found in the
 * parameter map.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.monitor.presenter.MonitorSiteGoodsListPresenter
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable

class AmazonMonitorCategoryGoodsListPresenter : MonitorSiteGoodsListPresenter() {

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["categoryId"] as? String)?.also {
            // A string categoryId becomes a one-element list inside a list, e.g. "123" gives
            // [["123"]], and categoryType is fixed to origin; a missing or non-string id leaves
            // the map untouched.
            val categoryIdList = listOf(listOf(it))
            map["categoryIdList"] = categoryIdList
            map.remove("categoryId")
            map["categoryType"] = "origin"
        }
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        return super.setOtherCommonParams(map)
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        val goodsType = map["goods_type"] as? String
        map.remove("goods_type")
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        // Any goods_type outside the three named values, null included, falls to the rank-change
        // endpoint.
        val flowable = when (goodsType) {
            "上新" -> {
                mRetrofit.getAmazonMonitorCategoryNewGoodsList(body)
            }
            "跟卖" -> {
                mRetrofit.getAmazonMonitorCategoryBiggybackSellingGoodsList(body)
            }
            "调价" -> {
                mRetrofit.getAmazonMonitorCategoryPriceChangeGoodsList(body)
            }
            else -> {
                mRetrofit.getAmazonMonitorCategoryRankChangeGoodsList(body)
            }
        }.map { applyRankChangeType(goodsType, map, it) }
        return flowable
    }

    /**
     * Mutates each item in place and returns the same response. rankChangeType is read from the
     * map when the response arrives, and a non-string value gives null; a null result or list
     * passes through untouched.
     */
    private fun applyRankChangeType(
        goodsType: String?,
        params: HashMap<String, Any?>,
        it: BaseResponse<BasePageResponse<GoodsItemBean>>
    ): BaseResponse<BasePageResponse<GoodsItemBean>> {
        it.result?.resultList?.forEach {
            it.goodsType = goodsType
            it.monitorRankChangeType = params["rankChangeType"] as? String
        }
        return it
    }
}
