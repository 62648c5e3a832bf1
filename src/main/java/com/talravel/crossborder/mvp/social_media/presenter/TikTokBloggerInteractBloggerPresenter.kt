/*
 * Adjusts a request map in place and posts it as JSON to the TikTok interact-blogger list
 * endpoint. setOtherCommonParams gives markType a default, turns list-valued filters into single
 * values and hands the map to IdSocialMediaDesignLabelDataSource. request serializes whatever the
 * map holds at that moment with Gson and applies bloggerSchedulerHelper.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.social_media.model.filter.IdSocialMediaDesignLabelDataSource
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.bloggerSchedulerHelper

/**
 * @Description: 达人搜索-互动达人
 */
class TikTokBloggerInteractBloggerPresenter : BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>() {

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // A missing key and an explicit null both get the string "0". A value the caller supplied
        // is kept.
        if (map["markType"] == null) {
            map["markType"] = "0"
        }
        // A list under identityList becomes its first element under identityType, so ["a","b"]
        // gives "a" and an empty list gives null. Because of type erasure the cast accepts any
        // List, so the check only skips null or non-list values, which are left in place.
        if (map.containsKey("identityList") && map["identityList"] as? List<String> != null) {
            map["identityType"] = (map["identityList"] as List<String>?)?.firstOrNull()
            map.remove("identityList")
        }
        // The same single-value rule applies here: bloggerIdList becomes streamerId.
        if (map.containsKey("bloggerIdList") && map["bloggerIdList"] as? List<String> != null) {
            map["streamerId"] = (map["bloggerIdList"] as List<String>?)?.firstOrNull()
            map.remove("bloggerIdList")
        }
        // This runs after the renames, so the converter sees identityType and streamerId rather
        // than the list keys.
        IdSocialMediaDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        return true
    }

    /**
     * Every key still in the map goes into the JSON body, including those added above.
     */
    override fun request(map: HashMap<String, Any?>) =
            mRetrofit.getTikTokInteractBloggerList(requestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
                .compose(bloggerSchedulerHelper())

}
