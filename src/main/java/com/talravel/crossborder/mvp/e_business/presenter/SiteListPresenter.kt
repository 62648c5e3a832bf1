/*
 * Supplies the page request for the base list presenter by fetching common sites filtered by a
 * fixed rule code. The base class passes in the assembled query map, and request adds the rule
 * before posting the map as a JSON body.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils

import io.reactivex.Flowable

import java.util.LinkedHashMap

import javax.inject.Inject

open class SiteListPresenter @Inject constructor(val retrofitHelper: RetrofitHelper) :
    BaseListPresenter<CommonSiteBean, BaseListContract.View<CommonSiteBean>>() {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>> {
        // This writes into the caller's map, so the rule code overrides any earlier value and
        // stays in the map after the call.
        map["ruleCode"] = listOf("HAS_PLATFORM_SEARCH")
        // The map is serialized after the rule code is set, so the body carries ruleCode as a
        // one-element JSON array.
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        val params = LinkedHashMap<String, String>()
        for ((key, value) in map) {
            if (value != null) {
                params[key] = value.toString()
            }
        }
        return mRetrofit.getSiteList(body)
    }
}
