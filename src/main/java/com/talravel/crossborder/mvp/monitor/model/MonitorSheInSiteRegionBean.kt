/*
 * Holds one site region record as a value object with read-only properties. Every property is
 * nullable, counts and dates are strings, and several loosely shaped fields are typed Any?.
 */
package com.talravel.crossborder.mvp.monitor.model

/**
 * As a data class it gets equals, hashCode, toString and copy over every constructor property.
 * Callers must null-check each value, since a null Boolean? differs from false, and must parse
 * numeric strings such as fansNum before doing arithmetic.
 */
data class MonitorSheInSiteRegionBean constructor(
	val bloggerList: Any?,
	val boolMonitored: Boolean?, //是否已监控
	val boolOrdered: Any?,
	val boolSupportPlatformAnalysis: Any?,
	val country: String?,
	val currency: String?, //货币
	val exceptionStatus: String?, //异常状态
	val fansNum: String?, //粉丝数
	val feature: List<String>?,
	val firstMonitored: Any?,
	val goodsCount: String?, //商品数
	val groupIds: List<String>?,
	val hasEvaluatedSale: Any?,
	val hotCategory: List<String>?, //热门品类
	val industry: List<String>?,
	val likeNum30Day: String?,
	val monitorEntityCount: String?,
	val monitorTeamNum: String?,
	val monitorTime: String?,
	val newInCount30Day: String?, //30天上新
	val newInCountYesterday: String?, //昨日上新
	val newInEntryList: Any?,
	val onSale30Day: String?, //30天在售
	val onSaleNum: Any?,
	val onSaleYesterday: String?, //昨日在售
	val platformBrief: String?,
	val platformContent: String?, //平台内容
	val platformLogo: String?,
	val platformName: String?,
	val platformStatus: String?, //平台状态
	val platformType: String?,
	val platformUrl: String?,
	val recordDate: String?,
	val regionId: String?,
	val regionName: Any?,
	val saleVolume30Day: String?, //30天销量
	val style: List<String>?,
	val teamMonitored: Boolean?,
	val toppingFlag: Boolean?,
	val updatedGoodsCount: Any?,
	val userMonitored: Boolean?
)
