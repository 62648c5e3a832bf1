/*
 * Holds one site's detail as nullable fields and turns its industry, region and style into a short
 * list of tag strings. getTags adds tags in a fixed order: industry, then region, then style.
 */
package com.talravel.crossborder.mvp.e_business.model

import com.talravel.crossborder.utils.ext.toString

data class SiteDetailBean(
        val boolMonitored: Boolean?,
        val boolRecording: Boolean?,
        val entryList: List<Entry?>?,
        val exceptionStatus: String?,
        val fansNum: String?,
        val groupIds: List<String?>?,
        val id: String?,
        val industry: List<String?>?,
        val lastVisitTime: String?,
        val level: String?,
        val feature: List<String?>? = null,
        val likeNum30Day: String?,
        val monitorTeamNum: String?,
        val monitorTime: String?,
        val newInCount30Day: String?,
        val newInCountYesterday: String?,
        val onSaleYesterday: String?,
        val platformBrief: String?,
        val platformContent: String?,
        val platformLogo: String?,
        val platformName: String?,
        val platformStatus: String?,
        val platformType: String?,
        val platformUrl: String?,
        val promotionFeatureFlag: Boolean?,
        val recordDate: String?,
        val region: String?,
        var regionId: String?,
        val saleVolume30Day: String?,
        val scope: String?,
        var style: List<String?>?,
        var teamMonitored: Boolean?,
        var userMonitored: Boolean?
) {
    data class Entry(
            val picUrl: String?,
            val platformType: String?,
            val productId: String?
    )

    /**
     * Besides returning the tags, this appends the industry and style strings, but not region, to
     * needLimitList; with the default fresh list those appends are lost to the caller.
     */
    fun getTags(needLimitList: MutableList<String> = ArrayList()):List<String>{
        val tagList = ArrayList<String>()
        if (!industry.isNullOrEmpty()){
            // Nulls are removed before take(3), so they never use up a slot: [null, "A", "B", "C",
            // "D"] keeps A, B and C, which the toString(",") extension then combines into one tag.
            val industryStr: String = industry.filterNotNull().take(3).toString(",")
            tagList.add(industryStr)
            needLimitList.add(industryStr)
        }
        /**
         * A blank or null region adds no tag, so the result can have zero to three entries.
         */
        if (!region.isNullOrBlank()) tagList.add(region)
        // style is mutable, so read it once before checking it
        val styleList = style
        if (!styleList.isNullOrEmpty()){
            val styleStr: String = styleList.filterNotNull().take(3).toString(",")
            tagList.add(styleStr)
            needLimitList.add(styleStr)
        }
        return tagList
    }
}
