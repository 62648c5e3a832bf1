/*
 * Pages through a blogger's TikTok videos with filters, using the shared list presenter. Before
 * request runs, setIndustryParams turns the industry selection into a category list and
 * setOtherCommonParams sends bloggerId as a one-element streamerUserId list. It then hands the map
 * to IdSocialMediaDesignLabelDataSource to convert label parameters. request sends the map as JSON
 * and applies picSchedulerHelper.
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
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import io.reactivex.Flowable

class TikTokBloggerDetailVideoFilterPresenter :
    BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        // Only a map value is converted, through transformIdsMapToList. The industry key is
        // removed in every case, so a value that is not a map is dropped without any category
        // being set.
        if (map["industry"] is Map<*, *>){
            val target = IndustrySelectorManager.transformIdsMapToList(map["industry"] as Map<*,*>)
            map["category"] = target
        }
        map.remove("industry")
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        val streamerUserId = map.getStringValue("bloggerId")
        // When the value read is null or blank, bloggerId stays in the map as it is.
        if (streamerUserId.isNullOrBlank().not()) {
            map["streamerUserId"] = listOf(streamerUserId)
            map.remove("bloggerId")
        }
        //处理部分标签数据
        IdSocialMediaDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        // The map is sent exactly as the earlier parameter hooks left it.
        return mRetrofit.getTikTokBloggerVideoList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    map
                )
            )
        ).compose(picSchedulerHelper())
    }
}
