/*
 * Keeps a fixed in-memory list of four marketplace platforms, each with a display name, a string
 * type code and a logo URL. The list is built once, when the singleton object is first accessed.
 * getData hands out the list, and getPlatformName maps a type code back to its display name.
 */
package com.talravel.crossborder.mvp.prefecture.home.model

import com.talravel.crossborder.mvp.e_business.model.SiteRelatedRegionBean

object RegionSwitchDataProvider {
    /**
     * Filled only by the init block; getData returns this same ArrayList viewed as a read-only
     * List, so callers see the live list rather than a snapshot.
     */
    private val mList = ArrayList<SiteRelatedRegionBean.Platform>()

    init {
        // Runs once on first access of the object, so the list is already populated before getData
        // or getPlatformName can read it.
        generateRegionData()
    }

    private fun generateRegionData() {
        mList.add(
            SiteRelatedRegionBean.Platform(
                platformName = "Amazon 美国站",
                platformType = "4",
                logo = "https://cdn.vendor.example/material/794348d0d27172ed7983d28e5fed94f9"
            )
        )
        mList.add(
            SiteRelatedRegionBean.Platform(
                platformName = "Amazon 英国站",
                platformType = "5",
                logo = "https://cdn.vendor.example/material/7d6c0fd85a44a985469285f968768390"
            )
        )
        mList.add(
            SiteRelatedRegionBean.Platform(
                platformName = "Amazon 德国站",
                platformType = "3787",
                logo = "https://cdn.vendor.example/material/4c3cb5164b86baa6f4995f7c57dc1a8c"
            )
        )
        mList.add(
            SiteRelatedRegionBean.Platform(
                platformName = "Amazon 日本站",
                platformType = "3788",
                logo = "https://cdn.vendor.example/material/2e69a69df230972bdc2a111ca4397e1a"
            )
        )

    }

    fun getData(): List<SiteRelatedRegionBean.Platform> {
        return mList
    }

    fun getPlatformName(platformType: String): String {
        // Linear scan that takes the first match; an unknown code such as "6", or a match whose
        // name is null, yields an empty string instead of null.
        return mList.find { it.platformType == platformType }?.platformName ?: ""
    }
}
