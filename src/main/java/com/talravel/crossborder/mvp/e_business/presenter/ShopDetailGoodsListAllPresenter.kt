/*
 * Prepares the shop goods list request by rewriting the filter map from BaseListPresenter in place
 * and posting it as JSON. Industry filters become categoryIdList plus a categoryType. The UI flags
 * become a metaFlagList, and the style list gets a styleType that depends on is_origin_type.
 * Because request serializes the whole map, helper keys are removed once they are consumed.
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

class ShopDetailGoodsListAllPresenter :
    BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {
    /**
     * 行业参数，按照接口要求的方式调整传参方式
     * @param map 自动组装的参数集合
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        // A Map-shaped industry value is flattened by IndustrySelectorManager. categoryType is set
        // only when the flattened list has entries, so an empty selection sends an empty
        // categoryIdList with no type.
        val ccValue = map["industry"] as? Map<*, *>
        if (ccValue != null) {
            val value = IndustrySelectorManager.transformIdsMapToList(ccValue)
            map["categoryIdList"] = value
            if (value.isNotEmpty()) {
                map["categoryType"] = "normal"
            }
            map.remove("industry")
        }
        // This branch runs only when industry was a List, because the Map branch above has already
        // removed the key.
        val ooValue = map["industry"] as? List<*>
        if (ooValue != null) {
            map["categoryIdList"] = ooValue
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
        val metaList = mutableListOf<String>()
        // Each flag counts only when its string value is "1"; with both set, metaFlagList is
        // [ADVERTISEMENT_FLAG, POST_FLAG]. A flag with any other value keeps its original key in
        // the map.
        if (map.getStringValue("is_meta_goods") == "1") {
            metaList.add("ADVERTISEMENT_FLAG")
            map.remove("is_meta_goods")
        }
        if (map.getStringValue("is_face_goods") == "1") {
            metaList.add("POST_FLAG")
            map.remove("is_face_goods")
        }
        if (metaList.isNotEmpty()) {
            map["metaFlagList"] = metaList
        }

        // The value is compared with the String "1", so only that exact value selects the origin
        // branch. In that branch origin_style_list replaces style when it is a List; otherwise any
        // existing style is sent without a styleType.
        if (map["is_origin_type"] == "1") { // 使用原始风格名称
            val originStyle = map["origin_style_list"] as? List<*>
            if (originStyle != null){
                map["style"] = originStyle
                map.remove("origin_style_list")

                if (originStyle.isNotEmpty()){
                    map["styleType"] = "ORIGIN"
                }
            }
        } else {
            val originStyle = map["style"] as? List<*>
            if (originStyle != null && originStyle.isNotEmpty()) {
                map["styleType"] = "NORMAL"
            }
        }
        // The switch is removed in both branches, so it does not reach the request body.
        map.remove("is_origin_type")


        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        return mRetrofit.getShopGoodsList(body)
    }
}
