/*
 * Receives the zipped site list and replaces TikTokSiteConfigDataSource.mSupportRegions with it.
 * It then registers those platform types as the TikTok prefecture ids on the host data source.
 */
package com.talravel.crossborder.mvp.prefecture.home.model

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.SiteConfig
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.widget.EmptyView

class TikTokSiteConfigSubscriber(view: EmptyView) :
    BaseSubscriber<BaseListResponse<SiteConfig>>(view, true) {
    override fun onSuccess(mData: BaseListResponse<SiteConfig>) {
        // Clearing first makes a repeated load replace the list rather than append to it. A null
        // result leaves the list empty and registers an empty id list.
        TikTokSiteConfigDataSource.mSupportRegions.clear()
        mData.result?.let { TikTokSiteConfigDataSource.mSupportRegions.addAll(it) }
        TikTokSiteConfigDataSource.mHostSiteConfigDataSource.registerPrefectureIds(
            SiteConfigDataSource.TYPE_TIKTOK,
            TikTokSiteConfigDataSource.mSupportRegions.map { it.platformType.toString() }
        )
    }

}
