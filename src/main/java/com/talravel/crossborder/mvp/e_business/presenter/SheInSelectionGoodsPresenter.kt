/*
 * Builds the SHEIN goods list request from filter parameters. setIndustryParams and
 * setOtherCommonParams rewrite one mutable map in place. They turn local filter keys into request
 * keys and delete the local ones. request then serializes whatever remains to JSON for
 * getSelectionSheInGoodsList. The caller's map is changed, so any key removed here is also gone
 * for later readers.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.selection.EBusinessDesignLabelDataSource
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.removeEmptyValues
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager

import io.reactivex.Flowable

open class SheInSelectionGoodsPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        // A Map value is flattened by IndustrySelectorManager.transformIdsMapToList into
        // categoryIdList, tagged normal only when the result is nonempty. A List value is used as
        // the ids directly and tagged origin, even when empty. In both cases industry is removed
        // afterwards.
        if (map.get("industry") is Map<*, *> ) {
            (map["industry"] as? Map<String, Any>)?.let {
                map["categoryIdList"] = IndustrySelectorManager.transformIdsMapToList(it)
                if ((map["categoryIdList"] as? List<*>)?.isNotEmpty() == true) {
                    map["categoryType"] = "normal"
                }
            }
        } else if (map.get("industry") is List<*>) {
            map["categoryIdList"] = map["industry"] as List<String>
            map["categoryType"] = "origin"
        }
        map.remove("industry")
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // ------------------------ 设计特征 -----------------------------
        val metaFlagList = mutableListOf<String>()
        // Each flag equal to "1" adds one entry and is removed; with both set the result is
        // [ADVERTISEMENT_FLAG, POST_FLAG]. A flag with any other value stays in the map.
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

        // Runs on the same map after the meta flags have been moved out, so it never sees
        // is_meta_goods or is_face_goods equal to "1".
        EBusinessDesignLabelDataSource.convertLocalParamsToRequestParams(map)

        // ------------------------ 款式 -----------------------------
        if (map["is_origin_type"] == "1") {
            // With is_origin_type "1", origin_style_list replaces style, and styleType ORIGIN is
            // set only for a nonempty list. Otherwise a nonempty style list is tagged NORMAL.
            val tempList = map["origin_style_list"] as? List<*>
            tempList?.let {
                map["style"] = it
                map.remove("origin_style_list")
                if (it.isNotEmpty()) {
                    map["styleType"] = "ORIGIN"
                }
            }
        } else {
            val tempList = map["style"] as? List<*>
            if (!tempList.isNullOrEmpty()) {
                map["styleType"] = "NORMAL"
            }
        }

        // Removed in both branches, so this local switch never reaches the request body.
        map.remove("is_origin_type")
        // ------------------------ 款式 -----------------------------

        map.removeEmptyValues()

        return true
    }

    /**
     * The map is serialized as it arrives; unlike the recommend presenter, no keys are added here.
     */
    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        return mRetrofit.getSelectionSheInGoodsList(body)
    }


}
