/*
 * Loads site configuration for photo image search into a singleton whose lists persist between
 * calls. loadConfig posts one JSON query, records sheinPlatform sites while mapping and all sites
 * on success, then starts the prefecture, feature and area loads.
 */
package com.talravel.crossborder.mvp.camera.view.fragment.filter.siteconfig

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.SiteConfig
import com.talravel.crossborder.mvp.e_business.model.filter.site.BaseSiteConfigDataSource
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

/**
 * 图搜-拍照站点配置
 */
object PicSearchSiteConfigDataSource: BaseSiteConfigDataSource() {

    override fun loadConfig() {
        // Requests page 1 with size 10000 so a single page holds the whole list; retry(1)
        // resubscribes once after an error.
        mRetrofitHelper.getPrefectureSiteConfigList(NetworkUtils.buildJsonMediaType(
            GsonUtil.mGson.toJson(hashMapOf(
                "pageNo" to 1,
                "pageSize" to 10000,
                "imgSearchPlatformTypeEnum" to "PLATFORM",
                "isImgSearch" to true,
                "viewTopping" to true
            ))
        ))
            .retry(1)
            .map {
                //过滤出希音的站点
                it.apply {
                    // Only sheinPlatform == true passes, and null or false is dropped; both lists
                    // use addAll, so each further loadConfig call appends duplicates.
                    result?.filter { siteConfig ->
                        siteConfig.sheinPlatform == true
                    }?.let { list ->
                        mSheInSiteList.addAll(list)
                    }
                }
            }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<SiteConfig>>(mHostView){
                override fun onSuccess(mData: BaseListResponse<SiteConfig>) {
                    mData.result?.let {
                        mSiteConfigList.addAll(it)
                    }
                }
            }).also {
                mRxManager.add(it)
            }

        // Called right after subscribing, not from onSuccess, so these loads do not wait for this
        // response.
        loadPrefectureSiteList()
        loadSiteFeature()
        loadSiteArea()
    }


}
