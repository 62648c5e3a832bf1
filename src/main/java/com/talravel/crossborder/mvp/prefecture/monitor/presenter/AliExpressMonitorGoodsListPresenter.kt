/*
 * Adapts the shared monitor goods-list presenter for AliExpress. setOtherCommonParams rewrites
 * filter keys in the parameter map into request fields. request then strips goods_type, serializes
 * the rest as a JSON body and picks the new-goods or hot-goods endpoint. Both methods mutate the
 * caller's map in place, so every key still present when request runs is sent in the body.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.selection.EBusinessDesignLabelDataSource
import com.talravel.crossborder.mvp.monitor.presenter.MonitorSiteGoodsListPresenter
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.getStringValue
import io.reactivex.Flowable

class AliExpressMonitorGoodsListPresenter : MonitorSiteGoodsListPresenter() {

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {

        val metaList = mutableListOf<String>()

        // Each flag equal to "1" adds one metaFlagList entry and its own key is dropped; a flag
        // with any other value stays in the map unchanged.
        if (map.getStringValue("is_meta_goods") == "1") {
            metaList.add("ADVERTISEMENT_FLAG")
            map.remove("is_meta_goods")
        }
        if (map.getStringValue("is_face_goods") == "1") {
            metaList.add("POST_FLAG")
            map.remove("is_face_goods")
        }

        // metaFlagList is added only when at least one flag was set, e.g. both flags set gives
        // [ADVERTISEMENT_FLAG, POST_FLAG].
        if (metaList.isNotEmpty()) {
            map["metaFlagList"] = metaList
        }

        // In origin mode the origin style list replaces style. styleType is set only for a
        // non-empty list, so an empty selection sends style with no type.
        if (map["is_origin_type"] == "1") {
            (map["origin_style_list"] as? List<*>)?.also {
                map["style"] = it
                map.remove("origin_style_list")
                if (it.isNotEmpty()) {
                    map["styleType"] = "ORIGIN"
                }
            }
        } else {
            (map["style"] as? List<*>)?.also {
                if (it.isNotEmpty()) {
                    map["styleType"] = "NORMAL"
                }
            }
        }
        // Removed in both branches so it never reaches the request body.
        map.remove("is_origin_type")

        // Label conversion runs last, after the style keys are settled.
        EBusinessDesignLabelDataSource.convertLocalParamsToRequestParams(map)

        return true
    }

    //将Map转化为List
    private fun transMapIntoList(categoryIdMap: Map<String, List<String>>): List<String> {
        // Emits alternating key, value pairs, one pair per value, e.g. {a:[1,2]} gives [a,1,a,2];
        // a key whose list is empty adds nothing.
        val keyList = mutableListOf<String>()
        for (key in categoryIdMap.keys) {
            categoryIdMap[key]?.let {
                for (value in it) {
                    keyList.add(key)
                    keyList.add(value)
                }
            }
        }
        return keyList
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // goods_type is read, then removed so the selector is not serialized into the body.
        val goodsType = map["goods_type"]
        map.remove("goods_type")
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        // Any value other than "新品", null included, selects the hot-goods endpoint.
        val isNewGoods = goodsType == "新品"
        val flow = if (isNewGoods)
            mRetrofit.getAliExpressMonitorShopNewGoodsList(body)
        else
            mRetrofit.getAliExpressMonitorShopHotGoodsList(body)
        return flow
    }
}
