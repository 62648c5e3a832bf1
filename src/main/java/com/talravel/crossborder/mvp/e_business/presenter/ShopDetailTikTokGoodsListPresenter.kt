/*
 * Prepares and sends the TikTok shop detail goods list request. `setIndustryParams` maps the
 * industry list to categoryIdList with categoryType "origin". It also renames the start and end
 * dates to first-crawl-time bounds. The other filter keys are converted by
 * `EBusinessDesignLabelDataSource`. `request` strips empty values from the map before serializing
 * it to JSON.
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
import com.talravel.crossborder.utils.ext.removeEmptyValues
import io.reactivex.Flowable

class ShopDetailTikTokGoodsListPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {
    /**
     * "industry" is removed whatever its type, so a value that is not a list is dropped without
     * conversion.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? List<String>)?.let {
            map["categoryIdList"] = it
            map["categoryType"] = "origin"
        }
        map.remove("industry")

        (map["startDate"] as? String)?.let {
            map["minFirstCrawlTime"] = it
            map.remove("startDate")
        }

        (map["endDate"] as? String)?.let {
            map["maxFirstCrawlTime"] = it
            map.remove("endDate")
        }
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        EBusinessDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // The stripping edits the passed map itself before it is serialized.
        map.removeEmptyValues()
        return mRetrofit.getTikTokShopDetailGoodsList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(map)
            )
        )
    }
}
