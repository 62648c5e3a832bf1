/*
 * Provides the TikTok video search to the generic list presenter. Before the request it drops
 * sort_name and turns a nested industry selection into a top-level industry key plus a category
 * list. It then posts the map as JSON to searchTikTokVideo with picSchedulerHelper applied.
 */
package com.talravel.crossborder.mvp.search.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.picSchedulerHelper
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager

import io.reactivex.Flowable

class SearchTiktokVideoPresenter : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // Removes sort_name from every request made for this list, whatever the caller put in.
        map.remove("sort_name")
        return true
    }

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        val industry = map["industry"]
        // Only a Map value is reshaped. A string, a null or a missing industry entry leaves the
        // map unchanged.
        if (industry is Map<*, *>) {
            // Only the first key of the selection is used. For {"A": {...}, "B": {...}}, industry
            // becomes "A" and category is built from A's children alone.
            val key = industry.keys.firstOrNull() as String?
            if (key != null) {
                // The first key's value is cast without a check to a map from strings to string
                // lists. It is converted with transformTwoLevelIdsMapToList, and the result
                // becomes "category".
                val children = IndustrySelectorManager.transformTwoLevelIdsMapToList(industry[key] as Map<String, MutableList<String>>?)
                map["category"] = children
                map["industry"] = key
            } else {
                // An empty industry map is removed so that it is not sent.
                map.remove("industry")
            }
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        return mRetrofit.searchTikTokVideo(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    map
                )
            )
        )
            .compose(picSchedulerHelper())
    }
}
