/*
 * Searches Amazon shops. setIndustryParams rewrites the filter map in place: it swaps the industry
 * entry for a list of first-level values and, if no platform list was given, defaults it to the
 * first Amazon platform id. request sends the whole map as a Gson JSON body and flags every
 * returned shop before passing the response on.
 */
package com.talravel.crossborder.mvp.search.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.utils.NetworkUtils

import io.reactivex.Flowable

import javax.inject.Inject

class SearchAmazonShopPresenter @Inject constructor() :
    BaseListPresenter<ShopListBean, BaseListContract.View<ShopListBean>>() {

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        // 由三级行业转换成品类
        map["industry"]?.let { industry ->
            map["mainOriginIndustry"] = (industry as? List<List<String>>)?.map { it.firstOrNull() }
        }
        // The raw industry key is removed even when it was absent or null, so it is never sent as
        // is.
        map.remove("industry")
        // 亚马逊平台筛选
        if (map.containsKey("platformTypeList").not()) {
            // This only runs when the key is missing entirely; a key present with a null value is
            // kept. first() throws if the Amazon id list is empty.
            map["platformTypeList"] = listOf(SiteConfigDataSource.getAmazonPlatformIdList().first())
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        return mRetrofit.searchAmazonShopList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            .map {
                // A null result or a null list passes through unchanged.
                it.result?.resultList?.forEach {
                    // 此处用于标记是需要显示亚马逊平台名称
                    it.supportAmazonPlatformName = true
                }
                it
            }
    }
}
