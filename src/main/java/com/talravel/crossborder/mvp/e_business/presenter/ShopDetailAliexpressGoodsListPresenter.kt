/*
 * Prepares the paged AliExpress shop goods request. setIndustryParams and setOtherCommonParams
 * rewrite the caller's parameter map in place, turning UI filter keys into the endpoint's field
 * names. request then turns the map into a JSON body for mRetrofit. Industry filters arrive either
 * as selector output or as a plain list of ids. Meta flags and style type are derived from "1"
 * switches, and both hooks always report true.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorBean
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager

import io.reactivex.Flowable

import okhttp3.RequestBody

class ShopDetailAliexpressGoodsListPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {

    /**
     * The unchecked casts sort the value by runtime type only: a Map goes to the selector path and
     * a List to the origin path. Removing the key in the first path keeps the second path from
     * running as well.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        val industryBean = map["industry"] as? Map<Int, IndustrySelectorBean>
        if (industryBean != null) {
            val transformIdsMapToList = IndustrySelectorManager.transformIdsMapToList(industryBean)
            map["categoryIdList"] = transformIdsMapToList
            // The id list is written even when it is empty, while categoryType "normal" appears
            // only alongside ids.
            if (transformIdsMapToList.isNotEmpty()) {
                map["categoryType"] = "normal"
            }
            map.remove("industry")
        }

        val originIndustryList = map["industry"] as? List<String>
        if (originIndustryList != null) {
            map["categoryIdList"] = originIndustryList
            map["categoryType"] = "origin"
            map.remove("industry")
        }
        return true

    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        if (map.containsKey("keyword")) {
            (map as MutableMap<String, Any?>)["text"] = map["keyword"]
            map.remove("keyword")
        }

        //是否meta货源
        val metaFlagList = mutableListOf<String>()
        // A flag is removed and translated only when its value is the string "1"; other values
        // stay and are posted under their original key. Setting both flags yields
        // [ADVERTISEMENT_FLAG, POST_FLAG].
        val isMeat = map.getStringValue("is_meta_goods")
        if (isMeat == "1") {
            map.remove("is_meta_goods")
            metaFlagList.add("ADVERTISEMENT_FLAG")
        }
        val isFaceGoods = map.getStringValue("is_face_goods")
        if (isFaceGoods == "1") {
            map.remove("is_face_goods")
            metaFlagList.add("POST_FLAG")
        }
        if (metaFlagList.isNotEmpty()) {
            map["metaFlagList"] = metaFlagList
        }

        //判断是否原版类型
        val isOriginType = map["is_origin_type"] == "1"

        if (isOriginType) {
            val originStyleType = map["origin_style_list"] as? List<String>
            // In original mode origin_style_list becomes style, and styleType ORIGIN is set only
            // when that list has entries.
            if (originStyleType != null) {
                map["style"] = originStyleType
                map.remove("origin_style_list")
                if (originStyleType.isNotEmpty()) {
                    map["styleType"] = "ORIGIN"
                }
            }
        } else {
            // In normal mode style is left untouched, and NORMAL is set only for a non-empty list.
            val style = map["style"] as? List<String>
            if (style != null && style.isNotEmpty()) {
                map["styleType"] = "NORMAL"
            }
        }
        // The switch is dropped whichever mode ran, so it is never sent.
        map.remove("is_origin_type")

        return true

    }

    /**
     * Gson serializes every remaining entry, including keys no hook touched, into the posted JSON
     * body.
     */
    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        val mapString = GsonUtil.mGson.toJson(map)
        val requestBody: RequestBody = NetworkUtils.buildJsonMediaType(mapString)
        return mRetrofit.getAliExpressShopGoodsList(requestBody)
    }
}
