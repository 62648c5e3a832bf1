/*
 * Holds a user's profile as nullable fields and offers a static phone-region lookup through a
 * local property delegated to SpUserInfoUtils under the key "region".
 */
package com.talravel.crossborder.mvp.splash.model

import com.talravel.aidata.common.utils.SpUserInfoUtils

/**
 * Every field is nullable, so callers must handle null for any of them.
 */
data class UserInfoBean(
    val alias: String?,
    val androidAlias: String?,
    val avatar: String?,
    val city: String?,
    val comment: String?,
    val companyName: String?,
    val contactPhone: String?,
    val defaultTeamId: Int?,
    val deviceLimit: Int?,
    val email: String?,
    val intro: String?,
    val name: String?,
    val password: String?,
    val phone: String?,
    val profession: String?,
    val region: String?,
    val sex: Int?,
    val userId: Int?,
    val userType: Int?,
    val wechatAppOpenId: String?,
    val wechatInfoId: String?
) {
    companion object {

        fun getPhoneRegion(): String {
            // Stored phone region, "+86" when none is saved
            val region: String by SpUserInfoUtils<String>("region", "+86")
            // Reading region invokes the delegate's getValue, so each call to getPhoneRegion
            // performs a fresh lookup.
            return region
        }

    }
}
