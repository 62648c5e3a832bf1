/*
 * Turns the monitor filter map into the request for a site's new or hot goods. The two
 * set...Params methods rewrite the shared map in place, renaming local keys and removing them.
 * request then serializes whatever is left as JSON and picks the endpoint from goods_type. The
 * class is open so the SHEIN shop presenter can reuse this map handling with other endpoints.
 */
package com.talravel.crossborder.mvp.monitor.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.selection.EBusinessDesignLabelDataSource
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import io.reactivex.Flowable

/**
 * @Description 监控站点的新品/热销商品
 */
open class MonitorSiteGoodsListPresenter :
    BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {
    /**
     * A cross-border selection (map) becomes normal category id paths, an origin selection (list)
     * is sent as it is; "industry" itself is never sent.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        // Any earlier categoryIdList is cleared first. If industry is neither a map nor a list, no
        // category list is sent.
        map.remove("categoryIdList")
        (map["industry"] as? Map<String, List<List<String>>>)?.apply {
            // Drops id paths that are empty or whose first id is empty. categoryIdList is set even
            // when nothing is left, but categoryType is set only when something remains.
            val targetValue =
                IndustrySelectorManager.transformIdsMapToList(this)
                    .filter { it.isNotEmpty() && it.first() != "" }
            map["categoryIdList"] = targetValue
            if (targetValue.isNotEmpty()) {
                map["categoryType"] = "normal"
            }
            map.remove("industry")
        }
        (map["industry"] as? List<*>)?.apply {
            map["categoryIdList"] = this
            map["categoryType"] = "origin"
            map.remove("industry")
        }
        return true
    }

    /**
     * The "1" flags become metaFlagList entries, the style list picks its styleType, and the
     * design labels are turned into request fields.
     */
    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        val metaFlagList = arrayListOf<String>()
        // Each flag is removed only when it equals "1"; any other value stays in the map and is
        // sent.
        if (map.getStringValue("is_meta_goods") == "1") {
            metaFlagList.add("ADVERTISEMENT_FLAG")
            map.remove("is_meta_goods")
        }
        if (map.getStringValue("is_face_goods") == "1") {
            metaFlagList.add("POST_FLAG")
            map.remove("is_face_goods")
        }
        if (metaFlagList.isNotEmpty()) {
            map["metaFlagList"] = metaFlagList
        }
        // When is_origin_type is "1", origin_style_list replaces style and a non-empty list gets
        // styleType ORIGIN. Otherwise an existing non-empty style gets NORMAL.
        if (map["is_origin_type"] == "1") {
            (map["origin_style_list"] as? List<*>)?.let {
                map["style"] = it
                map.remove("origin_style_list")
                if (it.isNotEmpty()) {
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
        // Removed in both branches, whatever its value.
        map.remove("is_origin_type")
        // Runs last, after the flag and style keys have been rewritten.
        EBusinessDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        return true
    }

    /**
     * goods_type picks the new or hot list and is not sent.
     */
    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // Read before the key is removed; anything other than "新品" picks the hot list.
        val isNew = map["goods_type"] == "新品"
        map.remove("goods_type")
        val requestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        return if (isNew) {
            mRetrofit.getMonitorSiteNewGoodsList(requestBody)
        } else {
            mRetrofit.getMonitorSiteHotGoodsList(requestBody)
        }
    }
}
