/*
 * Holds one shop's detail data as a single value object made of text fields, string lists and
 * monitoring flags, all declared nullable so an absent value is simply null.
 */
package com.talravel.crossborder.mvp.e_business.model

/**
 * Only monitorStatus and userMonitored are var, so they are the only fields that can change after
 * construction. Because the generated equals, hashCode and copy use every constructor property,
 * changing either one also changes equality and the hash. The last eight parameters default to
 * null, so callers may leave them out.
 */
data class ShopDetailBean(
    val address: List<String>?,
    val bsrInCountTotal: String?,
    val commentNumTotal: String?,
    val fansNumTotal: String?,
    val groupIds: List<String>?,
    val hostType: String?,
    val introduction: String?,
    val logo: String?,
    val currency: String?,
    val mainDownstreamPlatform: List<String>?,
    val mainIndustry: List<String>?,
    val mainIndustryId: List<String>?,
    val mainOriginIndustry: List<String>?,
    val mainOriginIndustryId: List<String>?,
    val mainSaleArea: List<String>?,
    val mainStyle: List<String>?,
    var monitorStatus: Boolean?,
    val monitorTime: String?,
    val monitorTimeAndNowDuring: String?,
    val name: String?,
    val onSaleTime: String?,
    val openDate: String?,
    val platformName: String?,
    val platformType: String?,
    val recordDate: String?,
    val score: String?,
    val searchRecommend: List<String>?,
    val shopId: String?,
    val shopUrl: String?,
    val tags: List<String>?,
    val teamMonitored: Boolean?,
    var userMonitored: Boolean?,
    val platformTeamMonitored: Boolean? = null,
    val platformMonitorStatus: Boolean? = null,
    val platformUserMonitored: Boolean? = null,
    val saleVolumeTotal: String? = null,
    val saleAmountTotal: String? = null,
    val videoNumTotal: String? = null,
    val videoPlayCountTotal: String? = null,
    val streamerNumTotal: String? = null
)
