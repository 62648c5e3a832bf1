/*
 * Loads the featured Instagram picture list for a list screen built on BaseListPresenter. The two
 * parameter hooks edit the request map in place, and request sends that same map as a JSON body,
 * so their edits reach the server only if they ran on the map before request.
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

class InsFeaturePresenter : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {

    /**
     * Swaps a map-valued industry filter for a list under categoryList; for example {industry={…}}
     * becomes {categoryList=[…]} with industry removed, while a missing or non-map industry leaves
     * the map unchanged.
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
        // Set after the label conversion, so this value wins over any qualityFlag that conversion
        // might put in the map.
        map["qualityFlag"]=true
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        return mRetrofit.getInsFeaturedList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            .compose(picSchedulerHelper())
    }
}
