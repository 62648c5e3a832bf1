/*
 * Holds one Pinterest blogger record: counts, profile text, tag lists, newInEntryList entries and
 * monitoring or pinning flags. Every field is nullable, so an absent value stays null rather than
 * taking a default, and counts and dates are kept as strings.
 */
package com.talravel.crossborder.mvp.social_media.model

/**
 * As a data class, equals, hashCode and copy use all constructor properties, so two records differ
 * if any single field differs, including a flag such as toppingFlag.
 */
data class PinterestBloggerBean(

    val boardCount: String?,

    val collectCount: String?,

    val fansCount: String?,

    val followCount: String?,

    val groupIds: List<String>?,

    val identity: List<String>?,

    val industry: List<String>?,

    val isVerified: Boolean?,

    val jumpUrl: String?,

    val lastPinUpdateDate: String?,

    val logo: String?,

    val monitorFlag: Boolean?,

    val monitorTime: String?,
    val monthViews: String?,

    val newInEntryList: List<NewInEntry>?,

    val newPinPicCount: String?,

    val nickName: String?,

    val pinPicCount: String?,

    val recordDate: String?,

    val signature: String?,

    val style: List<String>?,

    val teamMonitored: Boolean?,
    val toppingFlag: Boolean?, // 是否置顶

    val userId: String?,

    val userMonitored: Boolean?,

    val userName: String?
)
