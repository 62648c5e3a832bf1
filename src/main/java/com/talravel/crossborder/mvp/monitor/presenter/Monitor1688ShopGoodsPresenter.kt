/*
 * Turns the filter map of the 1688 shop goods list into a request body and picks the new-goods or
 * hot-goods endpoint. Each override rewrites the same HashMap in place: setIndustryParams reshapes
 * the industry choice into categoryIdList and categoryType, and setOtherCommonParams folds the
 * flag and style switches into request fields. request then serializes whatever the map holds to
 * JSON. Both parameter hooks return true whatever the input.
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
 * @Description 查看1688店铺新款/热销商品
 */
class Monitor1688ShopGoodsPresenter :
    BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {
    /**
     * A Map-shaped industry uses only its first key. After that branch, industry holds that key as
     * a String, so the List branch below never fires for it. Generic types are erased at runtime,
     * so this cast accepts any Map.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        map.remove("categoryIdList")
        (map["industry"] as? Map<String, Map<String, MutableList<String>>>)?.apply {
            val targetKey = keys.firstOrNull()
            val targetValue =
                IndustrySelectorManager.transformTwoLevelIdsMapToList(get(targetKey))
            // When there is no key, industry and categoryType are dropped, and the transformed
            // value computed above goes unused.
            if (targetKey.isNullOrEmpty()) {
                map.remove("industry")
                map.remove("categoryType")
            } else {
                map["categoryIdList"] = targetValue
                if (targetValue.isNotEmpty()) {
                    map["categoryType"] = "normal"
                }
                map["industry"] = targetKey
            }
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
        // Only the string "1" turns a switch into a flag and removes that switch. With both
        // switches set, metaFlagList is [ADVERTISEMENT_FLAG, POST_FLAG]. Any other value stays in
        // the map and is sent as is.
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

        // The comparison uses equals, so only a String "1" selects the origin style list. The
        // switch is removed on both paths.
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
        // A goods_type equal to this literal selects the new-goods endpoint. A missing or
        // different value goes to hot goods.
        val isNew = map["goods_type"] == "新品"
        map.remove("goods_type")
        map["platformType"] = "9"
        val requestBody =
            NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))

        return when (isNew) {
            true -> mRetrofit.getMonitor1688ShopNewGoodsList(requestBody)
            false -> mRetrofit.getMonitor1688ShopHotGoodsList(requestBody)
        }

    }
}
