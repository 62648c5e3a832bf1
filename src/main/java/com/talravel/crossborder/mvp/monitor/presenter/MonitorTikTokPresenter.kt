/*
 * Loads the monitored TikTok creator videos. The industry map becomes a category list and the
 * design labels become request fields, both changed in place on the shared map. request sends the
 * whole remaining map as JSON and passes the result through picSchedulerHelper.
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
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import io.reactivex.Flowable

/**
 * @Description 查看监控的TikTok达人视频
 */
class MonitorTikTokPresenter : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {
    /**
     * The selected industry ids are sent as a "category" list.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? Map<String, List<List<String>>>)?.let {
            // Unlike the site goods presenter, the id paths are not filtered and no categoryType
            // is set.
            map["category"] = IndustrySelectorManager.transformIdsMapToList(it)
        }
        // industry is removed even when it is not a map, so a list value is dropped and not sent.
        map.remove("industry")
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        IdSocialMediaDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        // No key is removed here, unlike the goods presenters; everything left in the map is sent.
        return mRetrofit.getMonitorTikTokVideoList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            .compose(picSchedulerHelper())
    }
}
