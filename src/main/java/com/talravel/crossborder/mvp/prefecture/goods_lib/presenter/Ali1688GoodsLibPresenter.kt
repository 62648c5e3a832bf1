/*
 * Turns a list-screen filter map into a query for the 1688 goods list and sends it as a JSON body.
 * setIndustryParams rewrites the "industry" entry into categoryIdList and categoryType, and
 * setOtherCommonParams hands the label filters to EBusinessDesignLabelDataSource. request stamps
 * the platform type, serializes the map with Gson and returns the Flowable from
 * mRetrofit.getAli1688GoodsList. Each method changes the caller's map in place.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.selection.EBusinessDesignLabelDataSource
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import io.reactivex.Flowable
import okhttp3.RequestBody

class Ali1688GoodsLibPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {

        (map["industry"] as? List<*>)?.let {
            map["categoryIdList"] = it
            map["categoryType"] = "origin"
            map.remove("industry")
        }

        (map["industry"] as? Map<*, *>)?.let {
            val list = IndustrySelectorManager.transformIdsMapToList(it)
            map["categoryIdList"] = list
            if (!list.isNullOrEmpty()) {
                map["categoryType"] = "normal"
            }
            map.remove("industry")
        }

        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        EBusinessDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // Overwrites any platformType the caller already put in the map.
        map["platformType"] = Prefecture.ALI_1688.defaultPlatformType
        val body: RequestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        return mRetrofit.getAli1688GoodsList(body)
    }

}
