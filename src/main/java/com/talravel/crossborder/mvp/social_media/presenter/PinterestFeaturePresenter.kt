/*
 * Loads the featured Pinterest picture zone as a paged list. Before request runs, the industry
 * selection and local design-label filters are rewritten into server request fields in the map.
 * request then stamps the fixed zone type, rewrites params with replaceMapParams and serializes
 * the map as JSON.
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
import com.talravel.crossborder.widget.PinterestParamsUtils
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager

import io.reactivex.Flowable

class PinterestFeaturePresenter : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {

    /**
     * The safe cast leaves the map untouched when "industry" is absent or not a Map. For example,
     * a selection map is converted by transformIdsMapToList and nested as
     * imageRecognizeParam.categoryList.
     */
    override fun setIndustryParams(map: java.util.HashMap<String, Any?>): Boolean {
        val industry = map["industry"] as? Map<String, List<Long>?>
        industry?.let {
            val industryParam = IndustrySelectorManager.transformIdsMapToList(industry)
            map["imageRecognizeParam"] = mapOf("categoryList" to industryParam)
            // Dropping the raw key keeps the local selection format out of the JSON body.
            map.remove("industry")
        }

        return true
    }
    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        IdSocialMediaDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        // Written on every call, overwriting any zoneType the caller put in the map.
        map["zoneType"] = "PINTEREST_SELECTED"
        return mRetrofit.getPinterestFeaturedList(NetworkUtils.buildJsonMediaType ((GsonUtil.mGson.toJson(PinterestParamsUtils.replaceMapParams(map)))))
                .compose(picSchedulerHelper())
    }
}
