/*
 * Serves a fabric shop's paged fabric list to the generic list presenter. setOtherCommonParams
 * reshapes the filter values into the form the server expects. request serialises the map as a
 * JSON body, calls the shop fabric list endpoint, and converts each returned item into a
 * FabricBean for display.
 */
package com.talravel.crossborder.mvp.fabric.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.fabric.model.bean.FabricBean
import com.talravel.crossborder.mvp.fabric.model.datasource.FabricFilterDataSource
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.ext.removeLocalParams
import com.talravel.crossborder.utils.ext.toArrayList
import io.reactivex.Flowable

class FabricShopDetailListPresenter : BaseListPresenter<FabricBean, BaseListContract.View<FabricBean>>() {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<FabricBean>>> {
        // Local-only keys are stripped by removeLocalParams before the map becomes JSON.
        return GsonUtil.mGson.toJson(map.removeLocalParams()).let {
            val rb = NetworkUtils.buildJsonMediaType(it)
            mRetrofit.getFabricShopDetailFabricList(rb)
        }.map { response ->
            response.generate { page ->
                page?.generate { list ->
                    (list?.map { datum ->
                        FabricBean(
                            fabricId = datum.fabricId,
                            fabricName = datum.fabricName,
                            priceMin = datum.priceMin,
                            priceMax = datum.priceMax,
                            priceUnit = datum.priceUnit,
                            teamId = datum.teamId,
                            company = FabricFilterDataSource.getNameById("品类", datum.category),
                            itemNum = datum.itemNum,
                            itemSaleVolumeWeekly = datum.itemSaleVolumeWeekly,
                            localMainUrl = datum.fabricDetailPic?.split(",")
                                ?.takeIf { it.isNotEmpty() }
                                ?.get(0) ?: "",
                            localSourceChannel = datum.sourceChannel ?: "0"
                        )
                    } ?: emptyList()).toArrayList()
                }
            } as BaseResponse<BasePageResponse<FabricBean>>
        }
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // The parent's return value is ignored, and this method always returns true.
        super.setOtherCommonParams(map)

        (map["category"] as? List<String>)?.let {
            map["categoryList"] = FabricFilterDataSource.transIdList("品类", it)
        }
        map.remove("category")
        (map["statusList"] as? String)?.let {
            map["statusList"] = listOf(it)
        }
        // A missing or empty sort field is dropped.
        if ((map["sortField"] as? String).isNullOrEmpty()) {
            map.remove("sortField")
        }

        return true
    }
}
