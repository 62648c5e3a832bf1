/*
 * Specialises the monitor site goods list presenter for Temu. It picks the endpoint from the
 * goods_type entry and rewrites filter flags and style lists into the field names these requests
 * use. Both overrides change the passed map in place. setOtherCommonParams ends by handing the
 * rewritten map to EBusinessDesignLabelDataSource for further conversion.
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

@Suppress("DEPRECATION")
class TemuMonitorGoodsListPresenter : MonitorSiteGoodsListPresenter() {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // goods_type is compared with one literal label. Any other value, or a missing entry,
        // selects the hot goods request.
        val isNewGoods = map["goods_type"] == "新品"
        // The key is removed before serialising, so it never appears in either request body.
        map.remove("goods_type")
        return if (isNewGoods) {
            mRetrofit.getTemuMonitorShopNewGoodsList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
        } else {
            mRetrofit.getTemuMonitorShopHotGoodsList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
        }
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // Flags are collected in order. With both inputs set to "1" the map gets metaFlagList
        // [ADVERTISEMENT_FLAG, POST_FLAG]; with neither set, no key is added.
        val metafList = arrayListOf<String>()
        if (map.getStringValue("is_meta_goods") == "1") {
            metafList.add("ADVERTISEMENT_FLAG")
            // The source key is removed only when its value was "1"; any other value stays in the
            // map.
            map.remove("is_meta_goods")
        }
        if (map.getStringValue("is_face_goods") == "1") {
            metafList.add("POST_FLAG")
            map.remove("is_face_goods")
        }
        if (metafList.isNotEmpty()) {
            map["metaFlagList"] = metafList
        }

        val isOriginType = map["is_origin_type"] == "1"
        if (isOriginType) {
            (map["origin_style_list"] as? List<*>)?.apply {
                // The origin list replaces style even when it is empty, but styleType is set only
                // for a non-empty list. A value that is not a List leaves both keys as they were.
                map["style"] = this
                map.remove("origin_style_list")
                if (isNotEmpty()) {
                    map["styleType"] = "ORIGIN"
                }
            }
        } else {
            (map["style"] as? List<*>)?.let {
                if (it.isNotEmpty()) {
                    map["styleType"] = "NORMAL"
                }
            }
        }
        // Removed in both modes, so the mode switch is not left in the map.
        map.remove("is_origin_type")

        // This runs after the rewrites above, so it sees the final style, styleType and
        // metaFlagList keys.
        EBusinessDesignLabelDataSource.convertLocalParamsToRequestParams(map)

        return true
    }

}
