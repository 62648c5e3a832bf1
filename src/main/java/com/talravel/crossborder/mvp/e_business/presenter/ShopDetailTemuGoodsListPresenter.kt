/*
 * Converts the filter map of the Temu shop goods list into the request body for that endpoint and
 * posts it. Both hook overrides edit one mutable map in place: they rename keys, fold flags into
 * lists and drop keys used only locally. `request` then serializes whatever the map holds to JSON
 * with Gson and sends it through `getTemuShopGoodsList`. Both hooks always return true.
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

class ShopDetailTemuGoodsListPresenter  : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {
    /**
     * "industry" arrives either as a map, which is turned into an id list with categoryType
     * "normal", or as a plain list, which gets "origin". The first block removes "industry", so
     * the second cast then sees null and at most one branch runs.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? Map<String, String>)?.let {
            val categoryIdList = IndustrySelectorManager.transformIdsMapToList(it)
            map["categoryIdList"] = categoryIdList
            // An empty id list still sets categoryIdList, but categoryType is left unset.
            if (categoryIdList.isNotEmpty()){
                map["categoryType"] = "normal"
            }
            map.remove("industry")
        }
        (map["industry"] as? List<String>)?.let {
            map["categoryIdList"] = it
            map["categoryType"] = "origin"
            map.remove("industry")
        }
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // "keyword" is renamed to "text"; a null keyword value becomes a null "text" value.
        if (map.containsKey("keyword")){
            map["text"] = map["keyword"]
            map.remove("keyword")
        }
        // Each flag equal to "1" adds one entry; with both set the list is ["ADVERTISEMENT_FLAG",
        // "POST_FLAG"]. A flag with any other value stays in the map under its own key.
        val metaFlagList = mutableListOf<String>()
        if (map.getStringValue("is_meta_goods") == "1") {
            metaFlagList.add("ADVERTISEMENT_FLAG")
            map.remove("is_meta_goods")
        }
        if (map.getStringValue("is_face_goods") == "1") {
            metaFlagList.add("POST_FLAG")
            map.remove("is_face_goods")
        }
        // The list is sent only when at least one flag was chosen.
        if (metaFlagList.isNotEmpty()) {
            map["metaFlagList"] = metaFlagList
        }
        //判断是使用商品风格还是原始风格
        if (map["is_origin_type"] == "1"){
            (map["origin_style_list"] as? List<String>)?.let {
                // In origin mode the origin list replaces any existing "style" value. styleType
                // "ORIGIN" is set only when that list is non-empty.
                map["style"] = it
                map.remove("origin_style_list")
                if (it.isNotEmpty()) {
                    map["styleType"] = "ORIGIN"
                }
            }
        }else{
            (map["style"] as? List<String>)?.let {
                if (it.isNotEmpty()) {
                    map["styleType"] = "NORMAL"
                }
            }
        }
        // This removal runs in both branches, so "is_origin_type" is never sent.
        map.remove("is_origin_type")

        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mRetrofit.getTemuShopGoodsList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    map
                )
            )
        )
    }
}
