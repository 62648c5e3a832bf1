/*
 * Loads the Pinterest picture library as a paged list and is open so board lists can reuse its
 * parameter handling. Before request runs, industry ids and an optional blogger id are moved into
 * nested request objects and design-label filters are converted. request then applies
 * replaceMapParams and posts the map as a JSON body with picSchedulerHelper.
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
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.PinterestParamsUtils
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager

import io.reactivex.Flowable

open class PinterestPicLibPresenter : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {

    /**
     * Works as in the featured presenter. A missing or non-Map "industry" value is skipped, and
     * otherwise it becomes imageRecognizeParam.categoryList and the raw key is removed.
     */
    override fun setIndustryParams(map: java.util.HashMap<String, Any?>): Boolean {
        val industry = map["industry"] as? Map<String, List<Long>?>
        industry?.let {
            val industryParam = IndustrySelectorManager.transformIdsMapToList(industry)
            map["imageRecognizeParam"] = mapOf("categoryList" to industryParam)
            map.remove("industry")
        }

        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // A non-blank id such as "123" becomes pinterestUserParam = {userId: "123"}. A blank id
        // adds nothing.
        map.getStringValue("bloggerId").takeIf { it.isNotBlank()  }?.let {
            map["pinterestUserParam"] = mapOf("userId" to it)
        }
        // Removed whether or not it was used, so the flat bloggerId never reaches the body.
        map.remove("bloggerId")
        IdSocialMediaDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        return mRetrofit.getPinterestLibList(NetworkUtils.buildJsonMediaType ((GsonUtil.mGson.toJson(PinterestParamsUtils.replaceMapParams(map)))))
                .compose(picSchedulerHelper())
    }
}
