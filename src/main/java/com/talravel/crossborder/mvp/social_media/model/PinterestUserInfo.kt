/*
 * Holds a Pinterest user's profile fields, all nullable strings including the fan count.
 */
package com.talravel.crossborder.mvp.social_media.model

data class PinterestUserInfo(
    val logo: String?,
    val nickName: String?,
    val recordDate: String?,
    val userId: String?,
    val userName: String?,
    val fansCount: String?
)
