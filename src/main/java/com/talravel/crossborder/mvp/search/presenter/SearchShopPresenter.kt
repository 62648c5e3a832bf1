/*
 * Provides the shop-search request to the generic list presenter. It renames the industry filter
 * key, then posts the whole parameter map as JSON to searchShopList.
 */
package com.talravel.crossborder.mvp.search.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.utils.NetworkUtils

import io.reactivex.Flowable

import javax.inject.Inject

//搜索店铺
class SearchShopPresenter
@Inject
constructor() : BaseListPresenter<ShopListBean, BaseListContract.View<ShopListBean>>() {

    // Copies "industry" to "mainOriginIndustry" and then always removes "industry". For example,
    // {industry: X} becomes {mainOriginIndustry: X}. If the value is absent or null, nothing is
    // copied and the key is just removed.
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        map["industry"]?.let { map["mainOriginIndustry"] = it }
        map.remove("industry")
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        return mRetrofit.searchShopList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    map
                )
            )
        )
    }
}
