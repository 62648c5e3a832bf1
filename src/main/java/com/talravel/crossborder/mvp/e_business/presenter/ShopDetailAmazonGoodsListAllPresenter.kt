/*
 * Prepares the Amazon shop goods list request. The hooks edit the shared parameter map in place,
 * and request posts what remains as JSON through mRetrofit. Only the plain id-list form of
 * "industry" is recognized, and score filters are rescaled by ten.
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

import io.reactivex.Flowable

import okhttp3.RequestBody

class ShopDetailAmazonGoodsListAllPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        // Only a List under "industry" is moved to categoryIdList with categoryType "origin"; any
        // other value stays under "industry" and is serialized as is.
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

        val minScore = map.getStringValue("minScore")
        val maxScore = map.getStringValue("maxScore")

        // Integer scores are divided by ten and sent as strings, so "45" becomes "4.5". A
        // non-integer such as "4.5" makes toInt throw NumberFormatException, and a blank value is
        // left unchanged.
        if (minScore.isNotBlank()) {
            map["minScore"] = (minScore.toInt() / 10f).toString()
        }
        if (maxScore.isNotBlank()) {
            map["maxScore"] = (maxScore.toInt() / 10f).toString()
        }
        return true
    }

    /**
     * Every remaining key, including untouched ones, becomes a JSON field of the body.
     */
    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        val mapString = GsonUtil.mGson.toJson(map)
        val requestBody: RequestBody = NetworkUtils.buildJsonMediaType(mapString)
        return mRetrofit.getAmazonShopGoodsList(requestBody)
    }
}
