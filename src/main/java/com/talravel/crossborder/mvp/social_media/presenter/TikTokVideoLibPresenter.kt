/*
 * Loads a paged list of PictureBean items for TikTok blogger videos by filling in
 * BaseListPresenter's hooks. The two set-params methods rewrite the shared parameter map in place.
 * request then serializes that map with Gson into a JSON body, posts it through the Retrofit
 * helper and applies picSchedulerHelper to the returned Flowable. Because the map is serialized as
 * a whole, any key left in it reaches the server.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.model.filter.IdSocialMediaDesignLabelDataSource
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.picSchedulerHelper
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager

import io.reactivex.Flowable

class TikTokVideoLibPresenter : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {
    // The selected industry ids are sent to the server as a "category" list
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? Map<String, MutableList<String>>)?.let{
            val newMap = IndustrySelectorManager.transformIdsMapToList(it)
            map["category"] = newMap
        }
        // industry is removed even when it is absent or not a map, so the raw selector value never
        // reaches the JSON body.
        map.remove("industry")
        return true
    }
    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // The map itself is handed to the label data source, and any return value is ignored.
        IdSocialMediaDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        return true
    }



    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        return mRetrofit.getTikTokBloggerVideoList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))).compose(picSchedulerHelper())
    }

}
