/*
 * Maps each permission type to the platform ids it covers and resolves a platform id back to a
 * single permission type.
 */
package com.talravel.crossborder.utils.permission

import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource

object PermTypeToPlatformsMap {

    /**
     * PATTERN_LIB has no entry, so it is never returned unless registered; insertion order sets
     * lookup priority.
     */
    private val mData = linkedMapOf<PermissionType, List<String>>(
        PermissionType.TEMU to SiteConfigDataSource.getTemuPlatformIdList(),
        PermissionType.ALIEXPRESS to SiteConfigDataSource.getAliexpressPlatformIdList(),
        PermissionType.INS to listOf(11, 97).map { "$it" },
        PermissionType.AMAZON to SiteConfigDataSource.getAmazonPlatformIdList(),
        PermissionType.SOCIAL_MEDIA_TIKTOK to listOf(95).map { "$it" },
        PermissionType.TIKTOK to SiteConfigDataSource.getTikTokPlatformIdList(),
        PermissionType.ALI_1688 to SiteConfigDataSource.get1688PlatformIdList(),
    )

    fun registerPlatforms(permissionType: PermissionType, platforms: List<String>) {
        // Replaces the whole list; an existing type keeps its place in lookup order, and a new one
        // goes last.
        mData[permissionType] = platforms
    }

    fun getPermTypeByPlatform(platformId: String): PermissionType? {
        // 取第一个包含该站点的权限类型
        val mutableMap = linkedMapOf<PermissionType, List<String>>()
        mData.forEach {
            if (it.value.contains(platformId)) {
                mutableMap[it.key] = it.value
            }
        }
        // Returns the first matching type in insertion order, or null if no list contains the id.
        return mutableMap.keys.firstOrNull()
    }
}
