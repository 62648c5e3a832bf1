/*
 * Specializes the monitor goods-list presenter for Amazon shop monitoring. setOtherCommonParams
 * adjusts the view mode and on-sale-date flags for new-goods queries, then defers to the base
 * handling. request routes by goods_type to one of four endpoints and tags each returned item with
 * that type.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.monitor.presenter.MonitorSiteGoodsListPresenter
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable

class AmazonMonitorShopGoodsListPresenter : MonitorSiteGoodsListPresenter() {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        val goodsType = map["goods_type"] as? String
        map.remove("goods_type")
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        // A null or unlisted goods_type falls back to the hot-goods endpoint.
        val flowable = when (goodsType) {
            "上新" -> {
                mRetrofit.getAmazonMonitorShopNewGoodsList(body)
            }
            "调价" -> {
                mRetrofit.getAmazonMonitorShopPriceChangeGoodsList(body)
            }
            "跟卖" -> {
                mRetrofit.getAmazonMonitorShopBiggybackSellingGoodsList(body)
            }
            else -> {
                mRetrofit.getAmazonMonitorShopHotGoodsList(body)
            }
        }.map { applyGoodsType(goodsType, it) }
        return flowable
    }

    /**
     * Sets goodsType on each item in place and returns the same response; a null result or list
     * passes through.
     */
    private fun applyGoodsType(
        goodsType: String?,
        it: BaseResponse<BasePageResponse<GoodsItemBean>>
    ): BaseResponse<BasePageResponse<GoodsItemBean>> {
        it.result?.resultList?.forEach {
            it.goodsType = goodsType
        }
        return it
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // Reads goods_type without removing it, leaving the key in place for request.
        if ("上新" == map["goods_type"] as? String) {
            map["viewMode"] = "picture"
            val colorOnSaleStatus = map["colorOnSaleStatus"] as? Boolean ?: false
            val putOnSaleDateEffective = map["putOnSaleDateEffective"] as? Boolean ?: false
            // skuFirstOnSaleDateEffective is true only when neither of the other two flags is
            // true. Missing or non-Boolean flags count as false and are written back as explicit
            // false, e.g. only putOnSaleDateEffective true gives a sku flag of false.
            if (!colorOnSaleStatus && !putOnSaleDateEffective) {
                map["skuFirstOnSaleDateEffective"] = true
            } else {
                map["skuFirstOnSaleDateEffective"] = false
            }
            map["putOnSaleDateEffective"] = putOnSaleDateEffective
            map["colorOnSaleStatus"] = colorOnSaleStatus
        } else {
            // Other goods types remove any viewMode key, so picture mode is sent only with
            // new-goods queries.
            map.remove("viewMode")
        }
        return super.setOtherCommonParams(map)
    }


}
