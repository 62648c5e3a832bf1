/*
 * Holds a blogger's profile, statistics and monitoring flags as an immutable value. All 26
 * properties are nullable and have no defaults, so every constructor call must supply each one,
 * and the generated equals, hashCode, copy and toString cover all of them.
 */
package com.talravel.crossborder.mvp.mine.model

/**
 * Counts and dates are strings, so sorting or arithmetic needs parsing first. newInEntryList is
 * typed Any?, so readers must check its runtime type before use. The flags are nullable Booleans,
 * so a test such as monitorFlag == true treats null as false.
 */
data class MonitorPinterestBloggerBean(val boardCount: String?,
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
                                       val newInEntryList: Any?,
                                       val newPinPicCount: String?,
                                       val nickName: String?,
                                       val pinPicCount: String?,
                                       val recordDate: String?,
                                       val signature: String?,
                                       val style: List<String>?,
                                       val teamMonitored: Boolean?,
                                       val toppingFlag: Boolean?,
                                       val userId: String?,
                                       val userMonitored: Boolean?,
                                       val userName: String?)
