/*
 * Loads the Instagram picture library list for a BaseListPresenter list screen. The parameter
 * hooks rewrite the shared request map in place, and request serializes whatever the map then
 * holds into the JSON POST body, so the hooks' edits count only if they ran first.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.model.filter.InsDesignLabelDataSource
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.picSchedulerHelper
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import io.reactivex.Flowable

class InsPicLibPresenter : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {
    /**
     * A map-valued industry entry becomes categoryList and the original key is dropped; a missing
     * or non-map value is left as it is.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        map["industry"]?.let {
            if (it is Map<*, *>) {
                val categoryList = IndustrySelectorManager.transformIdsMapToList(it)
                map["categoryList"] = categoryList
                map.remove("industry")
            }
        }

        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        InsDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        // This check runs after the label conversion, so it sees bloggerId as that call left it; a
        // request with a non-null bloggerId is sent without qualityFilter.
        if (map["bloggerId"] == null) {
            map["qualityFilter"] = true
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        return mRetrofit.getInsPicLibList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            .compose(picSchedulerHelper())
    }
}
