/*
 * Lists the gated data sources, each pairing a name used for platform registration with the server
 * permission key, and stores each one's granted flag.
 */
package com.talravel.crossborder.utils.permission

import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource

/**
 * _hasAuth lives on the enum constant, so the flag is shared process-wide and starts false.
 */
enum class PermissionType(val desc: String, val authCode: String, private var _hasAuth: Boolean = false, val authCodeType: Int = 0) {
    TEMU(SiteConfigDataSource.TYPE_TEMU, "dl_abroad_media_data_temu"),
    ALIEXPRESS(SiteConfigDataSource.TYPE_ALIEXPRESS_SHOP, "dl_abroad_media_data_aliexpress"),
    AMAZON(SiteConfigDataSource.TYPE_AMAZON, "dl_abroad_media_data_amazon"),
    TIKTOK(SiteConfigDataSource.TYPE_TIKTOK, "dl_abroad_product_tiktok_shop"),// TikTok 商店
    SOCIAL_MEDIA_TIKTOK("social_media_tiktok", "dl_abroad_media_data_tiktok"),// TikTok 社媒
    INS("ins", "dl_abroad_media_data_ins"),
    ALI_1688(SiteConfigDataSource.TYPE_1688_SHOP, "dl_abroad_media_data_1688"),
    PATTERN_LIB("pattern_lib", "dl_abroad_pattern_library"), ;

    fun hasAuth(): Boolean = _hasAuth

    fun resetAuth() {
        _hasAuth = false
    }

    fun updateAuth(hasAuth: Boolean) {
        _hasAuth = hasAuth
    }

    companion object {
        /**
         * Matches desc exactly and returns null when no constant matches.
         */
        fun parseTypeByName(name: String): PermissionType? {
            return values().firstOrNull {
                it.desc == name
            }
        }

        /**
         * Does the same lookup keyed on authCode, the key compared in recordPermission.
         */
        fun parseTypeByAuthCode(authCode: String): PermissionType? {
            return values().firstOrNull {
                it.authCode == authCode
            }
        }
    }
}
