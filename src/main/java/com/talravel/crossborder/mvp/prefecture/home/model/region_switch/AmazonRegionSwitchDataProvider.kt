/*
 * Supplies the Amazon region-switch list as four fixed sites, each with a display name, a platform
 * type code and a logo URL. The base-class init block fills the list, and every lookup then
 * searches that same list.
 */
package com.talravel.crossborder.mvp.prefecture.home.model.region_switch

import com.talravel.crossborder.mvp.e_business.model.SiteRelatedRegionBean

/**
 * Amazon的地区切换配置
 */
object AmazonRegionSwitchDataProvider : PrefectureRegionDataProvider() {

    /**
     * Entries keep their insertion order, and platform types are plain strings compared exactly by
     * getPlatformName.
     */
    override fun generateRegionData() {
        mList.add(
            SiteRelatedRegionBean.Platform(
                null,
                null,
                "Amazon 美国站",
                "4",
                "https://cdn.shopassets.example/material/794348d0d27172ed7983d28e5fed94f9"
            )
        )
        mList.add(
            SiteRelatedRegionBean.Platform(
                null,
                null,
                "Amazon 英国站",
                "5",
                "https://cdn.shopassets.example/material/7d6c0fd85a44a985469285f968768390"
            )
        )
        mList.add(
            SiteRelatedRegionBean.Platform(
                null,
                null,
                "Amazon 德国站",
                "3787",
                "https://cdn.shopassets.example/material/4c3cb5164b86baa6f4995f7c57dc1a8c"
            )
        )
        mList.add(
            SiteRelatedRegionBean.Platform(
                null,
                null,
                "Amazon 日本站",
                "3788",
                "https://cdn.shopassets.example/material/2e69a69df230972bdc2a111ca4397e1a"
            )
        )
    }

    override fun getData(): List<SiteRelatedRegionBean.Platform> {
        return mList
    }

    override fun getPlatformName(platformType: String): String {
        // The first entry with a matching type wins. For example, "5" gives "Amazon 英国站", and an
        // unknown type gives an empty string.
        return mList.find { it.platformType == platformType }?.platformName ?: ""
    }
}
