/*
 * Goods list presenter for a site detail page that turns the filter map from BaseListPresenter
 * into the request body for getSiteGoodsList. The industry hook rewrites the industry entry into
 * category fields, and the common hook rewrites keyword, meta flags and style fields. request then
 * serializes whatever remains in the map with Gson.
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
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import io.reactivex.Flowable

class SiteDetailGoodsAllPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>(){

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? Map<String, Any>)?.let {
            map.put(
                "categoryIdList", IndustrySelectorManager.transformIdsMapToList(it)
            )
            if ((map["categoryIdList"] as List<*>).isNotEmpty()) {
                map["categoryType"] = "normal"
            }
            map.remove("industry")
        }

        (map["industry"] as? List<Int>)?.let {
            map.put("categoryIdList", it)
            map["categoryType"] = "origin"
            map.remove("industry")
        }
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {

        // The keyword value is sent under the name text.
        if (map.containsKey("keyword")) {
            map.put("text", map["keyword"])
            map.remove("keyword")
        }

        // 处理一下特殊筛选项
        val metaFlagList = java.util.ArrayList<String>()
        // With both flags set to "1", metaFlagList becomes ADVERTISEMENT_FLAG, POST_FLAG. A flag
        // with any other value keeps its original key in the map.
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

        // This needs equality with the string "1"; a numeric 1 takes the else branch.
        if (map["is_origin_type"] == "1") {
            val originStyleList = map["origin_style_list"]
            if (originStyleList is List<*>) {
                // The origin list replaces style even when it is empty, but styleType ORIGIN is
                // added only for a non-empty list. If origin_style_list is missing or is not a
                // list, style is left untouched.
                map["style"] = originStyleList
                map.remove("origin_style_list")
                if (originStyleList.isNotEmpty()) {
                    map["styleType"] = "ORIGIN"
                }
            }
        } else {
            val style = map["style"]
            if (style is List<*> && style.isNotEmpty()) {
                map["styleType"] = "NORMAL"
            }
        }
        // is_origin_type is dropped on both paths, so it never reaches the request body.
        map.remove("is_origin_type")
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mRetrofit.getSiteGoodsList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    map
                )
            )
        )
    }

}
