/*
 * Holds an account's binding status and profile as an immutable value; all nine properties are
 * nullable with no defaults, and counts are strings.
 */
package com.talravel.crossborder.mvp.mine.model

data class PinterestAccountBean(
    val bindStatus: String?,
    val blogNum: String?,
    val fansNum: String?,
    val followNum: String?,
    val isVerified: Boolean?,
    val logo: String?,
    val nickName: String?,
    val pinterestUserId: String?,
    val pinterestUserName: String?
)
