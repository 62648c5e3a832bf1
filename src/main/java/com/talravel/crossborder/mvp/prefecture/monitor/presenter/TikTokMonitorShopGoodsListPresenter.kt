/*
 * Reshapes one shared parameter map into a request body for a shop goods list, then posts it to
 * one of two endpoints. setIndustryParams turns the "industry" entry into "categoryIdList" and
 * "categoryType". setOtherCommonParams maps design labels and, for goods_type "新品", renames the
 * date range. request reads goods_type, removes it and serializes everything left to JSON. All
 * three edit the same HashMap in place, so setOtherCommonParams only sees goods_type if it runs
 * before request.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.selection.EBusinessDesignLabelDataSource
import com.talravel.crossborder.mvp.monitor.presenter.MonitorSiteGoodsListPresenter
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import io.reactivex.Flowable

class TikTokMonitorShopGoodsListPresenter : MonitorSiteGoodsListPresenter() {

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        // Clears any earlier categoryIdList first, so a map with no usable industry entry sends no
        // category filter at all.
        map.remove("categoryIdList")
        (map["industry"] as? List<String>)?.let {
            // A plain id list is sent unchanged and tagged as "origin".
            map["categoryIdList"] = it
            map["categoryType"] = "origin"
        }
        (map["industry"] as? Map<String, Map<String, MutableList<String>>>)?.let {
            val key: String? = it.keys.firstOrNull()
            val value = it[key]
            val list = IndustrySelectorManager.transformTwoLevelIdsMapToList(value)
            // With a null or empty key, no categoryIdList is written and categoryType is dropped.
            // For example, {"": {...}} ends up sending no category fields.
            if (key.isNullOrEmpty()) {
                map.remove("categoryType")
            } else {
                map["categoryIdList"] = list
                map["categoryType"] = "normal"
            }
        }
        // The raw industry entry is never sent, whichever shape it had.
        map.remove("industry")

        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        //从本地设计标签到请求参数的映射转换
        EBusinessDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        //替换时间筛选条件
        if ("新品" == map["goods_type"]) {
            // Null or empty dates are not copied, but startDate and endDate are removed either
            // way. For example, startDate "" leaves neither startDate nor minFirstCrawlTime in the
            // map.
            val minFirstCrawlTime = map["startDate"] as? String
            val maxFirstCrawlTime = map["endDate"] as? String
            if (!minFirstCrawlTime.isNullOrEmpty()) {
                map["minFirstCrawlTime"] = minFirstCrawlTime
            }
            if (!maxFirstCrawlTime.isNullOrEmpty()) {
                map["maxFirstCrawlTime"] = maxFirstCrawlTime
            }
            map.remove("startDate")
            map.remove("endDate")
        }

        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        //新品热销不同的接口
        val isNewProduct = map["goods_type"] == "新品"
        map.remove("goods_type")
        // Every remaining entry, including those added by the two methods above, becomes part of
        // the JSON body.
        val json = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(json)
        return if (isNewProduct) {
            mRetrofit.getTiktokMonitorShopNewGoodsList(body)
        } else {
            mRetrofit.getTiktokMonitorShopHotGoodsList(body)
        }
    }

}
