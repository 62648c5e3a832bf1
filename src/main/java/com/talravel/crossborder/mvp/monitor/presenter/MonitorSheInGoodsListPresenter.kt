/*
 * Builds the request for the goods list of a SheIn shop. setIndustryParams turns the industry
 * choice into categoryIdList and categoryType, and setOtherCommonParams folds the flag and style
 * switches into request fields. request drops goods_type and posts the remaining map as JSON to a
 * single endpoint. Each hook edits the same HashMap in place and returns true.
 */
package com.talravel.crossborder.mvp.monitor.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import io.reactivex.Flowable

/**
 * @Description 查看SheIn店铺内商品列表
 */
class MonitorSheInGoodsListPresenter :
    BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        map.remove("categoryIdList")
        (map["industry"] as? Map<String, List<List<String>>>)?.apply {
            // Entries that are empty, or whose first id is an empty string, are dropped. A
            // selection made only of such entries yields an empty categoryIdList and no
            // categoryType.
            val targetValue =
                IndustrySelectorManager.transformIdsMapToList(this)
                    .filter { it.isNotEmpty() && !(it.first() == "") }
            map["categoryIdList"] = targetValue
            if (targetValue.isNotEmpty()) {
                map["categoryType"] = "normal"
            }

            // Unlike the 1688 presenter, industry is removed rather than replaced by its key. The
            // List branch below therefore only sees an industry that was never a Map.
            map.remove("industry")
        }

        (map["industry"] as? List<*>)?.apply {
            map["categoryIdList"] = this
            map["categoryType"] = "origin"
            map.remove("industry")
        }
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        val metaFlagList = arrayListOf<String>()
        // Only a String "1" adds a flag and removes its switch. Other values are serialized
        // unchanged.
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

        // When origin is selected, origin_style_list replaces style, and the type is ORIGIN only
        // if that list is non-empty. is_origin_type is removed in either case.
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
        map.remove("is_origin_type")
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // goods_type is dropped here without choosing an endpoint, so every call goes to the same
        // service.
        map.remove("goods_type")
        val requestBody =
            NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))

        return mRetrofit.getMonitorSheInGoodsList(requestBody)
    }


}
