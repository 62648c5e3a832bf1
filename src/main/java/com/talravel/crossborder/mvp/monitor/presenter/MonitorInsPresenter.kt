/*
 * Builds the INS note list request for the monitor screen. setIndustryParams turns the industry
 * choice into categoryList, and setOtherCommonParams hands the rest of the map to
 * InsDesignLabelDataSource. request adds monitorFlag, serializes the map to JSON and passes the
 * stream through picSchedulerHelper.
 */
package com.talravel.crossborder.mvp.monitor.presenter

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

/**
 * @Description 查看INS笔记
 */
class MonitorInsPresenter :
    BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {
    /**
     * A Map industry is flattened by transformIdsMapToList, and a List is sent unchanged. Both
     * branches remove industry, so the second cast only sees a value that the first branch left
     * alone.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? Map<String, List<List<String>>>)?.apply {
            val targetValue =
                IndustrySelectorManager.transformIdsMapToList(this)
            map["categoryList"] = targetValue
            map.remove("industry")
        }
        (map["industry"] as? List<*>)?.apply {
            map["categoryList"] = this
            map.remove("industry")
        }
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        InsDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        // monitorFlag is written just before serializing, so it overrides any value the map
        // already carried.
        map["monitorFlag"] = true
        val requestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))

        return mRetrofit.getMonitorInsBlogList(requestBody).compose(
            picSchedulerHelper()
        )

    }
}
