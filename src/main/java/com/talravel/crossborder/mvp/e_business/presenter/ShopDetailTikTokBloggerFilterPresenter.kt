/*
 * Builds the TikTok shop detail blogger list request. `setOtherCommonParams` reshapes the
 * "local_region" selection into a list of id lists. It then hands the map to
 * `IdSocialMediaDesignLabelDataSource` to convert the remaining local filter keys. `request` posts
 * the map as JSON. On each returned item it copies productCategoryList into industry, then applies
 * `bloggerSchedulerHelper`.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.brisafen.selector.support.SelectorItemIdGenerator
import com.brisafen.selector.support.ext.parseUniqueId
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.social_media.model.filter.IdSocialMediaDesignLabelDataSource
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.bloggerSchedulerHelper
import io.reactivex.Flowable

class ShopDetailTikTokBloggerFilterPresenter :
    BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>() {
    /**
     * No industry conversion happens for this list; the map passes through unchanged.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        //地区
        (map["local_region"] as? Map<String, Any?>)?.let {
            // A region key with no countries adds one single-element list [regionId]. A region
            // with two countries adds two lists, [regionId, country1] and [regionId, country2]. A
            // region id that `parseUniqueId` returns as null is sent as "".
            map["region"] = ArrayList<Any>().apply {
                it.keys.forEach { region ->
                    val countryList = it[region] as? List<String>

                    if (countryList.isNullOrEmpty()) {
                        add(
                            ArrayList<String>().apply {
                            add(region.parseUniqueId() ?: "")
                        })
                    } else {
                        SelectorItemIdGenerator.parseRealIds(countryList).forEach { countryId ->
                            add(
                                ArrayList<String>().apply {
                                add(region.parseUniqueId() ?: "")
                                add(countryId)
                            })
                        }
                    }
                }
            }
        }
        // "local_region" is removed even when it was not a map, so it never reaches the request.
        map.remove("local_region")
        // This conversion runs after the region handling, on the same map.
        IdSocialMediaDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        return mRetrofit.getTikTokShopDetailBloggerList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(map)
            )
        ).map {
            // A null result or result list skips the copy. Afterward each item's industry mirrors
            // its productCategoryList.
            it.result?.resultList?.forEach { bean ->
                bean.industry = bean.productCategoryList
            }
            it
        }.compose(bloggerSchedulerHelper())
    }
}
