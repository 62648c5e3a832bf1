/*
 * Sends region-list and platform-name requests to the provider registered for each Prefecture.
 * Referencing the three provider objects in the init block also initializes them, so their lists
 * are built when this object is first used.
 */
package com.talravel.crossborder.mvp.prefecture.home.model.region_switch

import com.talravel.crossborder.mvp.e_business.model.SiteRelatedRegionBean
import com.talravel.crossborder.mvp.prefecture.support.Prefecture

object RegionSwitchDataProvider {

    private val mSupportRegionDataProviders = mutableMapOf<Prefecture, PrefectureRegionDataProvider>()

    init {
        registerRegionDataProvider()
    }

    private var isInit = false

    private fun registerRegionDataProvider() {
        if (!isInit) {
            mSupportRegionDataProviders[Prefecture.TEMU] = TemuRegionSwitchDataProvider
            mSupportRegionDataProviders[Prefecture.AMAZON] = AmazonRegionSwitchDataProvider
            mSupportRegionDataProviders[Prefecture.TIKTOK] = TikTokRegionSwitchDataProvider
        }

        isInit = true
    }

    fun getRegionData(prefecture: Prefecture): List<SiteRelatedRegionBean.Platform> {
        // A Prefecture with no registered provider yields an empty list here and an empty name
        // below.
        return mSupportRegionDataProviders[prefecture]?.getData() ?: emptyList()
    }

    fun getPlatformName(prefecture: Prefecture, platformType: String): String {
        return mSupportRegionDataProviders[prefecture]?.getPlatformName(platformType) ?: ""
    }
}
