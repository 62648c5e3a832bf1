/*
 * Builds the request for the Pinterest note list. The filter map is reshaped in place: the
 * industry selection becomes categoryList, and the remaining filters go through
 * IdSocialMediaDesignLabelDataSource. request serializes the map returned by
 * PinterestParamsUtils.replaceMapParams and routes the stream through picSchedulerHelper. Apart
 * from the endpoint it calls, it handles the map the same way as MonitorPinterestPalettePresenter.
 */
package com.talravel.crossborder.mvp.monitor.presenter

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
 * @Description 查看Pinterest笔记
 */
class MonitorPinterestPresenter :
    BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {
    /**
     * Only a Map-shaped industry is converted. Any other value, a List included, stays under
     * industry and is sent with that key.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? Map<String, List<List<String>>>)?.apply {
            val targetValue =
                IndustrySelectorManager.transformIdsMapToList(this)
            map["categoryList"] = targetValue
            map.remove("industry")
        }
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        IdSocialMediaDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        // What gets serialized is the value that replaceMapParams returns, not necessarily the map
        // passed in.
        val requestBody =
            NetworkUtils.buildJsonMediaType(
                GsonUtil
                    .mGson
                    .toJson(PinterestParamsUtils.replaceMapParams(map))
            )

        return mRetrofit.getMonitorPinterestBlogList(requestBody).compose(
            picSchedulerHelper()
        )
    }
}
