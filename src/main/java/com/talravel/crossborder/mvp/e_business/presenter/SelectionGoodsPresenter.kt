/*
 * Converts UI filter entries in the request map into the fields the selection goods endpoint
 * accepts, then posts the map as JSON. The two overrides edit the map in place. Industry
 * selections become categoryIdList, flag switches become metaFlagList, and the local region map
 * becomes regionId and countryList, with those source keys removed. request adds nothing and
 * serializes whatever map it receives. The class is open, so subclasses inherit these conversions.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.brisafen.selector.support.SelectorItemIdGenerator
import com.brisafen.selector.support.ext.parseUniqueId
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

//筛选货品
open class SelectionGoodsPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {

        // A non-map industry value produces no categoryIdList, but it is still removed below.
        map["industry"]?.let {

            (it as? Map<*, *>)?.let { industry ->
                val transformIdsMapToList = IndustrySelectorManager.transformIdsMapToList(
                    industry
                )

                map["categoryIdList"] = transformIdsMapToList

                // categoryType is set only when at least one id came out; an empty list is sent
                // without it.
                if (transformIdsMapToList.isNotEmpty()) {
                    map["categoryType"] = "normal"
                }
            }


        }

        map.remove("industry")

        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {

        // Example: if both is_meta_goods and is_face_goods equal "1", the list is
        // ["ADVERTISEMENT_FLAG", "POST_FLAG"] and both source keys are removed. A flag with any
        // other value stays in the map unchanged.
        val metaFlagList = mutableListOf<String>()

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

        (map["style"] as? List<*>)?.let {
            if (it.isNotEmpty()) {
                map["styleType"] = "NORMAL"

            }
        }

        EBusinessDesignLabelDataSource.convertLocalParamsToRequestParams(map)

        (map.get("local_region") as? Map<*, *>)?.run {

            // Only the first key and the first value are read. An empty region map gives regionId
            // "" and an empty countryList.
            map["regionId"] =
                (this.keys.firstOrNull() as String?)?.let { it.parseUniqueId() } ?: ""

            map["countryList"] = this.values.firstOrNull()?.let {
                SelectorItemIdGenerator.parseRealIds(it as List<String>)
            } ?: emptyList<String>()


        }

        map.remove("local_region")


        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {


        val json = GsonUtil.mGson.toJson(map)

        val body = NetworkUtils.buildJsonMediaType(json)


        return mRetrofit.getSelectionGoodsList(body)
    }
}
