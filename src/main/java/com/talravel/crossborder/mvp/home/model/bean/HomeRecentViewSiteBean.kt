/*
 * Holds one site's summary as immutable values in a top-level data class, with two nested data
 * classes for list entries. No property has a default, so every value must be passed, possibly as
 * null.
 */
package com.talravel.crossborder.mvp.home.model.bean

/**
 * Counts such as fansNum and saleVolume30Day are String?, so arithmetic or sorting needs parsing
 * and null handling. Generated equals and copy cover every constructor property, lists included.
 */
data class HomeRecentViewSiteBean(
    val bloggerList: List<Blogger>?,
    val boolMonitored: Boolean?,
    val boolOrdered: Boolean?,
    val boolSupportPlatformAnalysis: Boolean?,
    val country: String?,
    val currency: String?,
    val exceptionStatus: String?,
    val fansNum: String?,
    val feature: List<String>?,
    val firstMonitored: Boolean?,
    val goodsCount: String?,
    val groupIds: List<String>?,
    val hasEvaluatedSale: Boolean?,
    val hotCategory: List<String>?,
    val industry: List<String>?,
    val likeNum30Day: String?,
    val monitorTeamNum: String?,
    val monitorTime: String?,
    val newInCount30Day: String?,
    val newInCountYesterday: String?,
    val newInEntryList: List<NewInEntry>?,
    val onSale30Day: String?,
    val onSaleNum: String?,
    val onSaleYesterday: String?,
    val platformBrief: String?,
    val platformContent: String?,
    val platformLogo: String?,
    val platformName: String?,
    val platformStatus: String?,
    val platformType: String?,
    val platformUrl: String?,
    val recordDate: String?,
    val regionId: String?,
    val regionName: String?,
    val saleVolume30Day: String?,
    val style: List<String>?,
    val teamMonitored: Boolean?,
    val toppingFlag: Boolean?,
    val updatedGoodsCount: String?,
    val userMonitored: Boolean?
) {
    /**
     * Nested without inner, so an entry holds no reference to the enclosing record and can be
     * built alone.
     */
    data class Blogger(
        val bloggerId: String?,
        val bloggerLogo: String?
    )

    /**
     * This platformType is separate from the enclosing record's platformType, and nothing here
     * keeps the two consistent.
     */
    data class NewInEntry(
        val picUrl: String?,
        val platformType: String?,
        val productId: String?
    )
}
