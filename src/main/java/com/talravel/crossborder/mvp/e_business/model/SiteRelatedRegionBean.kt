/*
 * Pairs a region id and name with a nullable list of platforms.
 */
package com.talravel.crossborder.mvp.e_business.model

/**
 * 地区位于平台
 */
data class SiteRelatedRegionBean(
    val platformList: List<Platform>?,
    val regionId: String?,
    val regionName: String?
){
    /**
     * Country fields and logo default to empty; isNewRegion is mutable, default false.
     */
    data class Platform(
        val countryId: String? = "",
        val countryName: String? = "",
        val platformName: String?,
        val platformType: String?,
        val logo: String? = "",
        var isNewRegion:Boolean = false
    )
}
