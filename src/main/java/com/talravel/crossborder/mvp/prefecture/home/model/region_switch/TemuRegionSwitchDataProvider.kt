/*
 * Builds the Temu region list from TemuSiteConfigDataSource.supportRegions and flags each region
 * whose type appears in the new-site types. It then registers one counter for each flagged region
 * with AppConfig.mCountManager.
 */
package com.talravel.crossborder.mvp.prefecture.home.model.region_switch

import com.talravel.crossborder.mvp.e_business.model.SiteRelatedRegionBean
import com.talravel.crossborder.mvp.prefecture.home.model.TemuSiteConfigDataSource
import com.talravel.crossborder.utils.AppConfig
import com.talravel.crossborder.utils.CountManager

/**
 * Temu的地区切换配置
 */
object TemuRegionSwitchDataProvider : PrefectureRegionDataProvider(), CountManager.ICountable {

    override fun generateRegionData() {
        // A null platformType is stored as an empty string, but the new-site check still tests the
        // original null value.
        mList.addAll(TemuSiteConfigDataSource.supportRegions.map {
            SiteRelatedRegionBean.Platform(
                null,
                null,
                it.platformName,
                it.platformType ?: "",
                it.regionLogo,
                isNewRegion = TemuSiteConfigDataSource.getNewSitePlatformTypes().contains(it.platformType)
            )
        })

        // This call must come after addAll because registerCounter filters mList. If no region is
        // flagged, nothing is registered.
        registerCounter()
    }

    override fun getData(): List<SiteRelatedRegionBean.Platform> {
        return mList
    }

    override fun getPlatformName(platformType: String): String {
        return mList.find { it.platformType == platformType }?.platformName ?: ""
    }

    override fun registerCounter() {
        mList.filter {
            it.isNewRegion
        }.forEach {
            // For example, type "X" registers key "temu_home_region_switch_dot_pre_X" with count
            // 1.
            AppConfig.mCountManager.register("temu_home_region_switch_dot_pre_${it.platformType}", 1)
        }
    }

}
