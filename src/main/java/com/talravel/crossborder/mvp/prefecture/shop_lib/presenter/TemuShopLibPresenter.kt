/*
 * Prepares the Temu shop library query. The hooks adjust the filter map in place, and request
 * posts the map as JSON and returns the response without transforming it.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.getStringValue

import io.reactivex.Flowable

import kotlin.collections.listOf

class TemuShopLibPresenter(
    val retrofitHelper: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper(),
) : BaseListPresenter<ShopListBean, BaseListContract.View<ShopListBean>>() {

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? String)?.let {
            // The single industry string is wrapped in a one-element list, even when it is empty.
            // A value that is not a string leaves the map as is.
            map["mainOriginIndustry"] = listOf(it)
            map.remove("industry")
        }
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        val minScore = map.getStringValue("minScore")
        val maxScore = map.getStringValue("maxScore")
        if (minScore.isNotBlank()) {
            // Scores arrive as integers scaled by ten and are sent as decimal strings, so "35"
            // becomes "3.5". toInt throws NumberFormatException on a non-integer such as "3.5".
            // Unlike the leaderboard query, the keys stay at the top level.
            map["minScore"] = (minScore.toInt() / 10F).toString()
        }
        if (maxScore.isNotBlank()) {
            map["maxScore"] = (maxScore.toInt() / 10F).toString()
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        val json = GsonUtil.mGson.toJson(map)
        return mRetrofit.getTemuShopList(NetworkUtils.buildJsonMediaType(json))
    }
}
