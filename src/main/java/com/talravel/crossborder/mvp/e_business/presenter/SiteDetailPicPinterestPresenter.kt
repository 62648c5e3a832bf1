/*
 * Builds the paged Pinterest picture request for a site detail list. The two param overrides
 * rewrite keys of one shared, mutable parameter map in place, turning UI-side filter keys into the
 * nested shapes the server expects. request then serializes that same map to a JSON body for the
 * Pinterest picture endpoint.
 */
package com.talravel.crossborder.mvp.e_business.presenter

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

/**
 *desc 站点详情-图文、商品详情pinterest
 */
class SiteDetailPicPinterestPresenter : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? Map<*, *>)?.let {
            // The industry map is flattened to an id list under categoryList and the original key
            // is dropped, so only the converted form is serialized. A missing or non-map industry
            // value leaves the map untouched.
            val categoryIdList = IndustrySelectorManager.transformIdsMapToList(it)
            map["categoryList"] = categoryIdList
            map.remove("industry")
        }
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        //会员标签
        if (map.containsKey("userIdList")) {
            val userParams = hashMapOf<String, Any?>()
            // A value that is not a List, null included, becomes an empty list, so
            // pinterestUserParam is present whenever userIdList was.
            userParams["userIdList"] = map["userIdList"] as? List<*> ?: emptyList<String>()
            map["pinterestUserParam"] = userParams
            map.remove("userIdList")
        }
        IdSocialMediaDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        return mRetrofit.getSitePinterestPicList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(PinterestParamsUtils.replaceMapParams(map)))).compose(picSchedulerHelper())
    }
}
