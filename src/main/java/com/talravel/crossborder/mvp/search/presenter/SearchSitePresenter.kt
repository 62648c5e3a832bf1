/*
 * Provides the site-search request to the generic list presenter. Each request gets a fixed
 * rule-code filter, and the map is posted as JSON to searchSite.
 */
package com.talravel.crossborder.mvp.search.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.utils.NetworkUtils

import io.reactivex.Flowable

class SearchSitePresenter : BaseListPresenter<CommonSiteBean, BaseListContract.View<CommonSiteBean>>() {
    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>> {
        // Overwrites any ruleCode already in the map. Gson writes it as a one-element JSON array.
        map["ruleCode"] = listOf("HAS_PLATFORM_SEARCH")

        return mRetrofit.searchSite(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(map)
            )
        )
    }
}
