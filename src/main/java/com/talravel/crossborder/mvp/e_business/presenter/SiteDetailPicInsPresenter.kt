/*
 * Presenter for the Ins picture list on a site detail page; it prepares the filter map and posts
 * it to getInsPicLibList. The industry hook rewrites category data, and the common hook sets
 * defaults and delegates label conversion. request wraps the call with picSchedulerHelper.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.model.filter.InsDesignLabelDataSource
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.picSchedulerHelper
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import io.reactivex.Flowable

class SiteDetailPicInsPresenter : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>(){

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        val data = map["industry"] as? Map<String, Any>
        // The selection map is converted to nested string lists. If industry is absent or is not a
        // map, it stays in the request unchanged.
        val transformData: List<List<String>>? = data?.let { IndustrySelectorManager.transformIdsMapToList(it) }
        transformData?.let {
            map["categoryList"] = it
            map.remove("industry")
        }
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        if (map.getStringValue("publisherType").isEmpty()) {
            // An empty publisherType is sent as ALL.
            map["publisherType"] = "ALL"
        }
        // The map is passed by reference, so any changes made to it land in the body that request
        // serializes.
        InsDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        return mRetrofit.getInsPicLibList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    map
                )
            )
        ).compose(picSchedulerHelper())
    }

}
