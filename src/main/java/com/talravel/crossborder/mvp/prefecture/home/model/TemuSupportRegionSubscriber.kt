/*
 * On success, replaces TemuSiteConfigDataSource's support region list with the response. It then
 * registers those regions' platform type ids under TYPE_TEMU with the host site config source.
 */
package com.talravel.crossborder.mvp.prefecture.home.model

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.SiteConfig
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.widget.EmptyView

class TemuSupportRegionSubscriber(view: EmptyView) :
    BaseSubscriber<BaseListResponse<SiteConfig>>(view, true) {
    override fun onSuccess(mData: BaseListResponse<SiteConfig>) {
        // Clearing happens before the null check, so a null result leaves the list empty and
        // registers no ids.
        TemuSiteConfigDataSource.mSupportRegions.clear()
        mData.result?.let {
            TemuSiteConfigDataSource.mSupportRegions.addAll(it)
        }

        TemuSiteConfigDataSource.mHostSiteConfigDataSource.registerPrefectureIds(
            SiteConfigDataSource.TYPE_TEMU,
            TemuSiteConfigDataSource.mSupportRegions.map { it.platformType.toString() }
        )


    }
}
