/*
 * Keeps the user's data-source permissions in the PermissionType enum constants and answers
 * permission checks by type or by platform id. recordPermission overwrites the stored flags from
 * server records, and clearPermissionInfo resets them. Platform lookups go through
 * PermTypeToPlatformsMap, whose lists registerPlatforms can replace.
 */
package com.talravel.crossborder.utils.permission

import com.talravel.crossborder.mvp.login.model.UserTeamInfo

object DataSourcePermissionManager {

    private val mPermTypeToPlatformsMap = PermTypeToPlatformsMap

    fun registerPlatforms(typeName: String, platforms: List<String>): DataSourcePermissionManager {
        // Unknown type names are ignored and the chain continues unchanged.
        val type = PermissionType.parseTypeByName(typeName) ?: return this
        mPermTypeToPlatformsMap.registerPlatforms(type, platforms)
        return this
    }

    fun recordPermission(perms: List<UserTeamInfo.Perm>) {
        // Resets first so that any type missing from perms ends up without permission.
        clearPermissionInfo()
        PermissionType.values().forEach { permType ->
            val perm = perms.firstOrNull { it.orderConfigurationKey == permType.authCode }
            // Only the first record whose key equals the type's authCode counts, and only the
            // value "1" grants access.
            perm?.let { permType.updateAuth(it.orderConfigurationValue == "1") }
        }
    }

    fun clearPermissionInfo() {
        PermissionType.values().forEach {
            it.resetAuth()
        }
    }

    fun hasPermission(platformId: String): Boolean {
        // A platform mapped to no type is denied; a platform listed under several types uses the
        // first type in map order.
        val pt = mPermTypeToPlatformsMap.getPermTypeByPlatform(platformId) ?: return false
        return pt.hasAuth()
    }

    fun hasTemuPermission(): Boolean {
        return PermissionType.TEMU.hasAuth()
    }

    fun hasAliExpressPermission(): Boolean {
        return PermissionType.ALIEXPRESS.hasAuth()
    }

    fun has1688Permission(): Boolean {
        return PermissionType.ALI_1688.hasAuth()
    }

    fun hasInsPermission(): Boolean {
        return PermissionType.INS.hasAuth()
    }

    fun hasAmazonPermission(): Boolean {
        return PermissionType.AMAZON.hasAuth()
    }

    fun hasTikTokPrefecturePermission(): Boolean {
        return PermissionType.TIKTOK.hasAuth()
    }

    fun hasPermission(permissionType: PermissionType): Boolean {
        return permissionType.hasAuth()
    }

    fun hasSocialMediaTikTokPermission(): Boolean {
        return PermissionType.SOCIAL_MEDIA_TIKTOK.hasAuth()
    }

    fun hasTikTokDataPermission(): Boolean {
        return hasTikTokPrefecturePermission() || hasSocialMediaTikTokPermission()
    }

    fun hasPatternLibPermission(): Boolean {
        return PermissionType.PATTERN_LIB.hasAuth()
    }
}
